// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

/** World settings: the terrain type (default unless a launcher sets it). */
public class WorldInfo
{
	private WorldType terrainType = WorldType.field_77137_b;

	public WorldType func_76067_t() { return terrainType; }
	/** Host-internal. */
	public void setTerrainType(WorldType type) { terrainType = type; }
}
