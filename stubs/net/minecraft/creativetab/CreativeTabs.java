// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class CreativeTabs
{
	/** Host-internal: every tab, in creation order. */
	public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
	public static final CreativeTabs field_78029_e = new CreativeTabs("decorations");
	public static final CreativeTabs field_78037_j = new CreativeTabs("combat");

	/** Host-internal. */
	public final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
		tabs.add(this);
	}

	public ItemStack getIconItemStack()
	{
		// Null here, unlike the host, which gives the tab's icon stack.
		return null;
	}
}
