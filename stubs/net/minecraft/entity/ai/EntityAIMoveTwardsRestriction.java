// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;

/** Walks back to the home area when the creature is outside it (never when it has no home). */
public class EntityAIMoveTwardsRestriction extends EntityAIBase
{
	private final EntityCreature entity;
	private final float speed;

	public EntityAIMoveTwardsRestriction(EntityCreature par1EntityCreature, float par2) { this.entity = par1EntityCreature; this.speed = par2; this.func_75248_a(1); }

	public boolean func_75250_a()
	{
		return !this.entity.func_70649_d(MathHelper.func_76128_c(this.entity.field_70165_t), MathHelper.func_76128_c(this.entity.field_70163_u), MathHelper.func_76128_c(this.entity.field_70161_v));
	}

	public boolean func_75253_b() { return !this.entity.func_70661_as().func_75500_f(); }
	public void func_75249_e() { this.entity.func_70661_as().func_75492_a(this.entity.homeX + 0.5D, this.entity.homeY, this.entity.homeZ + 0.5D, this.speed); }
}
