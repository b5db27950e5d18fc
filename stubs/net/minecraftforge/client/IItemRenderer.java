// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	public enum ItemRenderType
	{
		/**
		 * Forge's enum has more types, such as ENTITY and INVENTORY.
		 */
		EQUIPPED
	}

	public enum ItemRendererHelper
	{
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);
	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);
	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
