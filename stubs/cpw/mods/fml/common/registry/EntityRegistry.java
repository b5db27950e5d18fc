// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityList;

public class EntityRegistry
{
	/** Host-internal: one entry per registerModEntity call, in order. */
	public static final List<EntityRegistration> registrations = new ArrayList<EntityRegistration>();

	public static void registerModEntity(Class entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		registrations.add(new EntityRegistration(entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
		// saved entities are found again under "<modid>.<name>"
		Mod m = mod.getClass().getAnnotation(Mod.class);
		EntityList.addMapping(entityClass, (m == null ? "" : m.modid() + ".") + entityName);
		// Also maps the bare name; FML maps only <modid>.<name>.
		net.minecraft.entity.EntityList.addMapping(entityClass, entityName);
	}

	/** Host-internal record of one registerModEntity call. */
	public static class EntityRegistration
	{
		public final Class entityClass;
		public final String name;
		public final int id;
		public final Object mod;
		public final int trackingRange;
		public final int updateFrequency;
		public final boolean sendsVelocityUpdates;

		EntityRegistration(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
		{
			this.entityClass = entityClass;
			this.name = name;
			this.id = id;
			this.mod = mod;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}
}
