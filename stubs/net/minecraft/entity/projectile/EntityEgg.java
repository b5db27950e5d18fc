// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A thrown egg; the mod only takes a new egg's entity id, so here it neither flies nor hits. */
public class EntityEgg extends Entity
{
	public EntityEgg(World par1World)
	{
		super(par1World);
	}
}
