/*
 * Gives an EntityBaseBall its water grenade behaviour. On impact, every close EntityLiving, the
 * shooter included, gets a Potion.field_76431_k effect and a func_70066_B call. All of them except
 * the shooter also take 4 damage from an EntityDamageSourceIndirect. That potion is the same
 * constant ProjectileGrenadeElectric looks up with func_70660_b to pick 8 damage instead of 3. The
 * hit block's material then decides whether the particle event fires and func_70106_y is called.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeWater extends ProjectileBase {

	/**
	 * Last argument of the func_72926_e call below; 0 here.
	 */
	int particleEffect = 0;

	public ProjectileGrenadeWater(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 64;
	}

	@Override
	public void onImpact(MovingObjectPosition par1MovingObjectPosition) {

		if (!this.entity.field_70170_p.field_72995_K) {
			AxisAlignedBB area = this.entity.field_70121_D.func_72314_b(4D, 2D, 4D);
			List nearby = this.entity.field_70170_p.func_72872_a(EntityLiving.class, area);
			if (nearby != null && !nearby.isEmpty()) {
				Iterator iterator = nearby.iterator();

				while (iterator.hasNext()) {
					EntityLiving living = (EntityLiving) iterator.next();
					// There is no shooter filter at this point. A shooter within range still gets
					// the potion and func_70066_B; only the damage below is filtered.
					double distanceSq = this.entity.func_70068_e(living);

					if (distanceSq < 16D) {
						double strength = 1.0D - Math.sqrt(distanceSq) / 4D;

						if (living == par1MovingObjectPosition.field_72308_g) {
							strength = 1.0D;
						}
						// Applied with duration 60 and amplifier 0 to every entity in range,
						// before func_70066_B is called on it.
						living.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 60, 0));
						living.func_70066_B();
						// This is a reference comparison, so with a null shootingEntity every
						// entity in range takes the 4 damage.
						if (living != this.entity.shootingEntity) {
							// The projectile is the direct cause and shootingEntity the indirect
							// one, under the type "generic"; the amount is a flat 4.
							living.func_70097_a(new EntityDamageSourceIndirect("generic", this.entity, this.entity.shootingEntity), 4);

						}
					}
				}
			}

			Material mat = this.entity.field_70170_p.func_72803_f(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d);
			// Any of the five listed materials skips the event and func_70106_y, leaving only the
			// effects above.
			if(mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D)
			{
				this.entity.field_70170_p.func_72926_e(2002, (int)Math.round(this.entity.field_70165_t), (int)Math.round(this.entity.field_70163_u), (int)Math.round(this.entity.field_70161_v), particleEffect);
				this.entity.func_70106_y();
			}
		}
	}


	@Override
	public void onUpdateInAir() {
		// The same fixed drop per in-air update as the other grenades: 0.1f widened to double.
		this.entity.field_70181_x -= 0.10000000149011612D;
	}

}
