// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/** Named tags by key; payload: the named tags, then a 0 byte. Missing keys read as 0 / "" / empty tags. */
public class NBTTagCompound extends NBTBase
{
	/**
	 * Keys stay sorted in this stub; the real compound uses a HashMap, so its key order is
	 * unsorted.
	 */
	private Map<String, NBTBase> tags = new TreeMap<String, NBTBase>();

	public NBTTagCompound() { super(""); }
	public NBTTagCompound(String name) { super(name); }
	public byte func_74732_a() { return 10; }

	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag.func_74738_o(key)); }
	public NBTBase func_74781_a(String key) { return tags.get(key); }
	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	public void func_74774_a(String key, byte v) { tags.put(key, new NBTTagByte(key, v)); }
	public void func_74777_a(String key, short v) { tags.put(key, new NBTTagShort(key, v)); }
	public void func_74768_a(String key, int v) { tags.put(key, new NBTTagInt(key, v)); }
	public void func_74780_a(String key, double v) { tags.put(key, new NBTTagDouble(key, v)); }
	public void func_74778_a(String key, String v) { tags.put(key, new NBTTagString(key, v)); }
	public void func_74766_a(String key, NBTTagCompound v) { func_74782_a(key, v); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
	public byte func_74771_c(String key) { return tags.containsKey(key) ? ((NBTTagByte) tags.get(key)).field_74756_a : 0; }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public short func_74765_d(String key) { return tags.containsKey(key) ? ((NBTTagShort) tags.get(key)).field_74752_a : 0; }
	public int func_74762_e(String key) { return tags.containsKey(key) ? ((NBTTagInt) tags.get(key)).field_74748_a : 0; }
	public double func_74769_h(String key) { return tags.containsKey(key) ? ((NBTTagDouble) tags.get(key)).field_74755_a : 0.0D; }
	public String func_74779_i(String key) { return tags.containsKey(key) ? ((NBTTagString) tags.get(key)).field_74751_a : ""; }
	public NBTTagCompound func_74775_l(String key) { return tags.containsKey(key) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(key); }
	public NBTTagList func_74761_m(String key) { return tags.containsKey(key) ? (NBTTagList) tags.get(key) : new NBTTagList(key); }

	/**
	 * This stub only reads; the real compound also writes itself as its named tags followed by an
	 * end byte.
	 */
	void func_74735_a(DataInput in) throws IOException
	{
		tags = new TreeMap<String, NBTBase>();
		for (NBTBase t; (t = NBTBase.func_74739_b(in)) != null; ) tags.put(t.func_74740_e(), t);
	}

	public NBTBase func_74737_b() { NBTTagCompound copy = new NBTTagCompound(func_74740_e()); for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.func_74782_a(e.getKey(), e.getValue().func_74737_b()); return copy; }
	public String toString() { return tags.toString(); }
}
