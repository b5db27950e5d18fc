/*
 * Renders an equipped item for living entities through RenderItemBase's doRenderItem, and adds a
 * textured quad in one case. renderItem takes the entity from data[1] and passes it to render. For
 * a player whose func_71011_bu() is this exact stack, and whose func_77988_m() minus
 * func_71052_bv() exceeds 50, render draws a quad from /bdimg/soeAnim.png and then calls the
 * four-argument doRenderItem with 0x6666FF. The quad is skipped when the entity is the client's
 * field_71439_g and field_74320_O is 0. Every other case falls back to doRenderItem with 0.
 */
package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemSOE extends RenderItemBase implements IItemRenderer
{
		
	/**
	 * Only EQUIPPED returns true, so renderItem is expected to receive only that type.
	 */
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

			// data must hold at least two entries with an EntityLiving at index 1, or this throws.
			EntityLiving entity = (EntityLiving)data[1];

			render(entity, item, 0);

			break;
			default:
		}
	}

	/**
	 * renderPass is ignored here, and each branch passes its own value instead.
	 */
	private void render(EntityLiving entity, ItemStack itemstack, int renderPass) 
	{


		Minecraft mc = Minecraft.func_71410_x();		

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)entity;

			// This is a reference comparison, so an equal but separate stack does not match.
			if (entityplayer.func_71011_bu() == itemstack)
			{

				// Not used long enough yet: plain rendering
				if ((itemstack.func_77988_m()) -  entityplayer.func_71052_bv() <= 50)
				{


					doRenderItem(entity, itemstack, 0);

					return;
				}
				

				// First person view: no overlay
				if (entity == Minecraft.func_71410_x().field_71439_g)
				{

					if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
					{

						doRenderItem(entity, itemstack, 0x6666FF, true);

						return;
					}				
				}


				// The push/pop pair keeps the rotations and translation used for the quad from
				// reaching the doRenderItem call after it.
				GL11.glPushMatrix();

				mc.field_71446_o.func_98187_b("/bdimg/soeAnim.png");		

				
				GL11.glRotatef(123, 1, 0, 0);
				GL11.glRotatef(-20, 0, 0, 1);
				
				GL11.glTranslatef(-0.9f, 1.3f, -1.6f);				


				GL11.glDisable(GL11.GL_LIGHTING);						


				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();

				tessellator.func_78375_b(0F, 1F, 0F);
				
				
	            GL11.glEnable(GL11.GL_BLEND);
				
	    		// The quad spans 4 by 4 units in the x-z plane at y = 0 and uses coordinates from
	    		// 0 to 0.810 on both axes.
	    		float tx=0, ty=0, tmx=0.810F, tmy=0.810F;			


	    		tessellator.func_78374_a(0, 0, 0,  tx, ty);				
	    		tessellator.func_78374_a(4, 0, 0,  tmx, ty);

	    		tessellator.func_78374_a(4, 0, 4,  tmx, tmy);
	    		tessellator.func_78374_a(0, 0, 4,  tx, tmy);

	    		tessellator.func_78381_a();

				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);

				GL11.glPopMatrix();			


				doRenderItem(entity, itemstack, 0x6666FF, true);			

				return;
			}
		}

		

		doRenderItem(entity, itemstack, 0);

	}

}
