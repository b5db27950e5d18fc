// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/** Posted by EntityItem before its stack goes into the player's inventory; canceled means it does not. */
public class EntityItemPickupEvent extends PlayerEvent
{
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item)
	{
		super(player);
		this.item = item;
	}
}
