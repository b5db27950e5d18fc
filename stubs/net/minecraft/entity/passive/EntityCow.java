// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

/**
 * No milking or drops.
 */
public class EntityCow extends EntityAnimal
{
	public EntityCow(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.9F, 1.3F);
		this.field_70697_bw = 0.2F;
	}

}
