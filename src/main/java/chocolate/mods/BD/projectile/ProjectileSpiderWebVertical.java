/*
 * Drives a web line fired straight up: onSpawn sets motion to (0, 1, 0) and clears horizontal
 * acceleration. When the line strikes a block whose func_72803_f(...).func_76220_a() is true,
 * onImpact marks the entity with setType(1) and pins it at the struck coordinates. If
 * field_72995_K is false, it also places Block.field_71955_W beside the struck face. From then on
 * onUpdateInAir sees type 1 and pulls the shooter toward the anchored ball each call, so the
 * setType call in onImpact switches that behaviour on.
 */
package chocolate.mods.BD.projectile;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ProjectileSpiderWebVertical extends ProjectileBase {
	Random rand = new Random();
	@Override
	public void onSpawn() {
		entity.field_70159_w = 0D;
		entity.field_70181_x = 1D;
		entity.field_70179_y = 0D;
		// accelerationY is left as it is here; only onImpact clears it.
		entity.accelerationX = 0;
		entity.accelerationZ = 0;
	}

	public ProjectileSpiderWebVertical(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 241;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		// Only block hits are handled, so an entity hit leaves the ball flying. The ball is not
		// removed here even after anchoring.
		if (movingOP.field_72313_a == EnumMovingObjectType.TILE) {
			if (entity.field_70170_p.func_72803_f(movingOP.field_72311_b,
					movingOP.field_72312_c, movingOP.field_72309_d).func_76220_a()) {
				entity.setType(1);
				entity.field_70122_E = true;
				entity.field_70181_x = 0;
				entity.accelerationY = 0;
				// The ball is placed at the integer corner of the struck block, not at the exact
				// hit vector.
				entity.func_70107_b(movingOP.field_72311_b, movingOP.field_72312_c,
						movingOP.field_72309_d);
				int x = movingOP.field_72311_b;
				int y = movingOP.field_72312_c;
				int z = movingOP.field_72309_d;
				// step to the block next to the face that was hit
				switch (movingOP.field_72310_e) {
				case 0:
					y--;
					break;
				case 1:
					y++;
					break;
				case 2:
					z--;
					break;
				case 3:
					z++;
					break;
				case 4:
					x--;
					break;
				case 5:
					x++;
					break;
				}
				// The emptiness test runs whatever field_72995_K holds, but the block is set only
				// when it is false.
				if (entity.field_70170_p.func_72799_c(x, y, z)) {
					if (!entity.field_70170_p.field_72995_K)
						entity.field_70170_p.func_72832_d(x, y, z,
								Block.field_71955_W.field_71990_ca, 0, 3);
				}

			}
		}
	}

	@Override
	public int getMaxLifeTime() {

		// 100 without entity.field_70154_o, 1000 with it.
		return entity.field_70154_o == null ? 100 : 1000;
	}

	@Override
	public void onUpdateInAir() {
		if (entity.getType() == 1) {

			EntityLiving shooting = entity.shootingEntity;

			Vec3 toShooter = Vec3.func_72443_a(shooting.field_70165_t
					- entity.field_70165_t,
					shooting.field_70163_u - entity.field_70163_u,
					shooting.field_70161_v - entity.field_70161_v);
			toShooter = toShooter.func_72432_b();
			// toShooter points from the ball to the shooter, so the negative s sends the shooter
			// toward the ball at 0.2. E.g. an anchor 10 above gives a unit vector of (0, -1, 0)
			// and a shooter motion of (0, 0.2, 0). The motion is overwritten each call, not added.
			double s = -0.2;

			shooting.field_70159_w = toShooter.field_72450_a * s;
			shooting.field_70181_x = toShooter.field_72448_b * s;
			shooting.field_70179_y = toShooter.field_72449_c * s;
		}

	}

	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}
	
	@Override
	public int getRopeColor() {
		return 0xffffff;
	}
}
