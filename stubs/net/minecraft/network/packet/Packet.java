// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.network.packet;

/** Base of all packets; delivered in-process, never serialised. */
public class Packet
{
}
