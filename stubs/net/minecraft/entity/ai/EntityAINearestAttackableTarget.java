// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityLiving;

/** With a 1 in chance roll (always when chance is 0), targets the nearest suitable entity of a class within range (4 up/down). */
public class EntityAINearestAttackableTarget extends EntityAITarget
{
	private final Class targetClass;
	private final int targetChance;
	private EntityLiving target;

	public EntityAINearestAttackableTarget(EntityLiving par1EntityLiving, Class par2Class, float par3, int par4, boolean par5) { this(par1EntityLiving, par2Class, par3, par4, par5, false); }

	/**
	 * The last flag is ignored here; in the game it limits targets to ones the owner can reach.
	 */
	public EntityAINearestAttackableTarget(EntityLiving par1EntityLiving, Class par2Class, float par3, int par4, boolean par5, boolean par6)
	{
		super(par1EntityLiving, par3, par5);
		this.targetClass = par2Class; this.targetChance = par4; this.func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		if (this.targetChance > 0 && this.taskOwner.func_70681_au().nextInt(this.targetChance) != 0) return false;
		this.target = null;
		double best = Double.MAX_VALUE;
		List list = this.taskOwner.field_70170_p.func_72872_a(this.targetClass, this.taskOwner.field_70121_D.func_72314_b(this.targetDistance, 4.0D, this.targetDistance));
		for (Object o : list)
		{
			if (!(o instanceof EntityLiving)) continue;
			EntityLiving e = (EntityLiving) o;
			double d = this.taskOwner.func_70068_e(e);
			if (d < best && this.isSuitableTarget(e)) { best = d; this.target = e; }
		}
		return this.target != null;
	}

	public void func_75249_e() { this.taskOwner.func_70624_b(this.target); }
}
