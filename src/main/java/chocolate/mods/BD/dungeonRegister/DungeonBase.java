package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonCastle;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonNetherCity;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonShip;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonSnowCastle;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonStronghold;
import chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonUnderground;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

/**
 * A dungeon read from one file of Chocolate/DungeonConfig/. The "type" key names the class:
 * the simple name of a class in this package (DungeonBetterDungeon, DungeonVolcano...) or
 * "premadeDungeons." followed by the simple name of a premade one (premadeDungeons.DungeonCastle,
 * premadeDungeons.DungeonVolcano...). "biomes" and "chance" are read by ConfigHelper.getDungeon.
 */
public class DungeonBase {

	/**
	 * Biome names this dungeon may be generated in.
	 */
	String[] biomes;
	/**
	 * One in chance of the chunks that pick this dungeon get it; 0 or less never does.
	 */
	int chance;

	public DungeonBase()
	{
	}

	/**
	 * A plain DungeonBase has no structure.
	 */
	public BuilderBase getBuilder()
	{
		return null;
	}

	/**
	 * Index of the MobRegister set that fills the dungeon's spawners. 0 is the pig zombie set.
	 */
	public int getMobID()
	{
		return 0;
	}

	/**
	 * Reads the keys of the dungeon's own type. False skips the file. Premade dungeons have no
	 * keys.
	 */
	public boolean readSpecialData(Properties prop)
	{
		return true;
	}

	/**
	 * Returns the dungeon the file describes, or null when the file is not a ".prop" file, cannot
	 * be read, names no known type, or its type's readSpecialData returns false. The dungeon
	 * passed in is not used: a new one of the named type is returned.
	 */
	public DungeonBase readData(DungeonBase dungeon, File file)
	{
		String name = file.getName();
		// ConfigHelper.getDungeon opens "<name>.prop", so only such files can be definitions.
		if(!name.endsWith(".prop"))
			return null;

		Properties prop = new Properties();
		try
		{
			// FileReader decodes with the platform's default charset.
			FileReader fr = new FileReader(file);
			prop.load(fr);
			fr.close();
		}
		catch (IOException e)
		{
			// An unreadable file is logged and gives null rather than throwing.
			System.err.println("Error reading dungeon config file at betterDungeons mod");
			e.printStackTrace();
			return null;
		}

		String type = prop.getProperty("type");
		if(type == null)
			return null;
		// Properties keeps trailing spaces in a value, so the name is trimmed before matching.
		dungeon = getDungeonOfType(type.trim());
		if(dungeon == null)
			return null;
		if(!dungeon.readSpecialData(prop))
			return null;

		// "castle.prop" passes "castle"; the result is whatever ConfigHelper.getDungeon returns
		// for the new dungeon.
		return BetterDungeons.config.getDungeon(dungeon, name.substring(0, name.length() - ".prop".length()));
	}

	/**
	 * A new dungeon of the type named in a definition file, or null for an unknown name.
	 */
	DungeonBase getDungeonOfType(String type)
	{
		// Names match exactly and case-sensitively, with the "premadeDungeons." prefix for premade
		// types.
		if(type.equals("DungeonBetterDungeon"))
			return new DungeonBetterDungeon();
		if(type.equals("DungeonBuildingFloating"))
			return new DungeonBuildingFloating();
		if(type.equals("DungeonBuildingSurface"))
			return new DungeonBuildingSurface();
		if(type.equals("DungeonIceCave"))
			return new DungeonIceCave();
		if(type.equals("DungeonJungleCave"))
			return new DungeonJungleCave();
		if(type.equals("DungeonLinear"))
			return new DungeonLinear();
		if(type.equals("DungeonSkyscraper"))
			return new DungeonSkyscraper();
		if(type.equals("DungeonVolcano"))
			return new DungeonVolcano();

		if(type.equals("premadeDungeons.DungeonCastle"))
			return new DungeonCastle();
		// These share simple names with classes in this package, so they are written out in full.
		if(type.equals("premadeDungeons.DungeonIceCave"))
			return new chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonIceCave();
		if(type.equals("premadeDungeons.DungeonJungleCave"))
			return new chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonJungleCave();
		if(type.equals("premadeDungeons.DungeonNetherCity"))
			return new DungeonNetherCity();
		if(type.equals("premadeDungeons.DungeonShip"))
			return new DungeonShip();
		if(type.equals("premadeDungeons.DungeonSnowCastle"))
			return new DungeonSnowCastle();
		if(type.equals("premadeDungeons.DungeonStronghold"))
			return new DungeonStronghold();
		if(type.equals("premadeDungeons.DungeonUnderground"))
			return new DungeonUnderground();
		if(type.equals("premadeDungeons.DungeonVolcano"))
			return new chocolate.mods.BD.dungeonRegister.premadeDungeons.DungeonVolcano();

		return null;
	}

	public void setBiomes(String[] biomes)
	{
		this.biomes = biomes;
	}

	public String[] getBiomes()
	{
		return biomes;
	}

	public void setChance(int chance)
	{
		this.chance = chance;
	}

	public int getChance()
	{
		return chance;
	}

	/**
	 * Missing key gives defaultValue. Surrounding spaces are trimmed. A non-integer value throws
	 * NumberFormatException to the caller.
	 */
	protected int getIntegerProperty(Properties prop, String name, int defaultValue)
	{
		String s = prop.getProperty(name);
		if(s == null)
			return defaultValue;
		// " 12 " reads as 12; "12a" or a value beyond the int range throws.
		return Integer.parseInt(s.trim());
	}

	/**
	 * Like the three-argument form, then clamped to min..max. The default is clamped too.
	 */
	protected int getIntegerProperty(Properties prop, String name, int defaultValue, int min, int max)
	{
		int ret = getIntegerProperty(prop, name, defaultValue);
		// With min 0 and max 100, 150 becomes 100 and -5 becomes 0.
		if(ret < min)
			ret = min;
		if(ret > max)
			ret = max;
		return ret;
	}

	/**
	 * Missing key gives defaultValue. Otherwise only the exact trimmed text "true" is true.
	 */
	protected boolean getBooleanProperty(Properties prop, String name, boolean defaultValue)
	{
		String s = prop.getProperty(name);
		if(s == null)
			return defaultValue;
		// "True", "yes" or "1" all give false.
		return s.trim().equals("true");
	}
}
