/*
 * Renders EntityGolemBoss as an enlarged biped tinted by its renderHeal value. When powersource is
 * set, it also surrounds the boss with five jittering line strips drawn with additive blending.
 * func_76986_a draws the strips first and then the body through func_77031_a.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.mobs.EntityGolemBoss;

import java.util.Random;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

import org.lwjgl.opengl.GL11;

public class RenderGolemBoss extends RenderBiped
{

    public RenderGolemBoss(ModelBiped modelBiped, float shadowSize)
    {
        super(modelBiped, shadowSize);
    }

    @Override
    protected void func_77036_a(EntityLiving entityliving, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        func_76985_a(entityliving.func_70073_O());

        float renderHealth = ((EntityGolemBoss) entityliving).renderHeal;

        GL11.glTranslatef(0F, -1f, 0);
        GL11.glScalef(2f, 1.8f, 1.9f);
        // Red stays full while green and blue are renderHeal / 2 + 0.5: renderHeal 1 gives white
        // and 0 gives (1, 0.5, 0.5), a red tint.
        GL11.glColor3f(1, renderHealth / 2 + .5f, renderHealth / 2 + .5f);

        field_77045_g.func_78088_a(entityliving, limbSwing, limbSwingAmount, ageInTicks,
                netHeadYaw, headPitch, scale);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The cast to EntityGolemBoss throws ClassCastException for any other entity.
        if (((EntityGolemBoss) entity).powersource)
        {
            renderElectricField((float) x, (float) y, (float) z, (EntityLiving) entity);
        }
        func_77031_a((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }

    protected void func_77041_b(EntityLiving entityliving, float f)
    {
        super.func_77041_b(entityliving, f);

    }

    protected void renderElectricField(float x, float y, float z, EntityLiving entityliving)
    {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);

        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glLineWidth(3.0f);

        int color = 0x005555ff;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        Random rnd = new Random();
        // The seed sums field_70157_k and field_70173_aa, so the strips keep one shape while both
        // values stay the same and change when either changes.
        rnd.setSeed(entityliving.field_70157_k + entityliving.field_70173_aa);
        int length = 16;
        
        GL11.glLineWidth(3.0f);
        for (int a = 0; a < 5; a++)
        {
            // Each strip gets 5 to 30 segments from nextInt(26) + 5, plus three random phase
            // offsets.
            length = rnd.nextInt(26) + 5;
            tessellator.func_78371_b(GL11.GL_LINE_STRIP);
            tessellator.func_78369_a(0.5f, 0.64f, 1f, 0.6f);

            int offsetX = rnd.nextInt();
            int offsetY = rnd.nextInt();
            int offsetZ = rnd.nextInt();

            for (int q = 0; q <= length; q++)
            {
                float v = ((float) q) / ((float) length);
                double dist = entityliving.field_70130_N;
                double len = 80d;
                // Horizontal offsets are sin and cos of the step over a period of 80, scaled by
                // field_70130_N plus up to 0.25 of jitter; dy is a sine in -1..1 plus 0..1 plus
                // 1.8, so points sit 0.8 to 3.8 above y.
                double dx = Math.sin((q + offsetX) / len * Math.PI * 2D) * dist
                        + (rnd.nextDouble() - 0.5D) * 0.5D;
                double dz = Math.cos((q + offsetZ) / len * Math.PI * 2D) * dist
                        + (rnd.nextDouble() - 0.5D) * 0.5D;
                double dy = Math.sin((entityliving.field_70173_aa + q + offsetY) / len * Math.PI) + rnd.nextDouble() + 1.8D;
                tessellator.func_78377_a(x + (dx), y + dy, z + dz);
            }

            tessellator.func_78381_a();
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
    }

}
