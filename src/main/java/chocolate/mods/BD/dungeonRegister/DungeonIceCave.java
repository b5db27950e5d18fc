package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderIceCave;

import java.util.Properties;

public class DungeonIceCave extends DungeonBase{

	String folder;
	int size;
	int caveSpread;
	int floorBlock;
	boolean spawnBoss;

	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderIceCave(size, caveSpread, floorBlock, spawnBoss);
	}

	@Override
	public boolean readSpecialData(Properties prop) 
	{
		// The size is raised to at least 16, and caveSpread is clamped to the range 10 to 90.
		size = getIntegerProperty(prop, "size", 100);
		if(size < 16)
			size = 16;
		caveSpread = getIntegerProperty(prop, "caveSpread", 45);
		if(caveSpread < 10)
			caveSpread = 10;
		if(caveSpread > 90)
			caveSpread = 90;

		// Only the exact text "true", after trimming, enables the boss; any other text or no key
		// disables it.
		spawnBoss = getBooleanProperty(prop, "spawnBoss", false);
		floorBlock = getIntegerProperty(prop, "floorBlock", 79);
		return true;
	}
}
