// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher
{
	public static void sendPacketToPlayer(Packet packet, Player player)
	{
		if (packet instanceof Packet250CustomPayload)
		{
			NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, player);
		}
	}

	/** The server side sees the packet as coming from the client's player. */
	public static void sendPacketToServer(Packet packet)
	{
		Object player = Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().field_71439_g;
		if (packet instanceof Packet250CustomPayload)
		{
			NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, player instanceof Player ? (Player) player : null);
		}
	}
}
