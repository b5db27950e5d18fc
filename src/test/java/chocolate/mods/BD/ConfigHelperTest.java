package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The main config file and the loot-list files (J2). */
public class ConfigHelperTest
{
	/**
	 * Each test gets a fresh folder. Files are written under Chocolate/ in the parent of the
	 * config folder.
	 */
	private static Path emptyGameFolder() throws Exception
	{
		Path dir = Files.createTempDirectory("bd-config");
		Files.createDirectories(dir.resolve("Chocolate/ChestConfig"));
		Loader.instance().setConfigDir(dir.resolve("config").toFile());
		return dir;
	}

	// J2, issue 10 item 1: into an empty game folder ConfigHelper writes config.prop and the five
	// loot lists, then reads them back; the written exporterBlockID is blockID - 5 (244), clear of
	// the spawner's blockID + 1.
	@Test
	public void configHelperWritesTheFilesIntoAnEmptyGameFolderAndReadsThemBack() throws Exception
	{
		Path dir = emptyGameFolder();
		ConfigHelper config = new ConfigHelper();

		// The default blockID is 249, and 249 - 5 = 244. The spawner uses blockID + 1 = 250.
		assertTrue(Files.readString(dir.resolve("Chocolate/config.prop")).contains("exporterBlockID = 244"));
		assertEquals(5, config.dungeonSeparation);
		assertFalse(config.underworld);
		assertTrue(config.jungleChunck && config.swampCave && config.netherMountains);
		assertEquals(15, config.deepRoads);
		assertEquals(15, config.mineshafts);
		assertEquals(8000, config.itemID);
		assertEquals(249, config.blockID);
		assertFalse(config.exporterEnabled);
		assertEquals(244, config.exporterBlockID);
		assertFalse(config.dungeonsInFlat);
		assertEquals(1, config.numMobsPerSpawner);

		String[] lists = { "chests", "treasures", "weapons", "ores", "food" };
		HelperWeightedItems[] read = { config.chest, config.treasure, config.weapon, config.ore, config.foods };
		int[] sizes = { 11, 5, 20, 8, 10 };
		for (int i = 0; i < lists.length; i++)
		{
			assertTrue(lists[i], new File(dir.toFile(), "Chocolate/ChestConfig/" + lists[i] + ".prop").isFile());
			assertEquals(lists[i], sizes[i], read[i].items.length);
		}
		// treasures.prop: "goldBlock = 41,1,0,8" among others
		int gold = java.util.Arrays.stream(config.treasure.items).boxed().toList().indexOf(41);
		assertEquals(1, config.treasure.number[gold]);
		assertEquals(0, config.treasure.damage[gold]);
		assertEquals(8, config.treasure.weight[gold]);
	}

	// J2 rules: files present are read, not rewritten; a chance key absent gives 15, 0 or less gives
	// Integer.MAX_VALUE; a switch is true only for "1" and when absent; exporterBlockID absent
	// defaults to blockID - 5.
	@Test
	public void existingFilesAreReadByTheKeyRules() throws Exception
	{
		Path dir = emptyGameFolder();
		// Expected: deepRoads absent gives 15. Mineshafts 0 gives Integer.MAX_VALUE. "true" is not
		// "1", so underworld is false. swampCave and dungeonsInFlat are absent, so they are true.
		// blockID 300 gives exporterBlockID 295.
		Files.writeString(dir.resolve("Chocolate/config.prop"), "dungeonSeparation = 7\nmineshafts = 0\nunderworld = true\njungleChunck = 1\nnetherMountains = 0\nblockID = 300\nexporterEnabled = 1\n");
		// A loot file that exists is read as written. Only one entry means no defaults are mixed
		// in.
		Files.writeString(dir.resolve("Chocolate/ChestConfig/chests.prop"), "bone = 352, 4, 0, 3\n");
		ConfigHelper config = new ConfigHelper();

		assertEquals(7, config.dungeonSeparation);
		assertEquals(15, config.deepRoads);
		assertEquals(Integer.MAX_VALUE, config.mineshafts);
		assertFalse(config.underworld);
		assertTrue(config.jungleChunck);
		assertTrue(config.swampCave);
		assertFalse(config.netherMountains);
		assertTrue(config.exporterEnabled);
		assertTrue(config.dungeonsInFlat);
		assertEquals(295, config.exporterBlockID);
		assertEquals(1, config.chest.items.length);
		assertEquals(352, config.chest.items[0]);
		assertEquals(4, config.chest.number[0]);
		assertEquals(3, config.chest.weight[0]);
		// An existing config.prop is not rewritten, so the absent itemID key is never added.
		assertFalse(Files.readString(dir.resolve("Chocolate/config.prop")).contains("itemID"));
	}
}
