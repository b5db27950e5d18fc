// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

public class TileEntityChest extends InventoryTileEntity
{
	public TileEntityChest() { super(27, "container.chest"); }
}
