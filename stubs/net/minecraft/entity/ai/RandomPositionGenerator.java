// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/** Random spots near a creature: up to 10 tries within +-xz horizontally and +-y vertically, a spot whose own block is free and whose block below is not; null when none was found. */
public class RandomPositionGenerator
{
	public static Vec3 func_75463_a(EntityCreature entity, int xz, int y)
	{
		int bx = MathHelper.func_76128_c(entity.field_70165_t), by = MathHelper.func_76128_c(entity.field_70163_u), bz = MathHelper.func_76128_c(entity.field_70161_v);
		for (int tries = 0; tries < 10; tries++)
		{
			int x = bx + entity.field_70146_Z.nextInt(2 * xz + 1) - xz;
			int j = by + entity.field_70146_Z.nextInt(2 * y + 1) - y;
			int z = bz + entity.field_70146_Z.nextInt(2 * xz + 1) - xz;
			if (!entity.func_70649_d(x, j, z)) continue;
			// First fit wins; Minecraft keeps the try with best path weight.
			if (!entity.blockedAt(x + 0.5D, j, z + 0.5D) && entity.blockedAt(x + 0.5D, j - 1, z + 0.5D)) return Vec3.func_72443_a(x + 0.5D, j, z + 0.5D);
		}
		return null;
	}
}
