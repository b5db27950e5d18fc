/*
 * Gives an EntityBaseBall its fire grenade behaviour. On impact, every EntityLiving close to the
 * projectile, except the shooter, gets func_70015_d(8); no damage call is made here. The same
 * material test as the other grenades then decides whether the particle event fires and
 * func_70106_y is called on the projectile. While airborne, each update subtracts a fixed step
 * from field_70181_x.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeFire extends ProjectileBase{

	/**
	 * Last argument of the func_72926_e call below; 3 for this grenade.
	 */
	int particleEffect = 3;
	public ProjectileGrenadeFire(EntityBaseBall entity) {
		super(entity);

	}

	@Override
	public int getTextureIndex() {
		return 67;
	}


	@Override
	public void onImpact(MovingObjectPosition par1MovingObjectPosition)
	{

		if (!this.entity.field_70170_p.field_72995_K)
		{
			// The query only collects candidates, and the func_70068_e check below makes the final
			// cut. An entity inside the box can still be left alone.
			AxisAlignedBB area = this.entity.field_70121_D.func_72314_b(4D, 2D, 4D);
			List nearby = this.entity.field_70170_p.func_72872_a(EntityLiving.class, area);
			if (nearby != null && !nearby.isEmpty())
			{
				Iterator iterator = nearby.iterator();

				while (iterator.hasNext())
				{
					EntityLiving living = (EntityLiving)iterator.next();

					// The shooter is excluded by reference, so a null shootingEntity excludes no
					// one.
					if (living != this.entity.shootingEntity)
					{
						double distanceSq = this.entity.func_70068_e(living);

						if (distanceSq < 16D)
						{
							double strength = 1.0D - Math.sqrt(distanceSq) / 4D;

							if (living == par1MovingObjectPosition.field_72308_g)
							{
								strength = 1.0D;
							}

							// Every qualifying entity gets the same fixed argument 8, however
							// close it is.
							living.func_70015_d(8);
						}
					}
				}
			}

			int x = par1MovingObjectPosition.field_72311_b;
			int y = par1MovingObjectPosition.field_72312_c;
			int z = par1MovingObjectPosition.field_72309_d;

			switch (par1MovingObjectPosition.field_72310_e)
			{
			case 0:
				--y;
				break;
			case 1:
				++y;
				break;
			case 2:
				--z;
				break;
			case 3:
				++z;
				break;
			case 4:
				--x;
				break;
			case 5:
				++x;
			}
			// When the material at the hit coordinates matches any of the five constants, the
			// particle event and func_70106_y are skipped, and only the fire calls above have
			// happened.
			Material mat = this.entity.field_70170_p.func_72803_f(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);
			if(mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D)
			{
				// The projectile position is rounded to whole numbers for the event; for example,
				// 7.49 becomes 7 and 7.5 becomes 8.
				this.entity.field_70170_p.func_72926_e(2002, (int)Math.round(this.entity.field_70165_t), (int)Math.round(this.entity.field_70163_u), (int)Math.round(this.entity.field_70161_v), particleEffect);
				this.entity.func_70106_y();
				
			}
		}
	}


	@Override
	public void onUpdateInAir() {
		// A fixed decrement on each in-air update; 0.10000000149011612 is 0.1f widened to double.
		this.entity.field_70181_x -= 0.10000000149011612D;
	}

}
