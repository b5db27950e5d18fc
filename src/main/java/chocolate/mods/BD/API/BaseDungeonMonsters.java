package chocolate.mods.BD.API;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Supplies the mobs for one spawner set. Its id is its index in MobRegister.mobList, which
 * spawners store and pass to getEntity.
 */
public abstract class BaseDungeonMonsters {

	int id;

	public void setID(int id) {
		this.id = id;
	}

	public int getID() {
		return id;
	}

	/**
	 * Should return a basic attacking mob of the mob 
	 */
	public abstract Entity getWarriorMob(World world, int level);
	
	/**
	 * Should return a ranged attacking mob
	 */
	public abstract Entity getRangedMob(World world, int level);
	
	/**
	 * Should return a more abstract mob, 
	 * this will be used with spider spawners
	 */
	public abstract Entity getSpecialMob(World world, int level);
	
	/**
	 * Return the boss of the dungeon
	 */
	public abstract Entity getBoss(World world);
	
	/**
	 * Name of the spawner.
	 */
	public abstract String getSpawnerName();
	
	/**
	 * Name of the entity.
	 */
	public abstract String getEntityName();
	
}
