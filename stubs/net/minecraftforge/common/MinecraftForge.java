// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
