// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Text drawing; nothing is drawn, the text given is kept (host-internal drawn). */
public class FontRenderer
{
    public final List<String> drawn = new ArrayList<String>();

    /**
     * Returns 0, not the end x of the text.
     */
    public int func_78276_b(String text, int x, int y, int color) { drawn.add(text); return 0; }
}
