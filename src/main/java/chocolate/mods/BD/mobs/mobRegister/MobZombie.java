/*
 * Supplies the zombie set of BaseDungeonMonsters: warrior, ranged and special mobs are
 * EntityZombieArmored at the requested level, and the boss is an EntityLiche built from the world
 * alone.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityLiche;
import chocolate.mods.BD.mobs.EntityZombieArmored;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobZombie extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityZombieArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityZombieArmored(world, lvl, 4);
	}

	/**
	 * The special zombie passes 3 as its extra argument, where most other sets pass 1.
	 */
	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityZombieArmored(world, lvl, 3);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityLiche(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "zombie";
	}

}
