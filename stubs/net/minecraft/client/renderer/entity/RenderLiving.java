// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Render of a living entity with a model; nothing is drawn, so the pre-render/model hooks are not called. */
public class RenderLiving extends Render
{
    protected ModelBase field_77045_g;

    public RenderLiving(ModelBase model, float shadowSize) { field_77045_g = model; this.shadowSize = shadowSize; }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) { func_77031_a((EntityLiving) entity, x, y, z, yaw, partialTicks); }
    public void func_77031_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) { }
    protected void func_77041_b(EntityLiving entity, float partialTicks) { }
    protected void func_77043_a(EntityLiving entity, float f, float yaw, float partialTicks) { }
    protected void func_77036_a(EntityLiving entity, float f, float f1, float f2, float f3, float f4, float scale) { }
}
