// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.Icon;

/** Icon registration: one Icon per name, kept by name. */
public class IconRegister
{
    /** Host-internal: every icon registered so far, by name. */
    public Map<String, Icon> icons = new HashMap<String, Icon>();

    public Icon func_94245_a(String name) { Icon icon = icons.get(name); if (icon == null) { icon = new Icon(name); icons.put(name, icon); } return icon; }
}
