// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe
{
	/** Host-internal: what the villager takes (second may be null) and gives. */
	public final ItemStack buy1;
	public final ItemStack buy2;
	public final ItemStack sell;

	public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell)
	{
		this.buy1 = buy1;
		this.buy2 = buy2;
		this.sell = sell;
	}
}
