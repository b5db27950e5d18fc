// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A screen: keeps the fields screens read and write; nothing is drawn. */
public class GuiScreen
{
    public int field_73880_f;
    public int field_73881_g;
    public Minecraft field_73882_e;
    public FontRenderer field_73886_k;
    public boolean field_73885_j;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) { }

    /** Host-internal: gives the screen its client, font renderer and size, as opening it does. */
    public void setWorldAndResolution(Minecraft mc, int width, int height) { field_73882_e = mc; field_73886_k = mc.fontRenderer; field_73880_f = width; field_73881_g = height; }
}
