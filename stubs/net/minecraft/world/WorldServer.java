// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world;

import net.minecraft.entity.EntityTracker;

/** The server world (field_72995_K false) with its entity tracker. */
public class WorldServer extends World
{
	private final EntityTracker tracker = new EntityTracker(this);

	public WorldServer(long seed) { super(seed, false); }
	public EntityTracker func_73039_n() { return tracker; }
}
