/*
 * Supplies the walker set of BaseDungeonMonsters: warrior, ranged and special mobs are
 * EntityWalker at the requested level, and the boss is an EntityWalkerBoss built from the world
 * alone.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityWalker;
import chocolate.mods.BD.mobs.EntityWalkerBoss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobWalker extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityWalker(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityWalker(world, lvl, 4);
	}

	/**
	 * The special walker passes 8 as its extra argument, a value no other set here uses.
	 */
	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityWalker(world, lvl, 8);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityWalkerBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "walker";
	}

	

}
