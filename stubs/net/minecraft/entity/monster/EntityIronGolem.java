// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** The village golem, here only the base of the mod's small golem, which nothing spawns. */
public class EntityIronGolem extends EntityCreature
{
	public EntityIronGolem(World par1World)
	{
		super(par1World);
	}

	/** Ticks left of the attack animation. */
	public int func_70854_o() { return 0; }
}
