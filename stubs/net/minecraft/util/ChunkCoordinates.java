// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** Value of World.func_72861_E() (the spawn point). */
public class ChunkCoordinates
{
	public int field_71574_a, field_71572_b, field_71573_c;

	/**
	 * This stub has no equals or hashCode, unlike the host's, so equal points are different map
	 * keys.
	 */
	public ChunkCoordinates(int x, int y, int z) { field_71574_a = x; field_71572_b = y; field_71573_c = z; }
}
