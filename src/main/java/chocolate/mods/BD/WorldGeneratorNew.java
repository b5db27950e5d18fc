package chocolate.mods.BD;

import chocolate.mods.BD.dungeonRegister.DungeonBase;
import chocolate.mods.BD.dungeonRegister.DungeonRegister;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Places the dungeons of DungeonRegister while chunks are generated. Only server worlds get
 * dungeons, and flat worlds only with config.dungeonsInFlat. Each chunk picks one of the
 * registered dungeons listed for its biome and builds it one time in its chance, at least
 * separation chunks away from every dungeon this generator already built in that world.
 */
public class WorldGeneratorNew implements IWorldGenerator {

	/**
	 * Minimum distance between two dungeons, in chunks.
	 */
	int separation;
	/**
	 * Chunk x and z ({x, z}) of every dungeon built, one list per world.
	 */
	Map generated = new WeakHashMap();

	public WorldGeneratorNew(int separation) {
		this.separation = separation;
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		if (world.field_72995_K) {
			return;
		}
		if (!BetterDungeons.config.dungeonsInFlat && world.func_72912_H().func_76067_t() == WorldType.field_77138_c) {
			return;
		}

		// The lists are kept only in memory, keyed weakly by world, so after a restart separation
		// only holds among dungeons built since.
		ArrayList built = (ArrayList) generated.get(world);
		if (built == null) {
			built = new ArrayList();
			generated.put(world, built);
		}
		for (int i = 0; i < built.size(); i++) {
			int[] pos = (int[]) built.get(i);
			int dx = pos[0] - chunkX;
			int dz = pos[1] - chunkZ;
			// Squared distances avoid a root: separation 10 rejects a chunk 6 across and 7 down
			// (36 + 49 = 85 < 100); exactly 10 away is allowed.
			if (dx * dx + dz * dz < separation * separation) {
				return;
			}
		}

		int x = chunkX * 16;
		int z = chunkZ * 16;
		// The biome is read at the chunk's centre block.
		BiomeGenBase biome = world.func_72807_a(x + 8, z + 8);

		ArrayList candidates = new ArrayList();
		for (int i = 0; i < DungeonRegister.dungeonList.size(); i++) {
			DungeonBase dungeon = (DungeonBase) DungeonRegister.dungeonList.get(i);
			if (hasBiome(dungeon, biome.field_76791_y)) {
				candidates.add(dungeon);
			}
		}
		if (candidates.isEmpty()) {
			return;
		}

		// The dungeon is picked before its chance is rolled, so two candidates of chance 50 each
		// come up about once in 100 chunks.
		DungeonBase dungeon = (DungeonBase) candidates.get(random.nextInt(candidates.size()));
		// A chance of 0 or less means never, and it also keeps nextInt from getting 0; a chance of
		// 1 builds whenever picked.
		if (dungeon.getChance() <= 0 || random.nextInt(dungeon.getChance()) != 0) {
			return;
		}

		// Recorded before the build starts.
		built.add(new int[] { chunkX, chunkZ });
		System.out.println("Generating " + dungeon.getClass().getName() + " at " + x + ", " + z);
		// Builders may replace this y: BuilderCastle and BuilderDungeon compute their own.
		dungeon.getBuilder().generate(random, world, x, world.func_72825_h(x, z), z, dungeon.getMobID());
	}

	/**
	 * True when biomeName is one of the dungeon's biome names (exact, case-sensitive match).
	 */
	boolean hasBiome(DungeonBase dungeon, String biomeName) {
		String[] biomes = dungeon.getBiomes();
		// A dungeon with no biome list is never placed by this generator.
		if (biomes == null) {
			return false;
		}
		for (int i = 0; i < biomes.length; i++) {
			if (biomes[i].equals(biomeName)) {
				return true;
			}
		}
		return false;
	}
}
