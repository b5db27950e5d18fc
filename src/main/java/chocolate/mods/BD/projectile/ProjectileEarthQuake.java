package chocolate.mods.BD.projectile;

import net.minecraft.util.MovingObjectPosition;

/**
 * Earthquake spell: falls to the ground and, where it lands, leaves an EARTHQUAKEAREA ball that
 * shakes the ground around it.
 */
public class ProjectileEarthQuake extends ProjectileBase {

	public ProjectileEarthQuake(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			// The area is built on the shooter, which places it at the shooter's eyes, so it is
			// moved to where this ball landed.
			if (entity.shootingEntity != null) {
				// The area keeps this ball's level.
				EntityBaseBall area = new EntityBaseBall(entity.field_70170_p, entity.shootingEntity, EnumProjectile.EARTHQUAKEAREA.id, entity.getlvl());
				area.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				entity.field_70170_p.func_72838_d(area);
			}
			entity.func_70106_y();
		}
	}

	@Override
	public void onUpdateInAir() {
		// About 0.1 downward per update, twice the slingshot stone's 0.05, so the ball falls
		// steeply.
		entity.field_70181_x -= 0.10000000149011612D;
	}

	@Override
	public boolean canBounce() {
		return false;
	}
}
