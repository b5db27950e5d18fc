// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

/** A button: id, place and size; nothing is drawn. */
public class GuiButton
{
    public int field_73741_f;
    /** Host-internal state (what the real button keeps). */
    public int xPosition, yPosition, width, height;
    public boolean enabled = true;

    /**
     * The text is dropped; the real button keeps it.
     */
    public GuiButton(int id, int x, int y, int width, int height, String text) { field_73741_f = id; xPosition = x; yPosition = y; this.width = width; this.height = height; }

    /** Host-internal: true when enabled and x, y lies on the button. */
    public boolean mousePressed(int x, int y) { return enabled && x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height; }
}
