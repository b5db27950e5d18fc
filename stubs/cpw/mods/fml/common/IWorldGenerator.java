// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public interface IWorldGenerator
{
	void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider);
}
