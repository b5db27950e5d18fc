// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

/** Render with a biped model; nothing is drawn. */
public class RenderBiped extends RenderLiving
{
    public RenderBiped(ModelBiped model, float shadowSize) { super(model, shadowSize); }
}
