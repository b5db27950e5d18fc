/*
 * Reads volcano settings from properties. It passes the wall and path blocks, ore chance, both
 * flags and the dungeon room count to a BuilderVolcano.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderVolcano;

import java.util.Properties;

import net.minecraft.block.Block;

public class DungeonVolcano extends DungeonBase{

	String folder = "dungeons";
	int blockWalls = Block.field_71981_t.field_71990_ca;
	/**
	 * These initial values differ from the fallbacks in readSpecialData. blockPath starts at 0 but
	 * falls back to field_71990_ca of Block.field_72012_bb, and generateDungeon starts true but
	 * falls back to false.
	 */
	int blockPath = 0;
	int oreChance;
	int dungeonRooms;
	boolean generatePath = true;
	boolean generateDungeon = true;

	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderVolcano(blockWalls, blockPath, oreChance, generatePath, generateDungeon, dungeonRooms);
	}

	@Override
	public boolean readSpecialData(Properties prop) 
	{
		// oreChance is read from the key size, with 8 as the fallback.
		oreChance = getIntegerProperty(prop, "size", 8);
		blockWalls  = getIntegerProperty(prop, "blockWalls", Block.field_71981_t.field_71990_ca);
		blockPath  = getIntegerProperty(prop, "blockPath", Block.field_72012_bb.field_71990_ca);
		dungeonRooms  = getIntegerProperty(prop, "dungeonRooms", 25);
		generatePath  = getBooleanProperty(prop, "generatePath", true);
		generateDungeon  = getBooleanProperty(prop, "generateDungeon", false);
		return true;
	}
}
