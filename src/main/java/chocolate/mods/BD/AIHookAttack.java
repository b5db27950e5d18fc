/*
 * Web-shooting variant of AIHumanMeleeAttack with the same movement as AIGrenadeAttack. It has no
 * upper firing range and no ally check. Every 20 updates it spawns an EnumProjectile.WEB
 * EntityBaseBall while the target is seen and at least 3 away.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

public class AIHookAttack extends AIHumanMeleeAttack {

	int rangedAttackTime;
	int rangedAttackID = 0;
	int maxRangedAttackTime;
	int attackTime = 0;
	final int range = 30;

	public AIHookAttack(EntityHuman par1EntityLiving, float par2) {
		super(par1EntityLiving, par2, false);
		func_75248_a(4);

		rangedAttackTime = 0;
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		double distance = attacker.func_70092_e(entityTarget.field_70165_t, entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);

		boolean flag = attacker.func_70635_at().func_75522_a(entityTarget);

		if (flag && !(distance > range)) {
			attacker.func_70661_as().func_75499_g();
		} else {
			attacker.func_70661_as().func_75497_a(entityTarget, this.moveSpeed * attacker.func_70616_bs());
		}

		attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

		attackTime = Math.max(attackTime - 1, 0);

		if (attackTime > 0) {
			return;
		}

		// A far target in sight is still shot at, since only the lower bound and sight are
		// checked.
		if (distance < 3 || !flag) {
			return;
		}

		attacker.field_70170_p.func_72838_d(new EntityBaseBall(worldObj, attacker, EnumProjectile.WEB.id));
		attackTime = 20;
	}
}
