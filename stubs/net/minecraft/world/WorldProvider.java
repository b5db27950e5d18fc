// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world;

/** Which dimension a world is (World.field_73011_w); this one is the surface. */
public class WorldProvider
{
}
