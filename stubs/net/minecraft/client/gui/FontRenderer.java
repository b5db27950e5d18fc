// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

/** Text drawing; nothing is drawn. */
public class FontRenderer
{
    public int func_78276_b(String text, int x, int y, int color) { return 0; }
}
