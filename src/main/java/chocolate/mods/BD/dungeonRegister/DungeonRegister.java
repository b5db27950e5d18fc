package chocolate.mods.BD.dungeonRegister;

import java.util.ArrayList;

/**
 * The dungeons loaded from Chocolate/DungeonConfig/, in load order. WorldGeneratorNew picks from
 * this list.
 */
public class DungeonRegister {

	public static ArrayList dungeonList = new ArrayList();

	public static void addDungeon(DungeonBase dungeon) {
		// Duplicates are kept; each call adds one more entry.
		dungeonList.add(dungeon);
	}
}
