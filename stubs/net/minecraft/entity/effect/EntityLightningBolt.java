// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A lightning bolt; nothing makes one here, the mod names the type in func_70077_a (struck by lightning). */
public class EntityLightningBolt extends Entity
{
	/**
	 * Inert, unlike Minecraft's bolt.
	 */
	public EntityLightningBolt(World par1World)
	{
		super(par1World);
	}
}
