// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.pathfinding;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;

/** Only the passability check: the cuboid of size (size.x, size.y, size.z) at (x, y, z) is free (1) or holds a solid block (0). */
public class PathFinder
{
	/**
	 * Flags ignored; Minecraft also returns 2 and negatives.
	 */
	public static int func_82565_a(Entity entity, int x, int y, int z, PathPoint size, boolean par5, boolean par6, boolean par7)
	{
		for (int i = x; i < x + size.x; i++) for (int j = y; j < y + size.y; j++) for (int k = z; k < z + size.z; k++)
		{
			if (entity.field_70170_p.func_72798_a(i, j, k) == 0) continue;
			Material m = entity.field_70170_p.func_72803_f(i, j, k);
			if (m != null && m.func_76230_c()) return 0;
		}
		return 1;
	}
}
