// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Posted by ItemBow when the player releases; canceled means the bow shoots nothing. */
public class ArrowLooseEvent extends PlayerEvent
{
	public final ItemStack bow;
	public int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, int charge)
	{
		super(player);
		this.bow = bow;
		this.charge = charge;
	}
}
