package chocolate.mods.BD.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.EntityBull;
import chocolate.mods.BD.EntityGiant;
import chocolate.mods.BD.ModFixture;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.builder.configurable.BuilderIceCave;
import chocolate.mods.BD.builder.configurable.BuilderTemplateSurface;
import chocolate.mods.BD.dungeonRegister.DungeonBase;
import chocolate.mods.BD.dungeonRegister.DungeonBuildingFloating;
import chocolate.mods.BD.dungeonRegister.DungeonBuildingSurface;
import chocolate.mods.BD.dungeonRegister.DungeonIceCave;
import chocolate.mods.BD.dungeonRegister.DungeonRegister;
import chocolate.mods.BD.dungeonRegister.DungeonSkyscraper;
import chocolate.mods.BD.dungeonRegister.DungeonVolcano;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonCastle;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonJungleCave;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonNetherCity;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonShip;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonStronghold;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonUnderground;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Every dungeon type builds its structure around the given point (issue 4; J6 stronghold, J7
 * templates, J8 skyscraper, J9 the other builders), started as WorldGeneratorNew starts it:
 * the registered dungeon's getBuilder().generate(random, world, x, ground height, z, mob id).
 */
@RunWith(Parameterized.class)
public class StructureBuildersTest
{
	/**
	 * Finds the instance that load registered, matching the exact class. It is called from the
	 * suppliers, so loading happens when a test runs, not when the rows are listed.
	 */
	private static DungeonBase registered(Class c)
	{
		ModFixture.load();
		for (Object d : DungeonRegister.dungeonList)
		{
			if (d.getClass() == c)
			{
				return (DungeonBase) d;
			}
		}
		throw new AssertionError("not registered: " + c);
	}

	/** A row builds through the registered dungeon's builder with the dungeon's mob id. */
	private static Object[] row(String name, Class dungeon, int spawners, int chests, Class boss, int[][] cells, int... present)
	{
		// The suppliers put off the lookup and getBuilder() until the test runs.
		Supplier<BuilderBase> builder = () -> registered(dungeon).getBuilder();
		Supplier<Integer> mob = () -> registered(dungeon).getMobID();
		// Entries follow the constructor's parameter order. The trailing ids arrive as the int[]
		// present.
		return new Object[] { name, builder, mob, spawners, chests, boss, cells, present };
	}

