// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.WorldServer;

/**
 * Value of WorldServer.func_73039_n(). Every player of the world tracks every entity, and a
 * sent mod packet reaches the packet handler at once (once per receiving player).
 */
public class EntityTracker
{
	private final WorldServer world;

	public EntityTracker(WorldServer world) { this.world = world; }

	/** To every player tracking the entity (all players but the entity itself). */
	public void func_72784_a(Entity e, Packet packet) { sendTo(e, packet, false); }

	/** As func_72784_a, and to the entity itself when it is a player. */
	public void func_72789_b(Entity e, Packet packet) { sendTo(e, packet, true); }

	private void sendTo(Entity e, Packet packet, boolean self)
	{
		if (!(packet instanceof Packet250CustomPayload)) return;
		// Sent to every player in the world here; the game sends only to players tracking the
		// entity.
		for (Object o : world.field_72996_f.toArray())
			if (o instanceof EntityPlayer && (self || o != e)) NetworkRegistry.instance().deliver((Packet250CustomPayload) packet, (Player) o);
	}
}
