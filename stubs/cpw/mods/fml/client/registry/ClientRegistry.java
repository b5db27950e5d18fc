// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class ClientRegistry
{
	/** Host-internal: tile entity class -> its special renderer. */
	public static final Map<Class, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<Class, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class tileEntityClass, TileEntitySpecialRenderer renderer)
	{
		// Only stored here; FML also links the renderer to TileEntityRenderer.
		tileEntityRenderers.put(tileEntityClass, renderer);
	}
}
