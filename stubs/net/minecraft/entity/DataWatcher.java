// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Numbered data slots of an entity. A slot is added once (func_75682_a), then written (func_75692_b)
 * and read back (func_75683_a byte, func_75679_c int) with the type it holds; adding a slot twice or
 * touching a slot never added fails, as a misuse would in the host.
 */
public class DataWatcher
{
	private final Map<Integer, Object> slots = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value)
	{
		// Any id is accepted here, while the host refuses ids above 31.
		if (this.slots.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.slots.put(id, value);
	}

	public void func_75692_b(int id, Object value)
	{
		if (!this.slots.containsKey(id)) throw new IllegalArgumentException("No data slot " + id);
		this.slots.put(id, value);
	}

	public byte func_75683_a(int id) { return ((Byte) this.get(id)).byteValue(); }
	public int func_75679_c(int id) { return ((Integer) this.get(id)).intValue(); }

	/** Host-internal: the raw value of a slot. */
	public Object get(int id)
	{
		if (!this.slots.containsKey(id)) throw new IllegalArgumentException("No data slot " + id);
		return this.slots.get(id);
	}
}
