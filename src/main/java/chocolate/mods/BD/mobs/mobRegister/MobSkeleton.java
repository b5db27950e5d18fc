/*
 * Supplies the skeleton set of BaseDungeonMonsters: warrior, ranged and special mobs are
 * EntitySkeletonMele at the requested level, and the boss is an EntityNecromancer built from the
 * world alone.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityNecromancer;
import chocolate.mods.BD.mobs.EntitySkeletonMele;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobSkeleton extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntitySkeletonMele(world, lvl);
	}

	/**
	 * The ranged and special variants differ from the warrior only by an extra constructor
	 * argument, 4 or 1.
	 */
	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntitySkeletonMele(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntitySkeletonMele(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world) {
		return new EntityNecromancer(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "skeleton";
	}

}
