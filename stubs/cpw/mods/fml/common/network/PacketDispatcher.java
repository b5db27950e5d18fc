// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher
{
	public static void sendPacketToPlayer(Packet packet, Player player)
	{
		// Other packet types are dropped; FML sends any packet.
		if (packet instanceof Packet250CustomPayload)
		{
			NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, player);
		}
	}

	/** The server side gets the packet as sent by the client's player (Minecraft.field_71439_g). */
	public static void sendPacketToServer(Packet packet)
	{
		if (packet instanceof Packet250CustomPayload)
		{
			NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, Minecraft.func_71410_x().field_71439_g);
		}
	}
}
