/*
 * Supplies the enderman set of BaseDungeonMonsters: every role, boss included, is an
 * EntityEndermenArmored. The warrior uses the level-only constructor, while ranged and special add
 * a second number.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntityEndermenArmored;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobEndermen extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		return new EntityEndermenArmored(world, lvl);
	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		return new EntityEndermenArmored(world, lvl, 4);
	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntityEndermenArmored(world, lvl, 1);
	}

	@Override
	public Entity getBoss(World world) {
		// getBoss is given no level, so the boss uses the warrior's constructor with a fixed level
		// of 5.
		return new EntityEndermenArmored(world, 5);
	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "enderman";
	}

}
