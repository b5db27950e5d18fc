// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityLiving;

/** Targets the entity that last hurt the owner; with callHelp, idle neighbours of the same class within 16 take it too. */
public class EntityAIHurtByTarget extends EntityAITarget
{
	private final boolean callHelp;
	private EntityLiving revenge;

	public EntityAIHurtByTarget(EntityLiving par1EntityLiving, boolean par2) { super(par1EntityLiving, 16.0F, false); this.callHelp = par2; this.func_75248_a(1); }

	public boolean func_75250_a()
	{
		this.revenge = this.taskOwner.revengeTarget;
		return this.revenge != this.taskOwner.func_70638_az() && this.isSuitableTarget(this.revenge);
	}

	public void func_75249_e()
	{
		this.taskOwner.func_70624_b(this.revenge);
		if (this.callHelp)
		{
			List list = this.taskOwner.field_70170_p.func_72872_a(this.taskOwner.getClass(), this.taskOwner.field_70121_D.func_72314_b(16.0D, 10.0D, 16.0D));
			for (Object o : list)
			{
				EntityLiving other = (EntityLiving) o;
				if (other != this.taskOwner && other.func_70638_az() == null) other.func_70624_b(this.revenge);
			}
		}
	}
}
