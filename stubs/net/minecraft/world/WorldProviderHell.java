// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world;

/** The Nether; a launcher sets World.field_73011_w to one for a nether world. */
public class WorldProviderHell extends WorldProvider
{
}
