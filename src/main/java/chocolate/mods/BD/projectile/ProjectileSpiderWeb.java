/*
 * Drives a web-ball projectile through its EntityBaseBall. Every onUpdateInAir call sprays
 * "portal" particles, and once entity.field_70154_o is set it also steers both the ball and that
 * entity toward the shooter at 0.5 per call. onImpact either passes a living target to
 * entity.func_70078_a or, when field_72995_K is false, places Block.field_71955_W beside the
 * struck face and removes the ball. getMaxLifeTime reads the same field_70154_o link: 30 without
 * it, 1000 with it.
 */
package chocolate.mods.BD.projectile;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ProjectileSpiderWeb extends ProjectileBase {
	Random rand = new Random();

	public ProjectileSpiderWeb(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 241;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		// A living hit is handled whatever field_72995_K holds. Any other result, including a null
		// field_72308_g, goes to the block branch, which runs only when field_72995_K is false.
		if (movingOP.field_72308_g instanceof EntityLiving) {
			Entity ride = movingOP.field_72308_g;
			float ridenSize = ride.field_70130_N * 2 + ride.field_70131_O;
			float shootingSize = entity.shootingEntity.field_70130_N * 2
					+ entity.shootingEntity.field_70131_O;
			entity.func_70078_a(movingOP.field_72308_g);

		}else if (!entity.field_70170_p.field_72995_K) {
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
			// The block is placed with metadata 0 and flag 3, and only when func_72799_c is true
			// for that cell. The ball is removed either way.
			if (entity.field_70170_p.func_72799_c(x, y, z)) {
				entity.field_70170_p.func_72832_d(x, y, z,
						Block.field_71955_W.field_71990_ca, 0, 3);
			}
			entity.func_70106_y();
		}
	}
	
	

	@Override
	public int getMaxLifeTime() {

		return entity.field_70154_o == null ? 30 : 1000;
	}

	@Override
	public void onUpdateInAir() {
		// Each call spawns one plus entity.getlvl() particles, each offset up to 0.5 on every
		// axis.
		for (int i = 0; i < 1 + entity.getlvl(); i++) {
			entity.field_70170_p
					.func_72869_a("portal",
							entity.field_70165_t + rand.nextFloat() - 0.5D,
							entity.field_70163_u + rand.nextFloat() - 0.5D,
							entity.field_70161_v + rand.nextFloat() - 0.5D,
							rand.nextFloat() - 0.5f, rand.nextFloat() - 0.5f,
							rand.nextFloat() - 0.5f);
		}

		Entity ride = entity.field_70154_o;
		if (ride != null) {

			Vec3 toShooter = Vec3.func_72443_a(
					entity.shootingEntity.field_70165_t - entity.field_70165_t,
					entity.shootingEntity.field_70163_u + 0.4D
							- entity.field_70163_u,
					entity.shootingEntity.field_70161_v - entity.field_70161_v);
			// Within a distance of 2 the ball is removed, but this call still goes on to set
			// motion.
			if (toShooter.func_72433_c() < 2D) {
				entity.func_70106_y();
			}
			// Normalising fixes the speed at s. E.g. a shooter 3 along x at the same height gives
			// an offset of (3, 0.4, 0), because of the +0.4, and a motion of about (0.495, 0.066,
			// 0) for both the ball and the carried entity.
			toShooter = toShooter.func_72432_b();
			double s = 0.5;

			entity.field_70159_w = toShooter.field_72450_a * s;
			entity.field_70181_x = toShooter.field_72448_b * s;
			entity.field_70179_y = toShooter.field_72449_c * s;
			ride.field_70159_w = toShooter.field_72450_a * s;
			ride.field_70181_x = toShooter.field_72448_b * s;
			ride.field_70179_y = toShooter.field_72449_c * s;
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
