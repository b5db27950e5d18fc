/*
 * Draws a box outline for a BlockEditorTileEntity whose extents come from its red, yellow and
 * height fields, starting at the tile's own block rather than centered on it. Each of the twelve
 * two-vertex GL_LINE_STRIPs sets its own color with func_78378_d before its vertices. Culling,
 * texture and lighting are switched off for the drawing and back on at the end.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.block.BlockEditorTileEntity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderBlockEditor extends TileEntitySpecialRenderer
{

    public RenderBlockEditor()
    {

    }

    public void renderPart()
    {
    }

    public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
    {
        // The cast throws ClassCastException for any other tile entity type; red sets the x
        // extent, yellow the z extent and height the y extent, so red 3 gives an x edge from 0.5
        // to 4.5 through the centers of 5 blocks.
        BlockEditorTileEntity eb = (BlockEditorTileEntity) tileentity;

        Tessellator tessellator = Tessellator.field_78398_a;

        // Face culling is turned off here and turned back on at the end.
        GL11.glDisable(GL11.GL_CULL_FACE);

        func_76897_a("/terrain.png");

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);

        // From the near lower corner the x edge is 0x00ff5555, the z edge 0x00ffffe0 and the y
        // edge 0x00ffaaaa.
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ff5555);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + eb.red + 1.5, y + 0.5, z + 0.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffffe0);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + eb.yellow);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffaaaa);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + eb.height, z + 0.5);
        GL11.glColor3f(1, 1, .8f);
        tessellator.func_78381_a();

        // Three edges leave the far upper corner at (red + 1.5, height + 0.5, yellow + 1.5).
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffffe0);
        tessellator.func_78377_a(x + eb.red + 1.5, y + eb.height + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78377_a(x + 0.5, y + eb.height + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ff5555);
        tessellator.func_78377_a(x + eb.red + 1.5, y + eb.height + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78377_a(x + eb.red + 1.5, y + eb.height + 0.5, z + 0.5);
        tessellator.func_78381_a();

        // back
        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffaaaa);
        tessellator.func_78377_a(x + eb.red + 1.5, y + eb.height + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78377_a(x + eb.red + 1.5, y + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78381_a();
        // top

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        // The last six edges close the box, each with its own color line, so changing one edge's
        // color touches only that strip.
        tessellator.func_78378_d(0x00ff5555);
        tessellator.func_78377_a(x + 0.5, y + eb.height + 0.5, z + 0.5);
        tessellator.func_78377_a(x + eb.red + 1.5, y + eb.height + 0.5, z + 0.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffffe0);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + eb.height, z + 0.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + eb.height, z + 1.5 + eb.yellow);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ff5555);
        tessellator.func_78377_a(x + eb.red + 1.5, y + 0.5, z + 0.5);
        tessellator.func_78377_a(x + eb.red + 1.5, y + eb.height + 0.5, z + 0.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffffe0);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + 1.5 + eb.yellow);
        tessellator.func_78377_a(x + 0.5, y + 0.5 + eb.height, z + 1.5 + eb.yellow);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ffffe0);
        tessellator.func_78377_a(x + eb.red + 1.5, y + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78377_a(x + 0.5, y + 0.5, z + eb.yellow + 1.5);
        tessellator.func_78381_a();

        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
        tessellator.func_78378_d(0x00ff5555);
        // red + 0.5 + 1.0 equals red + 1.5, the same far x the other edges use.
        tessellator.func_78377_a(x + eb.red + 0.5 + 1.0, y + 0.5, z + eb.yellow + 0.5 + 1.0);
        tessellator.func_78377_a(x + eb.red + 0.5 + 1.0, y + 0.5, z + 0.5);
        tessellator.func_78381_a();

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

}
