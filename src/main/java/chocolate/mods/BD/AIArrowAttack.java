/*
 * Ranged attack task for an EntityHuman. It starts for a living, non-ally target that is not too
 * close, and paths toward it until the target is within range and has been seen for 20 updates in
 * a row. It keeps facing the target and fires through attackEntityWithRangedAttack whenever the
 * shared cooldown field_70724_aR reaches zero, then sets that cooldown to 60. AIGunnerAttack
 * reuses attackTarget, ticksTargetSeen, moveSpeed and worldObj.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class AIArrowAttack extends EntityAIBase {

	World worldObj;
	EntityHuman entityHost;
	EntityLiving attackTarget;
	int rangedAttackTime;
	float moveSpeed;
	int ticksTargetSeen;
	int rangedAttackID = 0;
	int maxRangedAttackTime;

	public AIArrowAttack(EntityHuman par1EntityLiving, float par2) {
		rangedAttackTime = 0;
		ticksTargetSeen = 0;
		entityHost = par1EntityLiving;
		worldObj = par1EntityLiving.field_70170_p;
		moveSpeed = par2;
		func_75248_a(3);
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	@Override
	public boolean func_75250_a() {
		EntityLiving target = entityHost.func_70638_az();
		if (target == null) {
			return false;
		}
		
		if(!target.func_70089_S()){
			return false;
		}
		
		if(entityHost.isSuitableTargetAlly(target)){
			return false;
		}

		// A target under 5 by func_70068_e never starts the task. func_75253_b repeats this check,
		// so a close target ends the task once the navigator finishes.
		if (target.func_70068_e(entityHost) < 5) {
			return false;
		}

		attackTarget = target;
		return true;
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b() {
		// The task continues while the start conditions hold or the current path is unfinished;
		// each call to func_75250_a also refreshes attackTarget.
		return func_75250_a() || !entityHost.func_70661_as().func_75500_f();
	}

	/**
	 * Resets the task
	 */
	@Override
	public void func_75251_c() {
		attackTarget = null;
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		// The range is squared to match the func_70092_e value: range 16 gives 256.
		double range = entityHost.range * entityHost.range;

		double distance = entityHost.func_70092_e(attackTarget.field_70165_t, attackTarget.field_70121_D.field_72338_b, attackTarget.field_70161_v);

		boolean flag = entityHost.func_70635_at().func_75522_a(attackTarget);

		if (flag) {
			++ticksTargetSeen;
		} else {
			ticksTargetSeen = 0;
		}

		// The attacker keeps pathing until the target is both in range and seen for 20 updates;
		// after that it stops moving.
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

		if (distance > range || !flag) {
			return;
		}

		// Passes the func_70092_e value divided by 10, so a value of 100 becomes 10.
		this.entityHost.attackEntityWithRangedAttack(this.attackTarget, (float)distance / 10);

		entityHost.field_70724_aR = 60;
	}
}
