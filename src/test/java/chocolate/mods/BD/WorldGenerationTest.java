package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.dungeonRegister.DungeonBuildingFloating;
import chocolate.mods.BD.dungeonRegister.DungeonRegister;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * World generation by the registered WorldGeneratorNew (J5, issue 3). Of the dungeons load
 * registered, only the floating building of buildingFloating.prop (biomes Plains, Ocean; chance 1;
 * template dungeons/base, 15x6x15, at y 100) is kept, so each build is one known template.
 */
public class WorldGenerationTest
{
	@BeforeClass
	public static void load()
	{
		ModFixture.load();
		// Only the floating building remains, so any block from y 100 to 105 comes from its
		// template.
		DungeonRegister.dungeonList.removeIf(d -> !(d instanceof DungeonBuildingFloating));
		assertEquals(1, DungeonRegister.dungeonList.size());
		// The distances in the separation test rely on this value being 5.
		assertEquals(5, BetterDungeons.config.dungeonSeparation);
	}

	/** Ocean chunks west of chunk x 10, desert chunks from there on. */
	private static World world(boolean client)
	{
		World world = Launcher.createWorld(1L, client);
		// Chunks with cx below 10 are Ocean, which the dungeon lists. Chunks from 10 on are
		// Desert, which it does not.
		world.setBiomeChooser((cx, cz) -> cx < 10 ? BiomeGenBase.field_76771_b : BiomeGenBase.field_76769_d);
		return world;
	}

	/** Runs the registered generators on the chunk, as the host does. */
	private static void generate(World world, int cx, int cz)
	{
		// Passes the world's own seed, as the host does.
		GameRegistry.generateWorld(cx, cz, world, world.func_72905_C());
	}

	/** True when the chunk holds template blocks at the floating building's height. */
	private static boolean built(World world, int cx, int cz)
	{
		// The template is 6 high at y 100, so only y 100 to 105 is scanned.
		for (int x = cx * 16; x < cx * 16 + 16; x++)
			for (int z = cz * 16; z < cz * 16 + 16; z++)
				for (int y = 100; y < 106; y++)
					if (world.func_72798_a(x, y, z) != 0)
						return true;
		return false;
	}

	// J5: the generator builds the registered dungeon in a chunk whose biome it lists (Ocean) and
	// none in a chunk of another biome (Desert).
	@Test
	public void generatorBuildsARegisteredDungeonOnlyInAMatchingBiome()
	{
		World world = world(false);
		generate(world, 20, 0);
		assertFalse(built(world, 20, 0));
		generate(world, 0, 0);
		assertTrue(built(world, 0, 0));
	}

	// J5: no second dungeon closer than dungeonSeparation (5) chunks to one already built.
	@Test
	public void generatorKeepsTheSeparation()
	{
		World world = world(false);
		generate(world, 0, 0);
		// Chunk 4, 0 is 4 away on x, and 3, -3 is 3 away on each axis, both inside 5. Chunk 5, 0
		// is exactly 5 away and is allowed.
		generate(world, 4, 0);
		generate(world, 3, -3);
		assertFalse(built(world, 4, 0));
		assertFalse(built(world, 3, -3));
		generate(world, 5, 0);
		assertTrue(built(world, 5, 0));
	}

	// J5 guards: a client world gets none; a world of the flat terrain type gets none unless
	// config.dungeonsInFlat is set.
	@Test
	public void clientAndFlatWorldsGetNoneUnlessDungeonsInFlat()
	{
		World client = world(true);
		generate(client, 0, 0);
		assertFalse(built(client, 0, 0));

		World flat = world(false);
		flat.func_72912_H().setTerrainType(WorldType.field_77138_c);
		assertFalse(BetterDungeons.config.dungeonsInFlat);
		generate(flat, 0, 0);
		assertFalse(built(flat, 0, 0));
		// The config flag is static, so the finally block sets it back for later tests.
		BetterDungeons.config.dungeonsInFlat = true;
		try
		{
			generate(flat, 0, 0);
			assertTrue(built(flat, 0, 0));
		}
		finally
		{
			BetterDungeons.config.dungeonsInFlat = false;
		}
	}
}
