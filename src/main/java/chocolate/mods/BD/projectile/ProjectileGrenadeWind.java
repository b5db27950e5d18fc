/*
 * Gives an EntityBaseBall its wind grenade behaviour. On impact, if any EntityLiving is close
 * enough to the projectile, repel runs once around the projectile. It pushes every entity its
 * query returns, except the shooter, horizontally away and deals 2 damage through
 * DamageSource.field_76377_j. If no EntityLiving qualifies, repel is never called, even though
 * repel's own query is not limited to EntityLiving. The hit block's material then decides whether
 * the particle event fires and func_70106_y is called. Each in-air update lowers field_70181_x by
 * a fixed step.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ProjectileGrenadeWind extends ProjectileBase{

	/**
	 * Last argument of func_72926_e; it shares the value 2 with the ice grenade.
	 */
	int particleEffect = 2;
	public ProjectileGrenadeWind(EntityBaseBall entity) {
		super(entity);

	}

	@Override
	public int getTextureIndex() {
		return 70;
	}


	@Override
	public void onImpact(MovingObjectPosition par1MovingObjectPosition)
	{

		if (!this.entity.field_70170_p.field_72995_K)
		{
			AxisAlignedBB area = this.entity.field_70121_D.func_72314_b(4D, 2D, 4D);
			List nearby = this.entity.field_70170_p.func_72872_a(EntityLiving.class, area);
			if (nearby != null && !nearby.isEmpty())
			{
				Iterator iterator = nearby.iterator();

				while (iterator.hasNext())
				{
					EntityLiving living = (EntityLiving)iterator.next();
					// The loop does not skip the shooter. A shooter alone within range is enough
					// to trigger repel, although repel then leaves the shooter out.
					double distanceSq = this.entity.func_70068_e(living);

					if (distanceSq < 16D)
					{
						double strength = 1.0D - Math.sqrt(distanceSq) / 4D;

						if (living == par1MovingObjectPosition.field_72308_g)
						{
							strength = 1.0D;
						}

						// The projectile itself, not the loop target, is passed as the center, and
						// repel pushes and hurts everything around it, so it runs once, for the
						// first living thing in range.
						repel(this.entity.field_70170_p, entity);
						break;
					}
				}
			}

			Material mat = this.entity.field_70170_p.func_72803_f(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);
			if(mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D)
			{
				this.entity.field_70170_p.func_72926_e(2002, (int)Math.round(this.entity.field_70165_t), (int)Math.round(this.entity.field_70163_u), (int)Math.round(this.entity.field_70161_v), particleEffect);
				this.entity.func_70106_y();
			}
		}
	}


	@Override
	public void onUpdateInAir() {
		this.entity.field_70181_x -= 0.10000000149011612D;
	}
	
	
	// Pushes every entity around the center away from it (except the shooter) and hurts it.
	public void repel(World world, Entity center)
	{
		// This only sets the query box: each bound is moved explosionSize + 1 = 4 from the center.
		double explosionSize = 3D;
		// This multiplies the raw offset, so the push grows in step with distance from the center
		// instead of fading.
		double knockBackStrength = 2D;


		// Each bound passes the center coordinate shifted by 4 to func_72128_c to get an int. For
		// example, a center x of 10.3 passes 6.3 here and 14.3 for maxX.
		int minX = MathHelper.func_76128_c(center.field_70165_t - explosionSize - 1.0D);
		int maxX = MathHelper.func_76128_c(center.field_70165_t + explosionSize + 1.0D);
		int minY = MathHelper.func_76128_c(center.field_70163_u - explosionSize - 1.0D);
		int maxY = MathHelper.func_76128_c(center.field_70163_u + explosionSize + 1.0D);
		int minZ = MathHelper.func_76128_c(center.field_70161_v - explosionSize - 1.0D);
		int maxZ = MathHelper.func_76128_c(center.field_70161_v + explosionSize + 1.0D);
		
		// The int bounds go to func_72330_a as min x, y, z followed by max x, y, z. The returned
		// list is cast to Entity, not EntityLiving.
		List targets = world.func_72839_b(center, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));

		for (int index = 0; index < targets.size(); ++index)
		{
			Entity target = (Entity)targets.get(index);
			// This compares with the projectile's shootingEntity, not anything taken from center,
			// so this grenade's thrower is skipped whatever center is passed.
			if(target != entity.shootingEntity){
				// The offset points from the target to the center, and negating it below gives the
				// away direction. Example: a target at x 12 with the center at x 10 gives an
				// offset x of -2, so the x argument becomes +4.
				Vec3 offset = Vec3.func_72443_a(center.field_70165_t - target.field_70165_t, center.field_70163_u - target.field_70163_u, center.field_70161_v - target.field_70161_v);
	
	
				// The vertical argument is always 0, so only x and z receive a push. A target
				// directly above or below the center has zero x and z offset and gets no push at
				// all.
				target.func_70024_g(-offset.field_72450_a * knockBackStrength, 0D, -offset.field_72449_c * knockBackStrength);
				// A fixed 2 damage through DamageSource.field_76377_j, independent of distance,
				// applied after the push.
				target.func_70097_a(DamageSource.field_76377_j, 2);
			}
		}
	}

}
