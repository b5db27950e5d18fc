/*
 * Drives a slowing wind ball that acts on each onUpdateInAir call rather than on impact. Each call
 * counts lifeTime down, damps motion by 5%, draws nearby living entities other than the shooter
 * toward the ball, and hurts those very close. Block-crack particles, named from the block two
 * below the ball, are spawned only when field_72995_K is true. Damage is dealt only when it is
 * false.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileWindBall extends ProjectileBase {
	/**
	 * A per-instance countdown, decremented once per onUpdateInAir call. Removal is requested on
	 * the 100th call, and the rest of that call still runs.
	 */
	int lifeTime = 100;
	Random rand = new Random();
	public ProjectileWindBall(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			if (movingOP.field_72308_g instanceof EntityLiving) {
			}
		}

	}

	@Override
	public void onUpdateInAir() {

		lifeTime--;
		if (lifeTime <= 0) {
			entity.func_70106_y();
		}
		// Clearing acceleration each call leaves only the damped motion to move the ball. After n
		// calls the speed is 0.95^n of the start, e.g. about 0.36 after 20.
		entity.accelerationX = 0;
		entity.accelerationY = 0;
		entity.accelerationZ = 0;
		entity.field_70159_w *= 0.95;
		entity.field_70181_x *=  0.95;
		entity.field_70179_y *=  0.95;
		int id = entity.field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u) - 2, MathHelper.func_76128_c(entity.field_70161_v));
		// An id of 0 is swapped for Block.field_71946_M.field_71990_ca before it goes into the
		// particle name.
		if( id == 0){
			id = Block.field_71946_M.field_71990_ca;
		}
		double dist = 4D;
		// The box grows by 4 horizontally and 2 vertically around the ball's bounding box.
		AxisAlignedBB searchBox = entity.field_70121_D.func_72314_b(dist, 2D, dist);
		List list = entity.field_70170_p.func_72872_a(EntityLiving.class, searchBox);
		// pull nearby living entities towards the ball, hurting those close to its centre
		for (Entity e : (List<Entity>) list) {
			if (e instanceof EntityLiving) {
				if (e != entity.shootingEntity) {
					double x = entity.field_70165_t - e.field_70165_t;
					double z = entity.field_70161_v - e.field_70161_v;
					// The pull scales with horizontal offset, with no vertical push. E.g. an
					// entity 4 blocks away in x gets 0.05 added toward the ball.
					x /= 80D;
					z /= 80D;
					e.func_70024_g(x, 0, z);
					// Dividing by 80 puts the damage threshold at a horizontal |dx| + |dz| under
					// 1.6 blocks. Damage is 1 per call, through
					// HelperDamageSource.causeIndirectMagicDamage with the ball and its shooter.
					if( Math.abs(x) + Math.abs(z) < 0.02 && !entity.field_70170_p.field_72995_K ){
						e.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(entity,entity.shootingEntity), 1);
					}
				}
			}
		}
		if( entity.field_70170_p.field_72995_K )
		for( int i=0;i < 4;i++){
			entity.field_70170_p.func_72869_a("tilecrack_" + id + "_" + 0,
					entity.field_70165_t + rand.nextFloat() - 0.5D,
					entity.field_70163_u + rand.nextFloat() - 0.5D,
					entity.field_70161_v + rand.nextFloat() - 0.5D,
					rand.nextFloat() - 0.5f, rand.nextFloat() - 0.5f,
					rand.nextFloat() - 0.5f);
		}
	}

	@Override
	public float getSize() {
		return 1.5F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public void onSpawn() {
		entity.setInmuneToFire(false);
	}
}
