/*
 * Base for packets whose constructors fill the public packet field through setData. setData wraps
 * the bytes in a Packet250CustomPayload on channel "BetterDungeons" with the length taken from the
 * array.
 */
package chocolate.mods.BD;

import net.minecraft.network.packet.Packet250CustomPayload;

public abstract class PacketBase {
	public Packet250CustomPayload packet;

	public Packet250CustomPayload setData(byte[] data) {
		Packet250CustomPayload packet = new Packet250CustomPayload();
		packet.field_73629_c = data;
		packet.field_73628_b = data.length;
		packet.field_73630_a = "BetterDungeons";
		return packet;
	}
	
}
