package chocolate.mods.BD;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Target task "whoever hurt me": the entity the host last recorded as this mob's attacker becomes
 * its attack target while it lives and stays within range.
 */
public class AITargetHurtBy extends EntityAIBase {
	EntityLiving taskOwner;

	EntityLiving target;

	boolean callForHelp;

	float range = 32.0F;

	public AITargetHurtBy(EntityLiving par1, boolean par2) {
		this.taskOwner = par1;
		this.callForHelp = par2;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLiving attacker = this.taskOwner.func_70643_av();
		// Fails when nobody hurt the owner, when that attacker is already the target, or when it
		// is out of reach or dead.
		if (attacker == null || attacker == this.taskOwner.func_70638_az() || !isSuitableTarget(attacker))
			return false;
		this.target = attacker;
		return true;
	}

	protected boolean isSuitableTarget(EntityLiving entity) {
		// Both sides are squared distances: the range of 32 blocks compares against 1024.
		return entity != this.taskOwner && entity.func_70089_S() && this.taskOwner.func_70068_e(entity) <= this.range * this.range;
	}

	@Override
	public void func_75249_e() {
		this.taskOwner.func_70624_b(this.target);
		// With callForHelp, idle mobs of the same class around this one take the same target.
		if (this.callForHelp) {
			// The search box spreads 16 blocks sideways (half of 32) and 4 blocks up and down
			// around the owner.
			List list = this.taskOwner.field_70170_p.func_72872_a(this.taskOwner.getClass(), this.taskOwner.field_70121_D.func_72314_b(this.range / 2, 4.0D, this.range / 2));
			for (Object o : list) {
				EntityLiving ally = (EntityLiving) o;
				// The owner is in its own list and is skipped. Allies already fighting keep their
				// own target.
				if (ally != this.taskOwner && ally.func_70638_az() == null)
					ally.func_70624_b(this.target);
			}
		}
	}

	@Override
	public boolean func_75253_b() {
		// Ends as soon as something else replaced the target, so a newer attacker is picked up.
		return this.taskOwner.func_70638_az() == this.target && isSuitableTarget(this.target);
	}

	@Override
	public void func_75251_c() {
		// Clears the target only while it is still ours, so a target set meanwhile by another task
		// stays.
		if (this.taskOwner.func_70638_az() == this.target)
			this.taskOwner.func_70624_b(null);
		this.target = null;
	}
}
