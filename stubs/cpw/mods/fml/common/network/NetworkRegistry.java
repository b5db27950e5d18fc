// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	/** Host-internal: GUI handler per mod object, as registered. */
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	private IPacketHandler packetHandler;
	/** Host-internal: how many packets were handed to the packet handler. */
	public int packetsDelivered;

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	/** Host-internal: the launcher sets the handler named by @NetworkMod(packetHandler). */
	public void setPacketHandler(IPacketHandler handler)
	{
		packetHandler = handler;
	}

	/** Host-internal. */
	public IPacketHandler getPacketHandler()
	{
		return packetHandler;
	}

	/** Host-internal: one process, so a sent packet reaches the mod's handler at once. */
	public void deliver(Packet250CustomPayload packet, Player player)
	{
		if (packetHandler != null)
		{
			packetsDelivered++;
			packetHandler.onPacketData(null, packet, player);
		}
	}

	/**
	 * Host-internal, called by EntityPlayer.openGui: asks the registered GUI handler (one mod
	 * here) for the server element on a server world, the client element on a client world.
	 */
	public Object openGui(EntityPlayer player, int id, World world, int x, int y, int z)
	{
		if (guiHandlers.isEmpty())
		{
			return null;
		}
		// Any one handler answers; FML picks the one registered for the opening mod.
		IGuiHandler handler = guiHandlers.values().iterator().next();
		return world.field_72995_K ? handler.getClientGuiElement(id, player, world, x, y, z) : handler.getServerGuiElement(id, player, world, x, y, z);
	}
}
