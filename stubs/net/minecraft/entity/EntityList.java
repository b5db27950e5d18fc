// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Name registry of entity classes: saving writes the class's name as "id", func_75615_a builds the
 * entity of that name back through its (World) constructor and reads the rest.
 * Host-internal: addMapping (vanilla names here; EntityRegistry adds the mod's), getEntityString,
 * createEntityByName (mob spawners).
 */
public class EntityList
{
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();

	static
	{
		addMapping(net.minecraft.entity.item.EntityItem.class, "Item");
		addMapping(net.minecraft.entity.item.EntityXPOrb.class, "XPOrb");
		addMapping(net.minecraft.entity.item.EntityPainting.class, "Painting");
		addMapping(net.minecraft.entity.item.EntityItemFrame.class, "ItemFrame");
		addMapping(net.minecraft.entity.projectile.EntityArrow.class, "Arrow");
		addMapping(net.minecraft.entity.projectile.EntityEgg.class, "ThrownEgg");
		addMapping(net.minecraft.entity.monster.EntitySkeleton.class, "Skeleton");
		addMapping(net.minecraft.entity.monster.EntitySpider.class, "Spider");
		addMapping(net.minecraft.entity.monster.EntityZombie.class, "Zombie");
		addMapping(net.minecraft.entity.monster.EntitySlime.class, "Slime");
		addMapping(net.minecraft.entity.monster.EntityCaveSpider.class, "CaveSpider");
		addMapping(net.minecraft.entity.monster.EntityIronGolem.class, "VillagerGolem");
		addMapping(net.minecraft.entity.passive.EntityPig.class, "Pig");
		addMapping(net.minecraft.entity.passive.EntityCow.class, "Cow");
		addMapping(net.minecraft.entity.passive.EntityVillager.class, "Villager");
	}

	/** Host-internal: registers a class under a name (both directions). */
	public static void addMapping(Class entityClass, String name)
	{
		// No numeric id is kept here, unlike the host's mapping.
		nameToClass.put(name, entityClass);
		classToName.put(entityClass, name);
	}

	/** Host-internal: the registered name of the entity's class, or null. */
	public static String getEntityString(Entity e) { return classToName.get(e.getClass()); }

	/** Host-internal: a new entity of the registered name, or null when the name is unknown. */
	public static Entity createEntityByName(String name, World world)
	{
		Class c = nameToClass.get(name);
		if (c == null) return null;
		try
		{
			return (Entity) c.getConstructor(World.class).newInstance(world);
		}
		catch (Exception e)
		{
			// Throws here, while the host prints the error and returns null.
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}

	/** The entity saved in nbt (its "id" and data), or null when the id is not registered. */
	public static Entity func_75615_a(NBTTagCompound nbt, World world)
	{
		Entity e = createEntityByName(nbt.func_74779_i("id"), world);
		if (e != null) e.readFromNBT(nbt);
		return e;
	}
}
