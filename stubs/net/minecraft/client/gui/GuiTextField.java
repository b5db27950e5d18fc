// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

/** One-line text field: keeps its text; typing appends at the end, Backspace (key 14) removes the last character. */
public class GuiTextField
{
    /** Host-internal state. */
    public int xPosition, yPosition, width, height;
    public int maxStringLength = 32;
    public boolean isFocused;
    private String text = "";

    public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height) { xPosition = x; yPosition = y; this.width = width; this.height = height; }

    public void func_73782_a(String text) { this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text; }
    public String func_73781_b() { return text; }
    public void func_73796_b(boolean focused) { isFocused = focused; }
    /** drawTextBox; nothing is drawn here. */
    public void func_73795_f() { }

    /** textboxKeyTyped: true when the key was used. */
    public boolean func_73802_a(char c, int key)
    {
        if (!isFocused) return false;
        if (key == 14) { if (text.length() > 0) text = text.substring(0, text.length() - 1); return true; }
        if (c >= 32 && c != 127 && c != 167) { if (text.length() < maxStringLength) text = text + c; return true; }
        return false;
    }
}
