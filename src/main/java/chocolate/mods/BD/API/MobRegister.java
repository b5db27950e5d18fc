/*
 * Keeps a lazily created static list of mob sets. Each set's ID is its index in that list.
 */
package chocolate.mods.BD.API;

import java.util.ArrayList;

public class MobRegister {

	public static ArrayList mobList;

	public static void addMob(BaseDungeonMonsters mob) {
		if (mobList == null) {
			mobList = new ArrayList();
		}
		mobList.add(mob);
		// indexOf returns the first match, so a set that is added twice keeps its earlier ID.
		mob.setID(mobList.indexOf(mob));
	}
	
	public static void addMob(BaseDungeonMonsters mob, int position) {
		if (mobList == null) {
			mobList = new ArrayList();
		}
		// Pads the list with nulls so that set() can reach the position. Any gaps stay null.
		while (mobList.size() <= position) {
			mobList.add(null);
		}
		mobList.set(position, mob);
		mob.setID(position);
	}
}
