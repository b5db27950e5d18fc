// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer;

/** Vertex buffer; nothing is drawn. */
public class Tessellator
{
    public static Tessellator field_78398_a = new Tessellator();

    public void func_78371_b(int drawMode) { }
    public void func_78382_b() { }
    public void func_78377_a(double x, double y, double z) { }
    public void func_78374_a(double x, double y, double z, double u, double v) { }
    public void func_78375_b(float x, float y, float z) { }
    public void func_78378_d(int color) { }
    public void func_78369_a(float r, float g, float b, float a) { }
    public int func_78381_a() { return 0; }
}
