// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Entity render; nothing is drawn. */
public abstract class Render
{
    protected RenderManager field_76990_c = RenderManager.field_78727_a;
    /** Host-internal: shadow size given to the constructor. */
    public float shadowSize;

    public Render() { }

    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    protected void func_76985_a(String texture) { }
}
