// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;

public class TickRegistry
{
	/** Host-internal: handlers registered for each side. */
	public static final List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();
	public static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		handlers(side).add(handler);
	}

	/** Host-internal. */
	public static List<ITickHandler> handlers(Side side)
	{
		return side == Side.CLIENT ? clientHandlers : serverHandlers;
	}
}
