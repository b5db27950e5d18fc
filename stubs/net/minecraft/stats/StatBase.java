// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.stats;

public class StatBase
{
	/** Host-internal. */
	public final String name;

	public StatBase(String name)
	{
		this.name = name;
	}
}
