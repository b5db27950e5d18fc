// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.event;

public class Event
{
	private boolean canceled;

	/**
	 * Unlike Forge, never rejects events not marked cancelable.
	 */
	public void setCanceled(boolean cancel)
	{
		canceled = cancel;
	}

	public boolean isCanceled()
	{
		return canceled;
	}
}
