/*
 * Renders a living model through RenderLiving, only adding a shift and stretch to the model.
 */
package chocolate.mods.BD.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

import org.lwjgl.opengl.GL11;

public class RenderBull extends RenderLiving
{

    public RenderBull(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    public void func_76986_a(Entity entity, double d, double d1, double d2,
            float f,
            float f1)
    {
        super.func_76986_a(entity, d, d1, d2, f, f1);
    }

    protected void func_77041_b(EntityLiving entityliving, float f)
    {
        super.func_77041_b(entityliving, f);
        // Following the parent's step, the model is raised 0.36 and scaled 1.5 on x and 1.2 on y
        // and z; translating before scaling keeps the 0.36 in unscaled units.
        GL11.glTranslatef(0F, 0.36F, 0.0F);
        GL11.glScalef(1.5F, 1.2F, 1.2F);
    }

    @Override
    protected void func_77043_a(EntityLiving par1EntityLiving, float par2, float par3,
            float par4)
    {
        super.func_77043_a(par1EntityLiving, par2, par3, par4);
    }

}
