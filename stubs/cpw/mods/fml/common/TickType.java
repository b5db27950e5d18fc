// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

public enum TickType
{
	/**
	 * Only PLAYER here; FML's TickType has more kinds.
	 */
	PLAYER
}
