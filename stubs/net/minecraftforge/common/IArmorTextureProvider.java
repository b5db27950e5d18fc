// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public interface IArmorTextureProvider
{
	String getArmorTextureFile(ItemStack itemstack);
}
