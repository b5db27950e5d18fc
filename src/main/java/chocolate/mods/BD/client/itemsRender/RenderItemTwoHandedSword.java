/*
 * Shifts and scales the equipped sword, then hands it to doRenderItem along with the caller's
 * renderPass. The client's field_71439_g gets its own offset when field_74320_O is 0, and all
 * other cases share one offset.
 */
package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemTwoHandedSword extends RenderItemBase implements IItemRenderer
{
		
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		switch (type)
		{
			case EQUIPPED: return true;
			default: return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{ return false; }

	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{ 
		switch (type)
		{
			case EQUIPPED:

			// data[1] must be an EntityLiving, or the cast throws.
			EntityLiving entity = (EntityLiving)data[1];
			render(entity, item, 0);

			break;
			default:
		}
	}

	private void render(EntityLiving entity, ItemStack itemstack, int renderPass) 
	{
		
		if (entity == Minecraft.func_71410_x().field_71439_g)
		{			
			// Both branches scale by 1.5 on every axis. Only the translation differs: (0, 0, 0.5)
			// here and (-0.5, -0.05, 0.1) otherwise.
			if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
			{
				GL11.glTranslatef(0, 0.0f, 0.5f);
				GL11.glScalef(1.5F, 1.5F, 1.5F);
			}			
			else
			{			
				GL11.glTranslatef(-0.5f, -0.05f, 0.1f);	
				GL11.glScalef(1.5F, 1.5F, 1.5F);
			}
		}
		else
		{
			GL11.glTranslatef(-0.5f, -0.05f, 0.1f);			
			GL11.glScalef(1.5F, 1.5F, 1.5F);
		}
		doRenderItem(entity, itemstack, renderPass);
	}

}
