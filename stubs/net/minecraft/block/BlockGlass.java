// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockGlass extends Block
{
	/**
	 * Drops one glass here; the real one drops nothing.
	 */
	public BlockGlass(int id, Material material, boolean renderSides) { super(id, material); }
	public boolean func_71926_d() { return false; }
}
