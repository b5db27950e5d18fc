// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.network.packet;

/** A mod packet: channel, length and data bytes. */
public class Packet250CustomPayload extends Packet
{
	public String field_73630_a;
	public int field_73628_b;
	public byte[] field_73629_c;
}
