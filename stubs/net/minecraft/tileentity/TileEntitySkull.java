// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

/** The tile entity of a skull block. */
public class TileEntitySkull extends TileEntity
{
}
