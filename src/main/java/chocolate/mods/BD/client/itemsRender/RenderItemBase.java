package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Draws the held item once the subclass has placed it: plain, or tinted by a 0xRRGGBB colour.
 */
public class RenderItemBase
{
	protected void doRenderItem(EntityLiving entity, ItemStack itemstack, int renderPass)
	{
		RenderManager.field_78727_a.field_78721_f.func_78443_a(entity, itemstack, renderPass);
	}

	protected void doRenderItem(EntityLiving entity, ItemStack itemstack, int color, boolean effect)
	{
		// 0xFF8000 gives red 1.0, green 128 / 255, about 0.5, and blue 0.
		GL11.glColor3f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
		doRenderItem(entity, itemstack, 0);
		// Back to white so later drawing is not tinted.
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
	}
}
