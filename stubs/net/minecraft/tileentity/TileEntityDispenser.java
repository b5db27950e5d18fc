// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

public class TileEntityDispenser extends InventoryTileEntity
{
	public TileEntityDispenser() { super(9, "container.dispenser"); }
}
