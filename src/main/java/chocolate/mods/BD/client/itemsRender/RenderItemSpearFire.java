/*
 * Positions and scales the equipped spear, then renders it through doRenderItem. It passes
 * 0xFF6666 with true only while the wielding player's func_71011_bu() is this stack and
 * func_77988_m() minus func_71052_bv() exceeds 50. The GL translate and scale calls have no
 * push/pop around them, so they apply to the matrix that doRenderItem draws with.
 */
package chocolate.mods.BD.client.itemsRender;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderItemSpearFire extends RenderItemBase implements IItemRenderer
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

			EntityLiving entity = (EntityLiving)data[1];

			render(entity, item, 0);

			break;
			default:
		}
	}

	private void render(EntityLiving entity, ItemStack itemstack, int renderPass) 
	{



		// This shift comes before the branch and adds to each offset below. For an entity other
		// than the client's field_71439_g, the total shift is (-0.3, -0.32, 0) before the 1.8
		// scale.
		GL11.glTranslatef(0.2f, -0.32f, -0.0f);			


		if (entity == Minecraft.func_71410_x().field_71439_g)
		{

			if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
			{

				// When field_74320_O is 0, the total shift becomes (0.2, -0.82, 0.3), and the y
				// axis is stretched more than x and z.
				GL11.glTranslatef(0.0f, -0.5f, 0.3f);		
				GL11.glScalef(1.5F, 2.5F, 1.5F);

			}			
			else
			{
				// This is the same placement used for any other entity.
				GL11.glTranslatef(-0.5f, 0, 0);
				GL11.glScalef(1.8F, 1.8F, 1.8F);
			}
		}
		else
		{
			GL11.glTranslatef(-0.5f, 0, 0);			
			GL11.glScalef(1.8F, 1.8F, 1.8F);
		}    



		if (entity instanceof EntityPlayer)
		{

			Minecraft mc = Minecraft.func_71410_x();		

			EntityPlayer entityplayer = (EntityPlayer)entity;

			// The stack is matched by reference against this exact instance.
			if (entityplayer.func_71011_bu() == itemstack)
			{

				// Not used long enough yet: plain rendering
				if ((itemstack.func_77988_m()) -  entityplayer.func_71052_bv() <= 50)
				{
					doRenderItem(entity, itemstack, 0);

					return;
				}


				doRenderItem(entity, itemstack, 0xFF6666, true);

				return;
			}
		}	

		doRenderItem(entity, itemstack, 0);

	}

}
