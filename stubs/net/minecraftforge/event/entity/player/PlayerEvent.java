// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.Event;

public class PlayerEvent extends Event
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player)
	{
		this.entityPlayer = player;
	}
}
