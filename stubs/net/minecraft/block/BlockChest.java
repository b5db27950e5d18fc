// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer
{
	public BlockChest(int id) { super(id, Material.field_76245_d); }
	public TileEntity func_72274_a(World world) { return new TileEntityChest(); }
}
