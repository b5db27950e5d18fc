// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

public class BlockMobSpawner extends BlockContainer
{
	/**
	 * Drops itself here; the real spawner drops nothing.
	 */
	public BlockMobSpawner(int id) { super(id, Material.field_76246_e); }
	public TileEntity func_72274_a(World world) { return new TileEntityMobSpawner(); }
}
