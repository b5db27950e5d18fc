// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

public enum EnumAction
{
	/**
	 * No eat or drink, unlike the real enum.
	 */
	none, block, bow
}
