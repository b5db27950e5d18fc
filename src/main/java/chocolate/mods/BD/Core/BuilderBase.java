package chocolate.mods.BD.Core;

import java.util.Random;

import net.minecraft.world.World;

/**
 * Places a structure at x, y, z. The second overload also takes the mob set of its spawners.
 */
public abstract class BuilderBase {

	public abstract void generate(Random random, World world, int x, int y, int z);

	public abstract void generate(Random random, World world, int x, int y, int z, int mob);
}
