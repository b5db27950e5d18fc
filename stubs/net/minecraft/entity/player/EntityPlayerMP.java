// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/** The server's player (host-internal; the launcher adds one to the world). */
public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(World par1World) { super(par1World); }
}
