// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

/** Value of TileEntityMobSpawner.func_98049_a(): holds the name of the entity to spawn (default "Pig"). */
public class MobSpawnerBaseLogic
{
	private String entityName = "Pig";

	public void func_98272_a(String name) { entityName = name; }
	/** Host-internal: the name set last. */
	public String getEntityName() { return entityName; }
}
