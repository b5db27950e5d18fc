// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	/** Host-internal: registered listener objects, and their @ForgeSubscribe methods. */
	public final List<Object> listeners = new ArrayList<Object>();
	private final List<Object[]> subscriptions = new ArrayList<Object[]>();

	public void register(Object target)
	{
		listeners.add(target);
		for (Method m : target.getClass().getMethods())
		{
			if (m.isAnnotationPresent(ForgeSubscribe.class) && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
			{
				subscriptions.add(new Object[] {target, m});
			}
		}
	}

	/** Host-internal: calls each subscribed method whose parameter type takes the event; true if canceled. */
	public boolean post(Event event)
	{
		// Unlike Forge, calls listeners in registration order, even after cancellation.
		for (Object[] s : subscriptions)
		{
			Method m = (Method) s[1];
			if (m.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					m.invoke(s[0], event);
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}

	/** Host-internal: number of subscribed methods. */
	public int subscriptionCount()
	{
		return subscriptions.size();
	}
}
