/*
 * Draws the twelve edges of a box outline for a BlockCapsuleTileEntity, sized by its width and
 * height fields and centered on the block horizontally. Each edge is its own two-vertex
 * GL_LINE_STRIP drawn with texture and lighting off, and both are turned back on afterward. The
 * block's metadata is read first and mapped to an item id.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockCapsule extends TileEntitySpecialRenderer
{

    public RenderBlockCapsule()
    {

    }

    public void renderPart()
    {
    }

    public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {

        int md = tileentity.field_70331_k.func_72805_g(tileentity.field_70329_l, tileentity.field_70330_m,
                tileentity.field_70327_n);

        int item = 1;

        // Values 0 to 3 each pick one Item's field_77779_bT; any other value leaves item at 1.
        switch (md)
        {
            case 0:
                item = Item.field_77702_n.field_77779_bT;
                break;
            case 1:
                item = Item.field_77684_U.field_77779_bT;
                break;
            case 2:
                item = Item.field_77703_o.field_77779_bT;
                break;
            case 3:
                item = Item.field_77716_q.field_77779_bT;
                break;
        }

        // This cast throws ClassCastException if the renderer is bound to any other tile entity
        // type.
        BlockCapsuleTileEntity eb = (BlockCapsuleTileEntity) tileentity;

        Tessellator tessellator = Tessellator.field_78398_a;

        // Integer division halves the width before shifting: width 5 moves x and z back by 2,
        // centering the box on the block.
        x -= eb.width / 2;
        z -= eb.width / 2;

        // Edges run from 0.5 to width + 1.5 or height + 0.5, linking block centers: eb.width 5 and
        // eb.height 4 give edges 4 long across x and z and 3 tall.
        int width = eb.width - 2;
        int height = eb.height - 1;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);

        // The first three edges start at the near lower corner, one along each axis.
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + 0.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + width);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 0.5);
        GL11.glColor3f(1, 1, .8f);
        tessellator.func_78381_a();

        // The next three start at the far upper corner, opposite the first.
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + width + 1.5);
        tessellator.func_78377_a(x + 0.5, y + height + 0.5, z + width + 1.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + width + 1.5);
        tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + 0.5);
        tessellator.func_78381_a();

        // back
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + width + 1.5);
        tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + width + 1.5);
        tessellator.func_78381_a();
        // top

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        // The remaining six join the ends of the earlier edges to close the box.
        tessellator.func_78377_a(x + 0.5, y + height + 0.5, z + 0.5);
        tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + 0.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 0.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 1.5 + width);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + width + 1.5, y + height + 0.5, z + 0.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + width);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + height, z + 1.5 + width);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78377_a(x + width + 1.5, y + 0.5, z + width + 1.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + width + 1.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        // width + 0.5 + 1.0 equals width + 1.5, the same far corner the other edges use.
        tessellator.func_78377_a(x + width + 0.5 + 1.0, y + 0.5, z + width + 0.5 + 1.0);
        tessellator.func_78377_a(x + width + 0.5 + 1.0, y + 0.5, z + 0.5);
        tessellator.func_78381_a();

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // done border, begin item
        GL11.glPushMatrix();
        // Matrix changes made after glPushMatrix are undone by glPopMatrix and don't reach later
        // rendering.
        GL11.glTranslatef((float) x, (float) y, (float) z);
        func_76897_a("/item/chest.png");

        GL11.glTranslatef(1, 1, 0);
        GL11.glRotatef(180F, 0f, 0f, 1.0F);

        GL11.glPopMatrix();

    }
}
