// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Base of the target tasks: keeps the attack target while it is alive, within range and (with
 * checkSight) visible; a target is suitable when alive, not the entity itself, and not a creative player.
 */
public abstract class EntityAITarget extends EntityAIBase
{
	protected final EntityLiving taskOwner;
	protected final float targetDistance;
	protected final boolean shouldCheckSight;

	public EntityAITarget(EntityLiving par1EntityLiving, float par2, boolean par3)
	{
		this.taskOwner = par1EntityLiving; this.targetDistance = par2; this.shouldCheckSight = par3;
	}

	public boolean func_75253_b()
	{
		EntityLiving target = this.taskOwner.func_70638_az();
		if (target == null || !target.func_70089_S()) return false;
		if (this.taskOwner.func_70068_e(target) > this.targetDistance * this.targetDistance) return false;
		// Drops an unseen target at once here; the game allows about 60 ticks out of sight.
		return !this.shouldCheckSight || this.taskOwner.func_70635_at().func_75522_a(target);
	}

	public void func_75251_c() { this.taskOwner.func_70624_b(null); }

	/** Host-internal: whether the entity may become the target. */
	protected boolean isSuitableTarget(EntityLiving target)
	{
		if (target == null || target == this.taskOwner || !target.func_70089_S()) return false;
		if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75098_d) return false;
		return !this.shouldCheckSight || this.taskOwner.func_70635_at().func_75522_a(target);
	}
}
