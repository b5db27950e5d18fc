/*
 * Pistol variant of AIArrowAttack that keeps its start and continue rules. It uses range times 10
 * as the distance limit and fires through its own two-step method, which first sets the aiming
 * flag and fires on a later call. The update counts down field_70724_aR and calls the method only
 * when it is zero. After the call, the update sets the cooldown to 60.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;

public class AIGunnerAttack extends AIArrowAttack {

	public AIGunnerAttack(EntityHuman par1EntityLiving, float par2) {
		super(par1EntityLiving, par2);
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		// Not squared, unlike the parent: range 8 gives a limit of 80 on the func_70092_e value.
		double range = this.entityHost.range * 10;

		double distance = entityHost.func_70092_e(attackTarget.field_70165_t, attackTarget.field_70121_D.field_72338_b, attackTarget.field_70161_v);

		boolean flag = entityHost.func_70635_at().func_75522_a(attackTarget);

		if (flag) {
			++ticksTargetSeen;
		} else {
			ticksTargetSeen = 0;
		}

		if (distance > range || ticksTargetSeen < 20) {
			entityHost.func_70661_as().func_75497_a(attackTarget, this.moveSpeed * entityHost.func_70616_bs());
		} else {
			entityHost.func_70661_as().func_75499_g();
		}
		entityHost.func_70671_ap().func_75651_a(attackTarget, 30.0F, 30.0F);

		
		entityHost.field_70724_aR = Math.max(entityHost.field_70724_aR - 1, 0);

		if (entityHost.field_70724_aR > 0) {
			return;
		}

		if (!(distance > range) && flag) {

			// Dividing by 10 makes the method's check against range equivalent to the limit above:
			// a value of 50 with range 8 gives 5, which is less than 8.
			this.attackEntityWithRangedAttack(this.attackTarget, (float) distance / 10.0F);
			entityHost.field_70724_aR = 60;
			return;
		}
	}

	public void attackEntityWithRangedAttack(Entity target, float distance) {
		if (distance < entityHost.range) {
			double dx = (target.field_70165_t - this.entityHost.field_70165_t);
			double dz = (target.field_70161_v - this.entityHost.field_70161_v);

			// First call starts aiming, the next one fires
			if (entityHost.field_70724_aR == 0) {
				if (entityHost.isAiming()) {
					// The bullet and the sound are spawned only when worldObj.field_72995_K is
					// false, but the aiming flag is cleared in either case.
					if (!this.worldObj.field_72995_K) {
						this.worldObj.func_72838_d(new EntityBaseBall(this.worldObj, this.entityHost, EnumProjectile.BULLETPISTOL.id));
						this.worldObj.func_72956_a(this.entityHost, "bdsounds.handgun", 1.0F, 0.8333333F);
						entityHost.field_70724_aR = entityHost.attackSpeed;
					}
					entityHost.setAiming(false);
				} else {
					entityHost.setAiming(true);
					entityHost.field_70724_aR = 30;
				}
			}
		}
	}
}
