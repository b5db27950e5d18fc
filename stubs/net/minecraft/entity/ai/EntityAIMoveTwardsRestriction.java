// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Walks back to the home area when the creature is outside it; nothing gives a creature a home here, so it never starts. */
public class EntityAIMoveTwardsRestriction extends EntityAIBase
{
	public EntityAIMoveTwardsRestriction(EntityCreature par1EntityCreature, float par2) { this.func_75248_a(1); }

	/**
	 * Always false here; the game's task starts outside the home area.
	 */
	public boolean func_75250_a() { return false; }
}
