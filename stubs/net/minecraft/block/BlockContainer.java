// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block with a tile entity: the world creates it through func_72274_a when the block is set. */
public class BlockContainer extends Block
{
	public BlockContainer(int id, Material material) { super(id, material); }
	public TileEntity func_72274_a(World world) { return null; }
}
