// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps the entity afloat: in water or lava it jumps most ticks. */
public class EntityAISwimming extends EntityAIBase
{
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving par1EntityLiving) { this.entity = par1EntityLiving; this.func_75248_a(4); }

	public boolean func_75250_a() { return this.entity.func_70090_H() || this.entity.func_70058_J(); }
	public void func_75246_d() { if (this.entity.func_70681_au().nextFloat() < 0.8F) this.entity.func_70683_ar().func_75660_a(); }
}
