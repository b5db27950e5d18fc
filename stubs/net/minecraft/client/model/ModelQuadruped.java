// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.model;

/** Four-legged model: head, body and four legs (subclasses create the parts). */
public class ModelQuadruped extends ModelBase
{
    public ModelRenderer field_78150_a;
    public ModelRenderer field_78148_b;
    public ModelRenderer field_78149_c;
    public ModelRenderer field_78146_d;
    public ModelRenderer field_78147_e;
    public ModelRenderer field_78144_f;

    /**
     * Leaves the six parts null; the real one builds them.
     */
    public ModelQuadruped(int legHeight, float scale) { }
}
