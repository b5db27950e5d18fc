/*
 * Supplies the pirate set of BaseDungeonMonsters: warrior, ranged and special mobs are
 * EntityPirate at the requested level, and the boss is an EntityPirateBoss built from the world
 * alone.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.EntityPirateBoss;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobPirate extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityPirate(world, lvl);
	}

	/**
	 * Unlike every other set here, the ranged pirate passes 5 rather than 4 as its extra argument.
	 */
	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityPirate(world, lvl, 5);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityPirate(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityPirateBoss(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "pirate";
	}

}
