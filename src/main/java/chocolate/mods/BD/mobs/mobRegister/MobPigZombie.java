/*
 * Supplies the pigman set of BaseDungeonMonsters: warrior, ranged and special mobs are
 * EntityPigManArmored at the requested level, while the boss is a different class, EntityPigMage.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityPigMage;
import chocolate.mods.BD.mobs.EntityPigManArmored;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobPigZombie extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityPigManArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityPigManArmored(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityPigManArmored(world, lvl, 4);
	}

	/**
	 * The boss takes only the world, and no level is passed to it.
	 */
	@Override
	public Entity getBoss(World world) {
		return new EntityPigMage(world);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "pigman";
	}

}
