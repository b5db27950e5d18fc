// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftForgeClient
{
	/** Host-internal: item id -> its renderer. */
	public static final Map<Integer, IItemRenderer> itemRenderers = new LinkedHashMap<Integer, IItemRenderer>();

	public static void registerItemRenderer(int itemID, IItemRenderer renderer)
	{
		itemRenderers.put(itemID, renderer);
	}
}
