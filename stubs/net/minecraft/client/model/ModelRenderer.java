// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** One model part: boxes, pivot, rotation and children; render does nothing. */
public class ModelRenderer
{
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    /** Host-internal state (what the real part keeps for drawing). */
    public int textureOffsetX, textureOffsetY;
    public float textureWidth = 64, textureHeight = 32;
    public float rotationPointX, rotationPointY, rotationPointZ;
    /** Host-internal: each box as {x, y, z, width, height, depth}. */
    public List<float[]> boxes = new ArrayList<float[]>();
    public List<ModelRenderer> childModels = new ArrayList<ModelRenderer>();

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) { this.textureOffsetX = textureOffsetX; this.textureOffsetY = textureOffsetY; textureWidth = model.field_78090_t; textureHeight = model.field_78089_u; model.boxList.add(this); }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) { boxes.add(new float[] { x, y, z, width, height, depth }); return this; }
    public void func_78793_a(float x, float y, float z) { rotationPointX = x; rotationPointY = y; rotationPointZ = z; }
    public ModelRenderer func_78787_b(int width, int height) { textureWidth = width; textureHeight = height; return this; }
    public void func_78792_a(ModelRenderer child) { childModels.add(child); }
    public void func_78785_a(float scale) { }
}
