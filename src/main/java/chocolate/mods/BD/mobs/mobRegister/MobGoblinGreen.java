/*
 * Supplies a goblin set of BaseDungeonMonsters that builds the same entities, with the same
 * arguments, as MobGoblinBlue: EntityGoblin for warrior, ranged and special at the requested
 * level, and EntitySpiderBoss as the boss.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntitySpiderBoss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobGoblinGreen extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityGoblin(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityGoblin(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityGoblin(world, lvl, 1);
	}

	/**
	 * The boss constructor takes only the world, so no level reaches it.
	 */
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
		return "toDo";
	}

}
