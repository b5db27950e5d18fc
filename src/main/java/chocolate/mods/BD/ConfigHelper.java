/*
 * Loads the mod's settings from property files under the folder BDHelper.getAppDir() returns. The
 * constructor runs loadConfig, which first runs addChests: for each of five loot lists (chests,
 * treasures, weapons, ores, food) it writes a default ChestConfig file if none exists, then parses
 * every entry of the form name = id, amount, damage, weight into a HelperWeightedItems. It then
 * writes Chocolate/config.prop if absent and reads the generation switches, chance distances and
 * base IDs from it, each with a fallback for a missing key. getDungeon separately fills a
 * DungeonBase from a per-dungeon file in Chocolate/DungeonConfig. Files that already exist are
 * never rewritten, so defaults for keys they lack live only in the read methods.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.dungeonRegister.DungeonBase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

public class ConfigHelper {

	/**
	 * Weighted loot lists built by addChests, one per ChestConfig file; each stays null if its
	 * file could not be opened or read.
	 */
	public HelperWeightedItems chest, treasure, foods, weapon, ore;
	
	/**
	 * One-entry arrays passed to getItems for the matching list; getItems reassigns its parameters
	 * to fresh arrays sized from the file, so these keep their initial values.
	 */
	public int[] items = { 368 };
	public int[] numberOfItems = { 1 };
	public int[] damageOfItems = { 0 };
	public int[] itemsWeight = { 1 };
	public int[] treasures = { 57 };
	public int[] treasuresNum = { 1 };
	public int[] treasuresDmg = { 0 };
	public int[] treasuresWeight = { 1 };
	public int[] food = { 57 };
	public int[] foodNum = { 1 };
	public int[] foodDmg = { 0 };
	public int[] foodWeight = { 1 };	
	public int[] weapons = { 57 };
	public int[] weaponsNum = { 1 };
	public int[] weaponsDmg = { 0 };
	public int[] weaponsWeight = { 1 };
	public int[] ores = { 57 };
	public int[] oresNum = { 1 };
	public int[] oresDmg = { 0 };
	public int[] oresWeight = { 1 };
	/**
	 * Minimum chunk distance between dungeons; the initial 5 is both written into a new
	 * config.prop and used when the key is absent.
	 */
	int dungeonSeparation = 5;
	
	/**
	 * Chance distances read by getChanceProperty: 15 when the key is missing, Integer.MAX_VALUE
	 * when the value is zero or negative. create writes no deepRoads key, so it stays 15 unless a
	 * user adds one.
	 */
	public int deepRoads;
	public int mineshafts;
	/**
	 * These initial values are overwritten by getBoolean, which yields true for a missing key, so
	 * underworld turns on if its line is removed from config.prop.
	 */
	public boolean underworld = false;
	public boolean jungleChunck = true;
	public boolean swampCave = true;
	public boolean netherMountains = true;
	/**
	 * Base IDs; after loading, exporterItemID defaults to itemID - 1 and exporterBlockID to
	 * blockID - 5, both computed from the values read from the file.
	 */
	public int itemID = 8000;
	public int blockID = 249;
	public int exporterBlockID;
	public int exporterItemID;
	public boolean exporterEnabled = false;
	public boolean dungeonsInFlat = false;
	public int numMobsPerSpawner = 1;
	
	/**
	 * Construction reads and may write files; a malformed number in any file throws
	 * NumberFormatException out of the constructor, since the loaders catch only IOException.
	 */
	public ConfigHelper() {
		loadConfig();
	}
	
	/**
	 * Writes the default config.prop only when no file exists, so an existing file keeps its keys
	 * and anything missing falls back in loadConfig. Booleans are written as 0 or 1 to match
	 * getBoolean.
	 */
	public void create() {
		File file = new File(BDHelper.getAppDir(), "Chocolate/config.prop");
		if (!file.exists()) {
			try {

				int basechance = 5;
				
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				out.write("# For more configurations about dungeons look at dungeonConfig folder");
				out.newLine();
				out.newLine();
				
				out.write("#Minimum separation between dungeons (sepration defined in chunks)");
				out.newLine();
				// Runs before the file is read, so this writes the field's initial 5.
				out.write("dungeonSeparation = " + dungeonSeparation);
				out.newLine();

				
				out.write("# Chunk caves, are caves/structures generated on each chunk(if the chunk is viable)set 0 to disable, 1 to enable");
				out.newLine();
				out.write("# Underworld caves, located at the bottom of the world around all the map");
				out.newLine();
				out.write("underworld = 0");
				out.newLine();
				out.write("# Jungle caves, located around layer 40 in jugle biomes");
				out.newLine();
				out.write("jungleChunck = 1");
				out.newLine();
				out.write("# Swamp caves, located around layer 40 in swamp biomes");
				out.newLine();
				out.write("swampCaves = 1");
				out.newLine();
				out.write("# Nether mountains, located on the nether surface");
				out.newLine();
				out.write("netherMountains = 1");
				out.newLine();
				out.write("# Tunnels spawn around all the world in a infinite line the chance is the aproximate distance between tunnels in chunks");
				out.newLine();
				out.write("# Abandoned mineshafts go around layer 40");
				out.newLine();
				out.write("mineshafts = 15");
				out.newLine();
				out.write("#IDs");
				out.newLine();
				out.write("#First item ID");
				out.newLine();
				out.write("itemID = " + this.itemID);
				out.newLine();
				out.write("#First block ID");
				out.newLine();
				out.write("blockID = " + this.blockID);
				out.newLine();
				out.newLine();
				out.write("#Dungeons exporter.");
				out.newLine();
				out.write("#Set to 1 to enable dungeons exporter.");
				out.newLine();
				out.write("exporterEnabled = 0");
				out.newLine();
				out.write("#Exporter block starting id, uses 5 IDs(Only required if the exporter is enabled)");
				out.newLine();
				// With the default blockID of 249 this writes 244.
				out.write("exporterBlockID = " + (this.blockID - 5));
				out.newLine();
				out.newLine();
				
				out.write("#Misc.");
				out.newLine();
				out.write("#Number of mobs spawned on one use spawners, if set to less than 0 will spawn only vanilla monsters.");
				out.newLine();
				out.write("numMobsPerSpawner = 1");
				out.newLine();
				out.newLine();
				out.write("#Generate dungeons on flat maps(basically mineshafts and floating dungeons)");
				out.newLine();
				out.write("dungeonsInFlat = 0");
				out.newLine();
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Order matters: the loot lists are built first, config.prop is created before it is opened,
	 * and itemID and blockID are read before the exporter defaults that derive from them.
	 */
	private void loadConfig() {
		
		// Default items
		addChests();

		File file = new File(BDHelper.getAppDir(), "Chocolate/config.prop");

		// Must run before the FileReader so a first launch reads the freshly written defaults
		// instead of hitting FileNotFoundException.
		create();

		try {
			Properties prop = new Properties();
			FileReader fr = new FileReader(file);
			prop.load(fr);
			fr.close();
			
			dungeonSeparation = getIntegerProperty(prop, "dungeonSeparation", dungeonSeparation);
			
			// Some keys differ from their field names, e.g. the swampCaves key feeds swampCave.
			underworld = getBoolean(prop, "underworld");
			jungleChunck = getBoolean(prop, "jungleChunck");
			swampCave = getBoolean(prop, "swampCaves");
			netherMountains = getBoolean(prop, "netherMountains");
			
			deepRoads = getChanceProperty(prop, "deepRoads");
			mineshafts = getChanceProperty(prop, "mineshafts");
			
			itemID = getIntegerProperty(prop, "itemID", itemID);
			blockID = getIntegerProperty(prop, "blockID", blockID);
			exporterEnabled = getBoolean(prop, "exporterEnabled");
			// Uses the itemID just read: itemID = 8000 gives a default of 7999.
			exporterItemID = getIntegerProperty(prop, "exporterItemID", itemID - 1);
			exporterBlockID = getIntegerProperty(prop, "exporterBlockID", blockID - 5);
			dungeonsInFlat = getBoolean(prop, "dungeonsInFlat");
			numMobsPerSpawner = getIntegerProperty(prop, "numMobsPerSpawner", 1);
			
		} catch (FileNotFoundException e) {
			System.err.println("Error writting config file at betterDungeons mod");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading config file at betterDungeons mod");
			e.printStackTrace();
		}

	}
	
	/**
	 * Returns 15 for a missing key; otherwise the trimmed value parsed as an int, with zero or
	 * negatives mapped to Integer.MAX_VALUE, e.g. "0" gives 2147483647 while " 20 " gives 20. The
	 * try has no catch, so a non-numeric value throws NumberFormatException to the caller.
	 */
	int getChanceProperty(Properties prop, String name) {
		String s = prop.getProperty(name);
         if (s == null) {
             return 15;
         } else {
         	int ret = 15;
         	try {
                 s = s.trim();
                 ret = Integer.parseInt(s);
         	}
             finally {
             }
         	if (ret <= 0) {
         		return Integer.MAX_VALUE;
         	} else {
             return ret;
         	}
         }
	}
	
	/**
	 * Returns defaultValue only when the key is absent; a present value is trimmed and parsed, and
	 * an unparsable one throws NumberFormatException instead of falling back.
	 */
	int getIntegerProperty(Properties prop, String name, int defaultValue) {
		String s = prop.getProperty(name);
         if (s == null) {
             return defaultValue;
         } else {
         	int ret = defaultValue;
         	try {
                 s = s.trim();
                 ret = Integer.parseInt(s);
                 return ret;
         	}
             finally {
             }
         }
	}
	
	/**
	 * A missing key means true; a present value is true only if it trims to exactly "1", so "0",
	 * "true" or "yes" all read as false.
	 */
	private boolean getBoolean(Properties prop, String name) {
		String s = prop.getProperty(name);
         if (s == null) {
             return true;
         } else {
         	s = s.trim();
         	return s.compareTo("1") == 0;
         }
	}

	/**
	 * Fills the three arrays at the same index, one entry per ';'. Within an entry ',' separates
	 * id, amount and damage, while ':' right after the id means id:damage with amount 1; spaces
	 * are dropped. Missing parts get amount 1 and damage 0: "5;" gives (5,1,0), "5,3;" gives
	 * (5,3,0), "5:2;" gives (5,1,2), "5,3,2;" gives (5,3,2).
	 */
	public void getItemIDS(int[] id, int[] amount, int[] damage, String st) {
		String tmp = "";
		boolean flag = false;
		int step = 0;
		int cont = 0;
		// A token is parsed only when a separator is reached, so text after the last separator is
		// ignored and each entry must end with ';'. Two adjacent separators parse an empty token
		// and throw NumberFormatException.
		for (int i = 0; i < st.length(); i++) {
			char current = st.charAt(i);
			if (current != ',' && current != ':' && current != ';') {
				if (current != ' ') {
					tmp += st.charAt(i);
				}
			} else {
				flag = true;
			}

			if (flag) {
				if (step == 0) {
					// cont indexes all three arrays with no bound check, so more entries than the
					// arrays hold throws ArrayIndexOutOfBoundsException.
					id[cont] = Integer.parseInt(tmp);
					if (current == ',')
						step = 1;
					if (current == ':') {
						amount[cont] = 1;
						step = 2;
					}
				} else if (step == 1) {
					amount[cont] = Integer.parseInt(tmp);
					step = 2;
				} else if (step == 2) {
					damage[cont] = Integer.parseInt(tmp);
					step = 3;
				}
				// The cases fall through: an entry ending at step 0 gets amount 1 and damage 0, at
				// step 2 only damage 0, and at step 3 keeps all parsed values.
				if (current == ';') {
					switch (step) {
					case 0:
					case 1:
						amount[cont] = 1;
					case 2:
						damage[cont] = 0;
					}
					cont++;
					step = 0;
				}
				flag = false;
				tmp = "";
			}
		}
	}

	/**
	 * Reads the list file at path and returns a HelperWeightedItems with one entry per distinct
	 * key, or null if the file cannot be opened or read. The array parameters are reassigned
	 * locally, so the caller's arrays are not filled.
	 */
	public HelperWeightedItems getItems(int[] id, int[] amount, int[] damage, int[] weight, String path) {
		HelperWeightedItems h = null;
		File file = new File(BDHelper.getAppDir(), path);
		// This writes the main config file, not the list file named by path.
		create();

		try {
			Properties prop = new Properties();
			FileReader fr = new FileReader(file);
			prop.load(fr);
			fr.close();
			// elements() walks values in hashtable order, not file order, so entry positions do
			// not follow the file; a repeated name keeps only its last value.
			Enumeration e = prop.elements();

			int cont = 0;
			// Sized from prop.size() so each property fills one slot; a file with only comments
			// yields zero-length arrays.
			id = new int[prop.size()];
			amount = new int[prop.size()];
			damage = new int[prop.size()];
			weight = new int[prop.size()];

			while (e.hasMoreElements()){
				String s = (String) e.nextElement();
				// Each value must hold four comma-separated integers; fewer throws
				// NoSuchElementException, extra tokens are ignored, and trim strips spaces such as
				// the trailing one in "cookie= 357,3,0,1 ". Neither exception is caught here.
				StringTokenizer stkn = new StringTokenizer(s, ",");
				id[cont] = Integer.parseInt(((String)stkn.nextElement()).trim());
				amount[cont] = Integer.parseInt(((String)stkn.nextElement()).trim());
				damage[cont] = Integer.parseInt(((String)stkn.nextElement()).trim());
				weight[cont] = Integer.parseInt(((String)stkn.nextElement()).trim());
				cont++;
			}
			
			h = new HelperWeightedItems(id, amount, damage, weight);

		} catch (FileNotFoundException e) {
			System.err.println("Error writting config file at betterDungeons mod");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading config file at betterDungeons mod");
			e.printStackTrace();
		}
		
		return h;
	}

	/**
	 * Each list file is written with defaults only if absent and then read back, so a first run
	 * reads exactly the defaults below. If the ChestConfig folder does not exist, FileWriter
	 * throws, the error is printed, and getItems returns null for that list.
	 */
	public void addChests() {
		
		createChests("Chocolate/ChestConfig/chests.prop");
		chest = getItems(items, numberOfItems, damageOfItems, itemsWeight, "Chocolate/ChestConfig/chests.prop");
		
		createTreasures("Chocolate/ChestConfig/treasures.prop");
		treasure = getItems(treasures, treasuresNum, treasuresDmg, treasuresWeight, "Chocolate/ChestConfig/treasures.prop");
		
		createWeapons("Chocolate/ChestConfig/weapons.prop");
		weapon = getItems(weapons, weaponsNum, weaponsDmg, weaponsWeight, "Chocolate/ChestConfig/weapons.prop");
		
		createOres("Chocolate/ChestConfig/ores.prop");
		ore = getItems(ores, oresNum, oresDmg, oresWeight, "Chocolate/ChestConfig/ores.prop");
		
		createFood("Chocolate/ChestConfig/food.prop");
		foods = getItems(food, foodNum, foodDmg, foodWeight, "Chocolate/ChestConfig/food.prop");
	}

	/**
	 * Writes the format header shared by every list file; the lines start with '#', so Properties
	 * treats them as comments and they add no entries.
	 */
	public void addChestInfo(BufferedWriter out) throws IOException {
		out.write("#name = id, num_items, item_damage, item_weight");
		out.newLine();
		out.write("#name: any name, just don't repeat them");
		out.newLine();
		out.write("#id: item id");
		out.newLine();
		out.write("#num_items: the amount of items per stack");
		out.newLine();
		out.write("#item_damage: items metadata, by default 0");
		out.newLine();
		out.write("#item_weight: the chance for the item to spawn (by default 1= uncommon, 10= common)");
		out.newLine();
		out.newLine();
	}

	/**
	 * Default general-loot list; each line uses the name = id,amount,damage,weight form getItems
	 * expects, and the last line needs no newline for Properties to read it.
	 */
	public void createChests(String path) {
		File file = new File(BDHelper.getAppDir(), path);
		if (!file.exists()) {
			try {

				int basechance = 5;
				
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);
				out.write("saddle = 329,1,0,1");
				out.newLine();
				out.write("iron = 265,3,0,1");
				out.newLine();
				out.write("gold = 266,3,0,1");
				out.newLine();
				out.write("wheat = 296,9,0,1");
				out.newLine();
				out.write("clock= 347,1,0,1");
				out.newLine();
				out.write("gunpowder = 289,3,0,1");
				out.newLine();
				out.write("leather= 334,5,0,1");
				out.newLine();
				out.write("torch = 50,10,0,1");
				out.newLine();
				out.write("arrow= 262,16,0,1");
				out.newLine();
				out.write("cocoa= 351,2,3,1");
				out.newLine();
				out.write("cookie= 357,3,0,1 ");
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Default treasure list in the same four-number format as createChests.
	 */
	public void createTreasures(String path) {
		File file = new File(BDHelper.getAppDir(), path);
		if (!file.exists()) {
			try {

				int basechance = 5;
				
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);
				out.write("goldBlock = 41,1,0,8");
				out.newLine();
				out.write("goldenApple = 322,5,0,1");
				out.newLine();
				out.write("eyeOfEnder = 381,5,0,6");
				out.newLine();
				out.write("diamond = 264,6,0,5");
				out.newLine();
				out.write("emerald = 388,4,0,3");
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Default ore list in the same format; per the header, higher weights such as iron's 10 mark
	 * commoner items.
	 */
	public void createOres(String path) {
		File file = new File(BDHelper.getAppDir(), path);
		if (!file.exists()) {
			try {

				int basechance = 5;
				
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);
				out.write("iron = 265,5,0,10");
				out.newLine();
				out.write("gold = 266,5,0,4");
				out.newLine();
				out.write("diamond = 264,3,0,1");
				out.newLine();
				out.write("coal = 263,8,0,8");
				out.newLine();
				out.write("flint = 218,6,0,6");
				out.newLine();
				out.write("redstone = 331,8,0,5");
				out.newLine();
				out.write("sticks = 280,6,0,4");
				out.newLine();
				out.write("emerald = 388,3,0,2");
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Default food list in the same format; every name must be distinct or Properties keeps only
	 * the last line.
	 */
	public void createFood(String path) {
		File file = new File(BDHelper.getAppDir(), path);
		if (!file.exists()) {
			try {
				int basechance = 5;
				

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);
				out.write("apple = 260,5,0,10");
				out.newLine();
				out.write("bread = 297,5,0,8");
				out.newLine();
				out.write("pork = 319,5,0,7");
				out.newLine();
				out.write("cookie = 357,8,0,2");
				out.newLine();
				out.write("melon = 360,6,0,5");
				out.newLine();
				out.write("steak = 363,8,0,7");
				out.newLine();
				out.write("chicken = 365,6,0,4");
				out.newLine();
				out.write("carrot = 391,3,0,3");
				out.newLine();
				out.write("potato = 392,3,0,3");
				out.newLine();
				out.write("potatoPoisoned = 394,1,0,1");
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Default weapon and armour list in the same format; each entry has amount 1 and damage 0.
	 */
	public void createWeapons(String path) {
		File file = new File(BDHelper.getAppDir(), path);
		if (!file.exists()) {
			try {

				int basechance = 5;
				
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);
				out.write("dHelmet = 310,1,0,2");
				out.newLine();
				out.write("dChestPlate = 311,1,0,1");
				out.newLine();
				out.write("dLeggins = 312,1,0,1");
				out.newLine();
				out.write("dBoots = 313,1,0,2");
				out.newLine();
				out.write("gHelmet = 314,1,0,5");
				out.newLine();
				out.write("gChestPlate = 315,1,0,5");
				out.newLine();
				out.write("gLeggins = 316,1,0,5");
				out.newLine();
				out.write("gBoots = 317,1,0,5");
				out.newLine();
				out.write("iHelmet = 306,1,0,8");
				out.newLine();
				out.write("iChestPlate = 307,1,0,8");
				out.newLine();
				out.write("iLeggins = 308,1,0,8");
				out.newLine();
				out.write("iBoots = 309,1,0,8");
				out.newLine();
				out.write("cHelmet = 302,1,0,10");
				out.newLine();
				out.write("cChestPlate = 303,1,0,10");
				out.newLine();
				out.write("cLeggins = 304,1,0,10");
				out.newLine();
				out.write("cBoots = 305,1,0,10");
				out.newLine();
				out.write("dSword = 276,1,0,3");
				out.newLine();
				out.write("gSword = 283,1,0,5");
				out.newLine();
				out.write("iSword = 267,1,0,7");
				out.newLine();
				out.write("sSword = 272,1,0,8");
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads Chocolate/DungeonConfig/<fileName>.prop, sets the dungeon's biomes from the
	 * comma-separated biomes value (each name trimmed) and its chance from chance, 10 when absent,
	 * then returns the same object. On an IOException the error is printed and the dungeon returns
	 * with whatever was set before the failure.
	 */
	public DungeonBase getDungeon(DungeonBase dungeon, String fileName) {
		String[] ret = null;
		File file = new File(BDHelper.getAppDir(), "Chocolate/DungeonConfig/" + fileName + ".prop");

		Properties prop = new Properties();
		try {
			FileReader fr = new FileReader(file);
			prop.load(fr);

			// The file needs a biomes key: without one getProperty gives null and the
			// StringTokenizer constructor throws NullPointerException, which is not caught.
			String s = prop.getProperty("biomes");
			StringTokenizer stkn = new StringTokenizer(s, ",");
			ret = new String[stkn.countTokens()];

			for (int i = 0; i < ret.length; i++) {
				ret[i] = stkn.nextToken().trim();
			}
			dungeon.setBiomes(ret);
			
			dungeon.setChance(this.getIntegerProperty(prop, "chance", 10));
			
			fr.close();
		} catch (IOException e) {
			System.err.println("Error reading dungeon config file at betterDungeons mod");
			e.printStackTrace();
		}

		return dungeon;

	}

}
