// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** A peaceful creature: wanders about (the old-style creature AI) and attacks nothing. */
public abstract class EntityAnimal extends EntityCreature implements IAnimals
{
	/**
	 * No breeding or fleeing here.
	 */
	public EntityAnimal(World par1World)
	{
		super(par1World);
	}

	public int func_70667_aM() { return 10; }
}
