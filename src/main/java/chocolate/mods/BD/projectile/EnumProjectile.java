/*
 * Lists the projectile types with numeric ids and maps an EntityBaseBall's type byte to a new
 * ProjectileBase subclass bound to that ball. getBallData makes a new object on every call, and
 * EntityBaseBall.getBallData caches the result.
 */
package chocolate.mods.BD.projectile;

public enum EnumProjectile {
	GRENADE_WATER(0), GRENADE_POISON(1), GRENADE_ICE(2), GRENADE_FIRE(3), GRENADE_ARCANE(4), GRENADE_ELECTRIC(5), GRENADE_WIND(6), GRENADE_LIFE(7), VAMPIRE(10), FIREBALL(
			11), CAPSULE(12), WEB(13), BUBBLE(14), BULLETPISTOL(15), WINDBALL(16), FIRESHIED(17), EARTHQUAKEAREA(
			18), FIREWALL(19), EARTHQUAKE(20), HEALBALL(21), THUNDER(22), WEBVERTICAL(23), SLINGSHOT(24), HOOKSHOT(
			50), HOOKSHOTREELING(51);

	/**
	 * Meant to match the type byte given to EntityBaseBall.setType; getBallData switches on
	 * literal numbers rather than this field, so a new constant needs its own case.
	 */
	public int id;

	private EnumProjectile(int id) {
		this.id = id;
	}

	public static ProjectileBase getBallData(EntityBaseBall ball) {
		ProjectileBase ballData = null;
		
		switch (ball.getType()) {

		case 0:
			ballData = new ProjectileGrenadeWater(ball);
			break;
		case 1:
			ballData = new ProjectileGrenadePoison(ball);
			break;
		case 2:
			ballData = new ProjectileGrenadeIce(ball);
			break;
		case 3:
			ballData = new ProjectileGrenadeFire(ball);
			break;
		case 4:
			ballData = new ProjectileGrenadeArcane(ball);
			break;
		case 5:
			ballData = new ProjectileGrenadeElectric(ball);
			break;
		case 6:
			ballData = new ProjectileGrenadeWind(ball);
			break;
		case 7:
			ballData = new ProjectileGrenadeLife(ball);
			break;
		case 10:
			ballData = new ProjectileVapiricBall(ball);
			break;
		case 11:
			ballData = new ProjectileFireBall(ball);
			break;
		case 12:
			ballData = new ProjectileCapsule(ball);
			break;
		case 13:
			ballData = new ProjectileSpiderWeb(ball);
			break;
		case 14:
			ballData = new ProjectileBubble(ball);
			break;
		case 15:
			ballData = new ProjectileBulletPistol(ball);
			break;
		case 16:
			ballData = new ProjectileWindBall(ball);
			break;
		case 17:
			ballData = new ProjectileFireShied(ball);
			break;
		case 18:
			ballData = new ProjectileEarthQuakeArea(ball);
			break;
		case 19:
			ballData = new ProjectileFireWall(ball);
			break;
		case 20:
			ballData = new ProjectileEarthQuake(ball);
			break;
		case 21:
			ballData = new ProjectileHealBall(ball);
			break;
		case 22:
			ballData = new ProjectileThunderBolt(ball);
			break;
		case 23:
			ballData = new ProjectileSpiderWebVertical(ball);
			break;
		case 24:
			ballData = new ProjectileSlingshot(ball);
			break;
		case 50:
			ballData = new ProjectileHookShoot(ball);
			break;
		// Ids 8, 9, 51 (HOOKSHOTREELING) and any other value land here; EntityBaseBall treats a
		// ProjectileDummy as unresolved and asks again on its next getBallData call.
		default:
			ballData = new ProjectileDummy(ball);
			break;
		}
		return ballData;
	}

}
