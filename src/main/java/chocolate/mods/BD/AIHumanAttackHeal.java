/*
 * Healing task built on AIHumanMeleeAttack. A healer paths to its current target when that target
 * is an ally and func_70630_aN() is below func_70667_aM() + 1. When within
 * getMinDistanceToInteract() and off cooldown, it calls func_70691_i(2) on the ally, plays a sound
 * and, on a WorldServer, sends a heart particle packet. The attacker's target is cleared once
 * func_70630_aN() reaches func_70667_aM(), and func_75251_c clears the target, the path and the
 * defending flag.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class AIHumanAttackHeal extends AIHumanMeleeAttack {

	/**
	 * Only this constructor sets worldObj and classTarget; with the other one, worldObj keeps the
	 * parent's value.
	 */
	public AIHumanAttackHeal(EntityHuman mob, Class targetClass, float speed, boolean longMemory, World world) {
		this(mob, speed, longMemory);
		classTarget = targetClass;
		worldObj = world;
	}

	public AIHumanAttackHeal(EntityHuman mob, float speed, boolean longMemory) {
		super(mob, speed, longMemory);
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLiving target = attacker.func_70638_az();

		if(!attacker.isHealer())
			return false;

		if(target == null)
			return false;

		if(!attacker.isSuitableTargetAlly(target)){
			return false;
		}

		// At or above this mark the attacker's target is also cleared, so it can look elsewhere.
		if(target.func_70630_aN() >= target.func_70667_aM() + 1){
			attacker.func_70624_b(null);
			return false;
		}

		entityTarget = target;

		// Starts only when a path can be built; func_75249_e then follows this stored path.
		entityPathEntity = attacker.func_70661_as().func_75494_a(entityTarget);
		return entityPathEntity != null;
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b() {
		EntityLiving target = attacker.func_70638_az();

		if(!attacker.isSuitableTargetAlly(target)){
			return false;}

		// With canSee set, the task continues while func_70649_d accepts the target's floored
		// block position; otherwise it continues while the navigator has a path.
		return target == null ? false : (!this.entityTarget.func_70089_S() ? false
				: (!canSee ? !attacker.func_70661_as().func_75500_f()
				: (attacker.func_70649_d(MathHelper.func_76128_c(this.entityTarget.field_70165_t), MathHelper.func_76128_c(this.entityTarget.field_70163_u), MathHelper
						.func_76128_c(this.entityTarget.field_70161_v)))));
	}

	@Override
	public void func_75249_e() {
		attacker.func_70661_as().func_75484_a(entityPathEntity, moveSpeed);
		delayCounter = 0;
	}

	@Override
	public void func_75251_c() {
		attacker.func_70624_b(null);
		entityTarget = null;
		attacker.func_70661_as().func_75499_g();
		attacker.setDefending(false);
	}

	/**
	 * Updates the task
	 */
	@Override
	public void func_75246_d() {
		attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

		if ((this.canSee || attacker.func_70635_at().func_75522_a(entityTarget)) && --delayCounter <= 0) {
			// Re-paths every 4 to 10 updates, since nextInt(7) gives 0 to 6.
			delayCounter = 4 + attacker.func_70681_au().nextInt(7);
			attacker.func_70661_as().func_75497_a(entityTarget, moveSpeed);
		}

		attacker.field_70724_aR = Math.max(attacker.field_70724_aR - 1, 0);
		double bounds = this.getMinDistanceToInteract() ;
		double dist = attacker.func_70092_e(entityTarget.field_70165_t, entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);

		// The defending flag is dropped once within twice the interaction value.
		if(attacker.isDefending() && dist <= bounds * 2){
			attacker.setDefending(false);
		}

		if (dist <= bounds && attacker.field_70724_aR <= 0) {
			// The cooldown restarts at attackSpeed; the attacker swings only when holding an item.
			attacker.field_70724_aR = attacker.attackSpeed;

			if(attacker.func_70694_bm() != null){
				attacker.func_71038_i();
			}
			entityTarget.func_70691_i(2);
			
			// Volume 4. Pitch is (a - b) * 0.2 + 1, times 0.7, which lies between 0.56 and 0.84.
			entityTarget.field_70170_p.func_72908_a((int) entityTarget.field_70165_t, (int) entityTarget.field_70163_u, (int) entityTarget.field_70161_v, "random.orb", 4F, ((entityTarget.field_70170_p.field_73012_v.nextFloat() - entityTarget.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F) * 0.7F);

			if(worldObj instanceof WorldServer){
				((WorldServer) worldObj).func_73039_n().func_72784_a(entityTarget, new PacketSpawnParticle((int) entityTarget.field_70165_t, (int) entityTarget.field_70163_u, (int) entityTarget.field_70161_v, PacketSpawnParticle.heart).packet);
			}
			
		}

		// Clearing the target makes func_75253_b return false, which ends the task.
		if(entityTarget.func_70630_aN() >= entityTarget.func_70667_aM()){
			attacker.func_70624_b(null);
		}
	}
}
