// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

/** What the player may do; field_75098_d is creative mode. */
public class PlayerCapabilities
{
	public boolean field_75098_d;
}
