package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderVolcano;

import java.util.Properties;

public class DungeonVolcano extends DungeonBase{

	/**
	 * readSpecialData replaces these initial values. After it runs, blockPath defaults to 87 and
	 * generateDungeon defaults to false.
	 */
	String folder = "dungeons";
	int blockWalls = 1;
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
		oreChance = getIntegerProperty(prop, "size", 8);
		blockWalls  = getIntegerProperty(prop, "blockWalls", 1);
		blockPath  = getIntegerProperty(prop, "blockPath", 87);
		dungeonRooms  = getIntegerProperty(prop, "dungeonRooms", 25);
		generatePath  = getBooleanProperty(prop, "generatePath", true);
		generateDungeon  = getBooleanProperty(prop, "generateDungeon", false);
		return true;
	}
}
