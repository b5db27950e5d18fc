/*
 * Supplies the dwarf set of BaseDungeonMonsters: warrior, ranged and special mobs are EntityDwarf
 * instances at the requested level, and the boss is an EntityGolemBoss, which takes no level.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityGolemBoss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobDwarf extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityDwarf(world, lvl);
	}

	/**
	 * The ranged and special variants differ from the warrior only by an extra constructor
	 * argument, 4 or 1.
	 */
	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityDwarf(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityDwarf(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityGolemBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "dwarf";
	}

}
