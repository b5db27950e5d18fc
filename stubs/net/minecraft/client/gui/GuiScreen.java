// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

/**
 * A screen: keeps the fields screens read and write and runs their hooks; nothing is drawn. The
 * host opens it through Minecraft.displayGuiScreen and feeds it clicks and keys.
 */
public class GuiScreen
{
    public int field_73880_f;
    public int field_73881_g;
    public Minecraft field_73882_e;
    public FontRenderer field_73886_k;
    public boolean field_73885_j;
    public List field_73887_h = new ArrayList();

    /** initGui: called each time the screen is opened. */
    public void func_73866_w_() { }
    /** actionPerformed: a button was clicked. */
    protected void func_73875_a(GuiButton button) { }
    /** keyTyped: key code 1 (Escape) closes the screen. */
    protected void func_73869_a(char c, int key) { if (key == 1) field_73882_e.displayGuiScreen(null); }
    /** onGuiClosed. */
    public void func_73874_b() { }
    /** drawScreen: draws the buttons; nothing is drawn here. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) { }
    /** drawDefaultBackground; nothing is drawn here. */
    public void func_73873_v_() { }
    public void func_73729_b(int x, int y, int u, int v, int width, int height) { }

    /** Host-internal: gives the screen its client, font renderer and size, clears the buttons and runs initGui. */
    public void setWorldAndResolution(Minecraft mc, int width, int height) { field_73882_e = mc; field_73886_k = mc.fontRenderer; field_73880_f = width; field_73881_g = height; field_73887_h.clear(); func_73866_w_(); }
    /** Host-internal: a left click (mouseButton 0) at x, y runs actionPerformed for each enabled button under it. */
    public void mouseClicked(int x, int y, int mouseButton) { if (mouseButton != 0) return; for (Object o : new ArrayList(field_73887_h)) { GuiButton b = (GuiButton) o; if (b.mousePressed(x, y)) func_73875_a(b); } }
    /** Host-internal: a key press, as the keyboard handler delivers it. */
    public void handleKey(char c, int key) { func_73869_a(c, key); }
}
