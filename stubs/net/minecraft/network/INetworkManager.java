// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.network;

/** The connection a packet came through; this stand-in has none (delivery passes null). */
public interface INetworkManager
{
}
