// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler
{
	void tickStart(EnumSet<TickType> type, Object... tickData);
	void tickEnd(EnumSet<TickType> type, Object... tickData);
	EnumSet<TickType> ticks();
	String getLabel();
	void onRenderTick();
	void onTickInGUI();
}
