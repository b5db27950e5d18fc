package chocolate.mods.BD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.dungeonRegister.DungeonBase;
import chocolate.mods.BD.dungeonRegister.DungeonIceCave;
import chocolate.mods.BD.dungeonRegister.DungeonJungleCave;
import chocolate.mods.BD.dungeonRegister.DungeonLinear;
import chocolate.mods.BD.dungeonRegister.DungeonRegister;
import chocolate.mods.BD.dungeonRegister.DungeonSkyscraper;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonStronghold;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/** Loading the dungeon definition files of Chocolate/DungeonConfig/ (J4, issue 3). */
public class DungeonLoadingTest
{
	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/**
	 * Matches the exact class, so a subclass does not count; returns the first match, or null when
	 * none is registered, and the callers below then fail with a NullPointerException rather than
	 * an assertion message.
	 */
	private static DungeonBase registered(Class c)
	{
		for (Object d : DungeonRegister.dungeonList)
		{
			if (d.getClass() == c)
			{
				return (DungeonBase) d;
			}
		}
		return null;
	}

	// J4: BetterDungeons.load reads each file of the game folder's DungeonConfig/ through readData
	// and registers a dungeon of the file's type, configurable (DungeonLinear, its biomes and chance
	// read too) or premade (DungeonStronghold).
	@Test
	public void loadRegistersTheDungeonOfEachDefinitionFile()
	{
		// Kept sorted because the loaded names are sorted before comparing. A definition file
		// added to or removed from the game folder's DungeonConfig/ must be mirrored here, and a
		// file registered twice fails the match.
		String[] expected = { "DungeonBetterDungeon", "DungeonBuildingFloating", "DungeonBuildingSurface", "DungeonIceCave", "DungeonJungleCave", "DungeonLinear", "DungeonSkyscraper", "DungeonVolcano", "premadeDungeons.DungeonCastle", "premadeDungeons.DungeonIceCave", "premadeDungeons.DungeonJungleCave", "premadeDungeons.DungeonNetherCity", "premadeDungeons.DungeonShip", "premadeDungeons.DungeonSnowCastle", "premadeDungeons.DungeonStronghold", "premadeDungeons.DungeonUnderground", "premadeDungeons.DungeonVolcano" };
		List<String> loaded = new ArrayList<String>();
		for (Object d : DungeonRegister.dungeonList)
		{
			// The prefix cut assumes every registered class sits under
			// chocolate.mods.BD.dungeonRegister; premade dungeons keep their "premadeDungeons."
			// part.
			loaded.add(d.getClass().getName().substring("chocolate.mods.BD.dungeonRegister.".length()));
		}
		Collections.sort(loaded);
		assertArrayEquals(expected, loaded.toArray());

		DungeonBase linear = registered(DungeonLinear.class);
		assertArrayEquals(new String[] { "Forest", "Extreme Hills" }, linear.getBiomes());
		assertEquals(1, linear.getChance());
		DungeonBase stronghold = registered(DungeonStronghold.class);
		assertArrayEquals(new String[] { "Forest", "Extreme Hills" }, stronghold.getBiomes());
		assertEquals(2, stronghold.getMobID());
	}

	// J4 guards: readData, the per-file step of load, skips (null) a file naming an unknown type
	// and one whose readSpecialData fails (a floating building without its folder key).
	@Test
	public void unknownTypeAndFailedSpecialDataAreSkipped() throws Exception
	{
		Path dir = Files.createTempDirectory("bd-defs");
		File unknown = dir.resolve("pyramid.prop").toFile();
		Files.writeString(unknown.toPath(), "type = DungeonPyramid\nbiomes = Desert\nchance = 1\n");
		File noFolder = dir.resolve("floating.prop").toFile();
		Files.writeString(noFolder.toPath(), "type = DungeonBuildingFloating\nbiomes = Plains\nchance = 1\nposY = 100\n");

		// Each read gets a fresh DungeonBase, so nothing the first read sets carries into the
		// second.
		DungeonBase dungeon = new DungeonBase();
		assertNull(dungeon.readData(dungeon, unknown));
		dungeon = new DungeonBase();
		assertNull(dungeon.readData(dungeon, noFolder));
	}

	// J4: the true/false keys spawnBoss (ice cave), vines and vegetation (jungle cave),
	// incDecreaseShape and irregularShape (skyscraper) may be left out of a definition.
	@Test
	public void flagKeysMayBeLeftOut()
	{
		// Empty properties, so every flag key is absent at once.
		Properties none = new Properties();
		assertTrue(new DungeonIceCave().readSpecialData(none));
		assertTrue(new DungeonJungleCave().readSpecialData(none));
		assertTrue(new DungeonSkyscraper().readSpecialData(none));
	}
}
