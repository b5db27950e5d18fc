// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockHalfSlab extends Block
{
	public BlockHalfSlab(int id, Material material) { super(id, material); }
}
