/*
 * Grenade-throwing variant of AIHumanMeleeAttack that replaces only the update, using the parent's
 * attacker and entityTarget. The attacker stops while it sees the target within 30, otherwise
 * paths toward it. Every 50 updates it spawns an EntityBaseBall whose type is the second-hand
 * item's func_77960_j() value, or 0 when there is no such item.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class AIGrenadeAttack extends AIHumanMeleeAttack {

	int rangedAttackTime;
	int rangedAttackID = 0;
	int maxRangedAttackTime;
	int attackTime = 0;
	final int range = 30;

	public AIGrenadeAttack(EntityHuman par1EntityLiving, float par2) {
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

		// Stops moving when the target is in sight and near; otherwise keeps pathing toward it.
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

		// Throws only at func_70092_e values from 3 to 30 with the target in sight. attackTime
		// stays 0 otherwise, so the attacker retries on each update.
		if (distance > range || distance < 3 || !flag) {
			return;
		}

		// Don't throw if an ally is close to the target
		float dist = 3F;
		// Any ally in the target's box grown by 3 on each axis cancels the throw without starting
		// the cooldown.
		List list = attacker.field_70170_p.func_72872_a(EntityLiving.class, entityTarget.field_70121_D.func_72314_b(dist, dist, dist));

		for (Object obj : list) {
			Entity entity = (Entity) obj;

			if (attacker.isSuitableTargetAlly((EntityLiving) entity)) {
				return;
			}
		}

		int type = 0;
		if(attacker.getSecondHandItem() != null)
		type = attacker.getSecondHandItem().func_77960_j();
		
		attacker.field_70170_p.func_72838_d(new EntityBaseBall(attacker.field_70170_p, attacker, type));
		attackTime = 50;
	}
}
