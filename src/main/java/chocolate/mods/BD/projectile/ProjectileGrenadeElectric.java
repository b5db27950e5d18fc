/*
 * Gives an EntityBaseBall its electric grenade behaviour. On impact, each EntityLiving near the
 * projectile except the shooter takes magic damage through HelperDamageSource: 3 normally, or 8
 * when func_70660_b finds Potion.field_76431_k on it, which is the potion ProjectileGrenadeWater
 * applies. The block material at the hit then decides whether the particle event fires and
 * func_70106_y is called. In flight, each update lowers field_70181_x by a fixed step.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeElectric extends ProjectileBase{

	/**
	 * Passed as the last argument of the func_72926_e call below; each grenade class sets its own
	 * value, and this one uses 6.
	 */
	int particleEffect = 6;
	public ProjectileGrenadeElectric(EntityBaseBall entity) {
		super(entity);

	}

	@Override
	public int getTextureIndex() {
		return 69;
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

					// This is a reference comparison, so only the exact shootingEntity instance is
					// skipped; a null shootingEntity skips nobody.
					if (living != this.entity.shootingEntity)
					{
						double distanceSq = this.entity.func_70068_e(living);

						// The box query only gathers candidates. This func_70068_e test, strictly
						// below 16, decides who is actually hit.
						if (distanceSq < 16D)
						{
							double strength = 1.0D - Math.sqrt(distanceSq) / 4D;

							if (living == par1MovingObjectPosition.field_72308_g)
							{
								strength = 1.0D;
							}
							int damage = 3;
							// Example: a target still carrying the water grenade's potion takes 8
							// instead of 3. func_82170_o is called with that potion's
							// field_76415_H before the damage call.
							if(living.func_70660_b(Potion.field_76431_k) != null){
								damage = 8;
								living.func_82170_o(Potion.field_76431_k.field_76415_H);
							}
							living.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(this.entity, this.entity.shootingEntity), damage);
						}
					}
				}
			}
			
			Material mat = this.entity.field_70170_p.func_72803_f(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);
			// If the hit block's material matches any of these five constants, the particle event
			// and func_70106_y are both skipped, but the damage above has already been dealt.
			if(mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D)
			{
				// Coordinates are rounded rather than truncated: 10.5 gives 11 and -2.5 gives -2,
				// because Math.round rounds halves upward.
				this.entity.field_70170_p.func_72926_e(2002, (int)Math.round(this.entity.field_70165_t), (int)Math.round(this.entity.field_70163_u), (int)Math.round(this.entity.field_70161_v), particleEffect);
				this.entity.func_70106_y();
			}
		}
	}


	@Override
	public void onUpdateInAir() {
		// 0.10000000149011612 is the float 0.1f widened to double. It is subtracted on every call,
		// so ten calls take about 1.0 off field_70181_x.
		this.entity.field_70181_x -= 0.10000000149011612D;
	}

}
