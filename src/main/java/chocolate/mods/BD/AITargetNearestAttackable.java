package chocolate.mods.BD;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Targets the nearest living entity of targetClass within targetDistance. targetChance 0 searches
 * on every call, n searches on one call in n. With shouldCheckSight the target must be seen.
 */
public class AITargetNearestAttackable extends EntityAIBase {
	EntityLiving taskOwner;
	Class targetClass;
	float targetDistance;
	int targetChance;
	boolean shouldCheckSight;
	EntityLiving target;

	public AITargetNearestAttackable(EntityLiving par1, Class par2Class, float par3, int par4, boolean par5) {
		this.taskOwner = par1;
		this.targetClass = par2Class;
		this.targetDistance = par3;
		this.targetChance = par4;
		this.shouldCheckSight = par5;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		// With targetChance 3, nextInt(3) is 0 about one call in three, so the search runs that
		// often. A value of 0 or less never skips.
		if (this.targetChance > 0 && this.taskOwner.func_70681_au().nextInt(this.targetChance) != 0)
			return false;
		// The box is targetDistance wide sideways but only 4 blocks up and down. Entities in its
		// corners are dropped later by the squared-distance test.
		List list = this.taskOwner.field_70170_p.func_72872_a(this.targetClass, this.taskOwner.field_70121_D.func_72314_b(this.targetDistance, 4.0D, this.targetDistance));
		// Cleared first, so a search that finds nobody never keeps the previous target.
		this.target = null;
		double nearest = Double.MAX_VALUE;
		for (Object o : list) {
			EntityLiving entity = (EntityLiving) o;
			double distance = this.taskOwner.func_70068_e(entity);
			// Distance is compared before isSuitableTarget, so the costlier checks, the sight test
			// included, only run for entities nearer than the best so far.
			if (distance < nearest && isSuitableTarget(entity)) {
				nearest = distance;
				this.target = entity;
			}
		}
		return this.target != null;
	}

	/**
	 * Subclasses narrow the choice here; the base only wants a living entity other than the owner,
	 * in range and, if asked, in sight.
	 */
	protected boolean isSuitableTarget(EntityLiving entity) {
		if (entity == this.taskOwner || !entity.func_70089_S())
			return false;
		if (this.taskOwner.func_70068_e(entity) > this.targetDistance * this.targetDistance)
			return false;
		return !this.shouldCheckSight || this.taskOwner.func_70635_at().func_75522_a(entity);
	}

	@Override
	public void func_75249_e() {
		this.taskOwner.func_70624_b(this.target);
	}

	@Override
	public boolean func_75253_b() {
		EntityLiving current = this.taskOwner.func_70638_az();
		// A chosen target is kept, without a sight check, until it dies or is twice targetDistance away.
		return current == this.target && current.func_70089_S() && this.taskOwner.func_70068_e(current) <= this.targetDistance * this.targetDistance * 4;
	}

	@Override
	public void func_75251_c() {
		// Only a target that is still ours is cleared, so one set by another task survives.
		if (this.taskOwner.func_70638_az() == this.target)
			this.taskOwner.func_70624_b(null);
		this.target = null;
	}
}
