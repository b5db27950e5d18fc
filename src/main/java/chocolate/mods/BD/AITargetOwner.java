/*
 * Lets a human join its owner's fight. The start check reads the owner's current attack target,
 * falls back to the owner's last attacker, and stores the choice in target. Start hands it to the
 * human, the task runs while it stays the human's target and alive, and reset clears it.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Defends the owner: takes the owner's own target, or else whoever last hurt the owner. Allies of
 * this human and the human itself are never taken.
 */
public class AITargetOwner extends EntityAIBase {
	EntityHuman taskOwner;

	EntityLiving target;

	public AITargetOwner(EntityHuman par1) {
		this.taskOwner = par1;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLiving owner = this.taskOwner.getOwner();
		if (owner == null)
			return false;
		EntityLiving entity = owner.func_70638_az();
		if (!isSuitableTarget(entity))
			entity = owner.func_70643_av();
		// An entity the human already targets is skipped, so the task does not start again on a
		// fight it already has.
		if (!isSuitableTarget(entity) || entity == this.taskOwner.func_70638_az())
			return false;
		this.target = entity;
		return true;
	}

	protected boolean isSuitableTarget(EntityLiving entity) {
		return entity != null && entity != this.taskOwner && entity != this.taskOwner.getOwner() && entity.func_70089_S() && !this.taskOwner.isSuitableTargetAlly(entity);
	}

	@Override
	public void func_75249_e() {
		this.taskOwner.func_70624_b(this.target);
	}

	@Override
	public boolean func_75253_b() {
		return this.taskOwner.func_70638_az() == this.target && this.target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		// The human's target is cleared only if it is still this one, so a target another task set
		// meanwhile is kept.
		if (this.taskOwner.func_70638_az() == this.target)
			this.taskOwner.func_70624_b(null);
		this.target = null;
	}
}
