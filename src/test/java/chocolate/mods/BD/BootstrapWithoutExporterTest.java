package chocolate.mods.BD;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import net.minecraft.block.Block;

import org.junit.Test;

/** Loading with exporterEnabled = 0 (J1 guard; a JVM of its own, so the mod loads this way). */
public class BootstrapWithoutExporterTest
{
	// J1: registerBlocks makes the five exporter blocks only when config.exporterEnabled is set.
	@Test
	public void exporterBlocksExistOnlyWhenEnabled()
	{
		// Loads with exporterEnabled off. The mod loads once per JVM, so this must be the first
		// load this class makes.
		ModFixture.load(false);
		ConfigHelper config = BetterDungeons.config;
		assertFalse(config.exporterEnabled);
		assertNull(BetterDungeons.editorBlock);
		assertNull(BetterDungeons.editorBoss);
		assertNull(BetterDungeons.editorVoid);
		assertNull(BetterDungeons.editorChests);
		assertNull(BetterDungeons.editorMob);
		for (int i = 0; i < 5; i++)
		{
			// Besides the null fields, the five IDs from exporterBlockID upward must stay free in
			// the block table.
			assertNull(Block.field_71973_m[config.exporterBlockID + i]);
		}
		assertNotNull(BetterDungeons.capsuleBlock);
		assertNotNull(BetterDungeons.spawnerBlock);
	}
}
