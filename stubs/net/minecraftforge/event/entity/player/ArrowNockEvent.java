// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted by ItemBow when the player starts drawing; canceled means the bow returns result. */
public class ArrowNockEvent extends PlayerEvent
{
	public ItemStack result;

	public ArrowNockEvent(EntityPlayer player, ItemStack result)
	{
		super(player);
		this.result = result;
	}
}
