/*
 * Gives an EntityBaseBall its poison grenade behaviour. On impact, each EntityLiving close to the
 * projectile, except the shooter, receives a Potion.field_76436_u effect with duration 250 and
 * amplifier 0. No damage call is made. The hit block's material then decides whether the particle
 * event is raised and func_70106_y is called. Each in-air update lowers field_70181_x by a fixed
 * step.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadePoison extends ProjectileBase{

	/**
	 * Final argument to func_72926_e; 4 here.
	 */
	int particleEffect = 4;
	public ProjectileGrenadePoison(EntityBaseBall entity) {
		super(entity);

	}

	@Override
	public int getTextureIndex() {
		return 65;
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

					// Only the exact shootingEntity instance is skipped; a null shooter skips
					// nobody.
					if (living != this.entity.shootingEntity)
					{
						double distanceSq = this.entity.func_70068_e(living);

						// The func_70068_e value must be strictly below 16, so an entity at
						// exactly 16 is left untouched.
						if (distanceSq < 16D)
						{
							double strength = 1.0D - Math.sqrt(distanceSq) / 4D;

							if (living == par1MovingObjectPosition.field_72308_g)
							{
								strength = 1.0D;
							}
							// Amplifier 0 and duration 250, the same for every target in range
							// whatever its distance.
							living.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 250, 0));
						}
					}
				}
			}

			Material mat = this.entity.field_70170_p.func_72803_f(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);
			// Hitting any of the five listed materials leaves out both the particle event and
			// func_70106_y; the poison above is applied either way.
			if(mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D)
			{
				// Each projectile coordinate goes through Math.round before the int cast; for
				// example, 5.5 becomes 6 and -5.5 becomes -5.
				this.entity.field_70170_p.func_72926_e(2002, (int)Math.round(this.entity.field_70165_t), (int)Math.round(this.entity.field_70163_u), (int)Math.round(this.entity.field_70161_v), particleEffect);
				this.entity.func_70106_y();
			}
		}
	}


	@Override
	public void onUpdateInAir() {
		// The same fixed drop per in-air update as the other grenades.
		this.entity.field_70181_x -= 0.10000000149011612D;
	}

}
