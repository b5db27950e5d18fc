// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/**
 * A prioritised task list (lower number = more important). field_75782_a holds the tasks themselves
 * in the order added. Each tick (host-internal update()): running tasks that no longer continue are
 * reset; each idle task whose mutex bits clash with no running task of equal or better priority
 * starts if func_75250_a() is true (interrupting clashing tasks of worse priority); then every
 * running task is updated.
 */
public class EntityAITasks
{
	public List field_75782_a = new ArrayList();
	private final List<Integer> priorities = new ArrayList<Integer>();
	private final List<EntityAIBase> running = new ArrayList<EntityAIBase>();

	public void func_75776_a(int priority, EntityAIBase task)
	{
		this.field_75782_a.add(task);
		this.priorities.add(priority);
	}

	public void func_85156_a(EntityAIBase task)
	{
		int i = this.field_75782_a.indexOf(task);
		if (i < 0) return;
		if (this.running.remove(task)) task.func_75251_c();
		this.field_75782_a.remove(i);
		this.priorities.remove(i);
	}

	/** Host-internal: one tick of the list. */
	public void update()
	{
		for (EntityAIBase task : new ArrayList<EntityAIBase>(this.running))
		{
			if (!task.func_75253_b()) { this.running.remove(task); task.func_75251_c(); }
		}
		// Idle tasks are tried every tick here; the game tries them only every third tick.
		for (int i = 0; i < this.field_75782_a.size(); i++)
		{
			EntityAIBase task = (EntityAIBase) this.field_75782_a.get(i);
			if (this.running.contains(task)) continue;
			int priority = this.priorities.get(i);
			boolean blocked = false;
			List<EntityAIBase> toStop = new ArrayList<EntityAIBase>();
			for (EntityAIBase other : this.running)
			{
				if ((other.getMutexBits() & task.getMutexBits()) == 0) continue;
				if (this.priorityOf(other) <= priority) { blocked = true; break; }
				toStop.add(other);
			}
			if (blocked || !task.func_75250_a()) continue;
			for (EntityAIBase other : toStop) { this.running.remove(other); other.func_75251_c(); }
			this.running.add(task);
			task.func_75249_e();
		}
		for (EntityAIBase task : new ArrayList<EntityAIBase>(this.running))
		{
			if (this.running.contains(task)) task.func_75246_d();
		}
	}

	private int priorityOf(EntityAIBase task)
	{
		int i = this.field_75782_a.indexOf(task);
		return i < 0 ? Integer.MAX_VALUE : this.priorities.get(i);
	}
}
