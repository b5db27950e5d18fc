/*
 * Supplies a goblin set of BaseDungeonMonsters: warrior, ranged and special mobs are EntityGoblin
 * instances at the requested level, and the boss is an EntitySpiderBoss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntitySpiderBoss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobGoblinBlue extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityGoblin(world, lvl);
	}

	/**
	 * The ranged and special mobs reuse EntityGoblin with an extra constructor argument, 4 and 1
	 * respectively.
	 */
	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityGoblin(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityGoblin(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntitySpiderBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "goblin";
	}

}
