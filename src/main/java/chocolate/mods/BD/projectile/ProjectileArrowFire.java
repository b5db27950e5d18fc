/*
 * Fire-arrow behaviour for an EntityArrowMagic: a hit deals 4 damage of DamageSource.field_76372_a
 * and calls func_70015_d(2), and flight leaves flame particles.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;

public class ProjectileArrowFire extends ArrowBase {

	int particleEffect = 3;
	
	public ProjectileArrowFire(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving e, EntityArrowMagic arrow) {
		e.func_70097_a(DamageSource.field_76372_a, 4);
		e.func_70015_d(2);
	}
	
	@Override
	public void onUpdateInAir() {
		System.out.println("a");
		String p = null;
		for (int i = 0; i < 4; i++) {
			float f4 = 0.25F;

			// Places flames at 0, 1/4, 1/2 and 3/4 of the motion ahead of the arrow, each with
			// zero velocity.
			entity.field_70170_p.func_72869_a("flame", entity.field_70165_t + entity.field_70159_w * i / 4.0D, entity.field_70163_u + entity.field_70181_x * i / 4.0D, entity.field_70161_v + entity.field_70179_y * i / 4.0D, 0.0D, 0.0D, 0.0D);
		}

	}
}
