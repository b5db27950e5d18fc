/*
 * Supplies the specter set of BaseDungeonMonsters: every role, boss included, is an EntitySpecter.
 * The ranged, special and boss variants are told apart by an extra constructor argument.
 */
package chocolate.mods.BD.mobs.mobRegister;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.mobs.EntitySpecter;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class MobSpecter extends BaseDungeonMonsters {

	@Override
	public Entity getWarriorMob(World world, int lvl) {
		Random rand = new Random();

		return new EntitySpecter(world, lvl);

	}

	@Override
	public Entity getRangedMob(World world, int lvl) {
		Random rand = new Random();

		return new EntitySpecter(world, lvl, 4);

	}

	@Override
	public Entity getSpecialMob(World world, int lvl) {
		return new EntitySpecter(world, lvl, 7);
	}

	@Override
	public Entity getBoss(World world) {
		// getBoss is given no level, so the boss is built at a fixed level of 5 with extra
		// argument 6.
		Random rand = new Random(); 

		return new EntitySpecter(world, 5, 6);

	}

	@Override
	public String getSpawnerName() {
		return null;
	}

	@Override
	public String getEntityName() {
		return "specter";
	}
	
	

}
