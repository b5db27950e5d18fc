// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;

/** Held-item drawing; nothing is drawn. */
public class ItemRenderer
{
    public void func_78443_a(EntityLiving entity, ItemStack stack, int renderPass) { }
}