	@Parameters(name = "{0}")
	public static Collection<Object[]> rows()
	{
		List<Object[]> rows = new ArrayList<Object[]>();
		// Castle: curtain wall, 3-wide gate at z 0, keep door, cobblestone courtyard; 4 towers
		// and 3 keep floors with a spawner each, 7 chests plus the treasure chest.
		rows.add(row("castle", DungeonCastle.class, 7, 8, null, new int[][] { { 10, 66, 0, 98 }, { 15, 64, 0, 0 }, { 15, 64, 12, 64 }, { 8, 63, 8, 4 } }));
		// Ship: keel 2 below the ground at the centre line, log mast with a wool sail; 3 hold
		// spawners and one in the cabin, 2 hold chests and the treasure chest.
		rows.add(row("pirate ship", DungeonShip.class, 4, 3, null, new int[][] { { 15, 62, 4, 5 }, { 12, 70, 4, 17 }, { 13, 72, 4, 35 } }));
		// Room dungeon: cobblestone walls, doors between rooms, decorated rooms.
		rows.add(row("room dungeon", DungeonUnderground.class, -2, 1, null, new int[0][], 4, 64));
		// Ice cave (size 100): ice chambers, a spawner in every third of 25 chambers, a chest in
		// every fifth, the ice bull in the last.
		rows.add(row("ice cave", DungeonIceCave.class, 8, 5, EntityBull.class, new int[0][], 79));
		// Jungle cave: mossy dome to 41 above the floor, vines and tall grass, 4 spawners, 2 chests.
		rows.add(row("jungle cave", DungeonJungleCave.class, 4, 2, null, new int[][] { { 0, 105, 0, 48 }, { 0, 62, 0, 48 }, { 0, 90, 0, 0 } }, 106, 31));
		// Nether city: nether brick walkways with fence rails, 16 buildings with a spawner, a chest
		// and a glowstone light each.
		rows.add(row("nether city", DungeonNetherCity.class, 16, 16, null, new int[][] { { 50, 63, 12, 112 }, { 50, 64, 10, 113 }, { 50, 64, 12, 0 } }, 89));
		// Volcano: lava lake, tunnel, netherrack path; 2 spawners and a chest by the lake plus
		// 25 stone brick rooms with a spawner and a chest each.
		rows.add(row("volcano", chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonVolcano.class, 27, 26, null, new int[][] { { 0, 63, 0, 11 }, { 28, 64, 0, 0 }, { 40, 63, 0, 87 } }, 98));
		// The configured volcano has generateDungeon = false: no rooms.
		rows.add(row("volcano without rooms", DungeonVolcano.class, 2, 1, null, new int[][] { { 0, 63, 0, 11 }, { 40, 63, 0, 87 } }));
		// Stronghold (J6): the shipped maps from base down to the boss room, 23 custom spawners
		// (mob 2 whatever is passed), the Giant.
		rows.add(row("stronghold", DungeonStronghold.class, 23, 20, EntityGiant.class, new int[][] { { 0, 64, 0, 98 }, { 7, 64, 7, 65 } }));
		// Templates (J7): floating at the configured posY 100, surface at the ground height.
		rows.add(row("floating template", DungeonBuildingFloating.class, 0, 1, null, new int[][] { { 0, 100, 0, 98 }, { 7, 100, 7, 65 } }));
		rows.add(row("surface template", DungeonBuildingSurface.class, 0, 1, null, new int[][] { { 0, 64, 0, 98 }, { 7, 64, 7, 65 } }));
		// Skyscraper (J8): 24 wide, entrances with a cobblestone porch on every face, a ladder
		// lift, furnished rooms.
		rows.add(row("skyscraper", DungeonSkyscraper.class, 0, 1, null, new int[][] { { 0, 65, 12, 0 }, { -2, 64, 12, 4 }, { 24, 66, 12, 0 }, { 12, 64, 25, 4 } }, 65));
		// An ice cave built with spawnBoss false has no boss; its floor is the given block (80).
		Supplier<BuilderBase> noBoss = () -> new BuilderIceCave(16, 10, 80, false);
		Supplier<Integer> mob6 = () -> 6;
		rows.add(new Object[] { "ice cave without boss", noBoss, mob6, 1, 1, null, new int[0][], new int[] { 79, 80 } });
		// A surface template whose data holds no size (an empty region) builds nothing.
		Supplier<BuilderBase> sizeless = () -> {
			// The file is written when the supplier runs, just before the builder for "sizeless"
			// is made.
			try
			{
				Path dir = Files.createDirectories(ModFixture.gameDir.toPath().resolve("Chocolate/Building/sizeless"));
				Files.write(dir.resolve("empty.nbt"), new byte[] { 10, 0, 0, 10, 0, 4, 'd', 'a', 't', 'a', 0, 0 });
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
			return new BuilderTemplateSurface("sizeless", 0);
		};
		// The mob id does not matter here, since no spawner is expected.
		rows.add(new Object[] { "sizeless surface template", sizeless, mob6, 0, 0, null, new int[0][], new int[0] });
		return rows;
	}

	private final Supplier<BuilderBase> builder;
	private final Supplier<Integer> mob;
	private final int spawners;
	private final int chests;
	private final Class boss;
	private final int[][] cells;
	private final int[] present;

	/**
	 * The name is used only for the test's display name.
	 */
	public StructureBuildersTest(String name, Supplier<BuilderBase> builder, Supplier<Integer> mob, int spawners, int chests, Class boss, int[][] cells, int[] present)
	{
		this.builder = builder;
		this.mob = mob;
		this.spawners = spawners;
		this.chests = chests;
		this.boss = boss;
		this.cells = cells;
		this.present = present;
	}

	// Issue 4 / J6-J9: the structure stands around the point, with its spawners (the mod's
	// spawner block carrying the mob id; a negative count means "at least"), its loot chests
	// (at least) and, where asked, its boss.
	@Test
	public void buildsItsStructureAroundThePoint()
	{
		World world = ModFixture.world();
		int mobID = mob.get();
		// Random(1) fixes every roll. The y is the ground height at 0, 0, the same way
		// WorldGeneratorNew starts a build.
		builder.get().generate(new Random(1), world, 0, world.func_72825_h(0, 0), 0, mobID);

		for (int[] c : cells)
		{
			assertEquals("block at " + Arrays.toString(c), c[3], world.func_72798_a(c[0], c[1], c[2]));
		}
		int spawnerCount = 0;
		int chestCount = 0;
		for (TileEntity te : world.getTileEntities())
		{
			if (te instanceof BlockTileEntityMobSpawner)
			{
				spawnerCount++;
				// Every spawner found must carry the mob id passed to generate.
				assertEquals(mobID, ((BlockTileEntityMobSpawner) te).mob);
			}
			if (te instanceof TileEntityChest)
			{
				chestCount++;
			}
		}
		if (spawners >= 0)
		{
			assertEquals(spawners, spawnerCount);
		}
		else
		{
			assertTrue(spawnerCount >= -spawners);
		}
		assertTrue("chests " + chestCount, chestCount >= chests);
		if (boss == null)
		{
			// With no boss expected the entity list must be empty, so a builder may add no entity
			// at all.
			assertTrue(world.field_72996_f.isEmpty());
		}
		else
		{
			assertEquals(1, world.field_72996_f.size());
			assertEquals(boss, world.field_72996_f.get(0).getClass());
		}
		for (int id : present)
		{
			assertTrue("no block " + id, contains(world, id));
		}
	}

	/** Whether a block id appears within 60 of the point, from y 0 to 120. */
	private static boolean contains(World world, int id)
	{
		// The box runs from -60 to 110 on x and z, which also covers structures that reach far
		// toward +x and +z.
		for (int x = -60; x <= 110; x++)
		{
			for (int z = -60; z <= 110; z++)
			{
				for (int y = 0; y <= 120; y++)
				{
					if (world.func_72798_a(x, y, z) == id)
					{
						return true;
					}
				}
			}
		}
		return false;
	}
}
