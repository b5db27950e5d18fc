// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.model;

/** One model part: the rotation the mod sets; boxes, pivot and children are not kept, render does nothing. */
public class ModelRenderer
{
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) { }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) { return this; }
    public void func_78793_a(float x, float y, float z) { }
    public ModelRenderer func_78787_b(int width, int height) { return this; }
    public void func_78792_a(ModelRenderer child) { }
    public void func_78785_a(float scale) { }
}
