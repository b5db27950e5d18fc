// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world.chunk;

/** Passed to world generators; the mod never calls it. */
public interface IChunkProvider
{
}
