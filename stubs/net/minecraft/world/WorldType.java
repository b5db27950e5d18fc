// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world;

/** Terrain type of a world (World.func_72912_H().func_76067_t()). */
public class WorldType
{
	public static final WorldType field_77137_b = new WorldType("default");
	public static final WorldType field_77138_c = new WorldType("flat");
	private final String name;

	public WorldType(String name) { this.name = name; }
	public String toString() { return name; }
}
