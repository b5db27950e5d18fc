// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** An ordered list of tags of one type; payload: element type byte, int count, unnamed payloads. */
public class NBTTagList extends NBTBase
{
	private List<NBTBase> tags = new ArrayList<NBTBase>();

	public NBTTagList() { super(""); }
	public NBTTagList(String name) { super(name); }
	public byte func_74732_a() { return 9; }
	/**
	 * Minecraft also records the tag's type as the list's type.
	 */
	public void func_74742_a(NBTBase tag) { tags.add(tag); }
	public NBTBase func_74743_b(int i) { return tags.get(i); }
	public int func_74745_c() { return tags.size(); }

	void func_74735_a(DataInput in) throws IOException
	{
		byte type = in.readByte();
		int n = in.readInt();
		tags = new ArrayList<NBTBase>();
		for (int i = 0; i < n; i++) { NBTBase t = NBTBase.func_74733_a(type, ""); t.func_74735_a(in); tags.add(t); }
	}

	public NBTBase func_74737_b() { NBTTagList copy = new NBTTagList(func_74740_e()); for (NBTBase t : tags) copy.func_74742_a(t.func_74737_b()); return copy; }
	public String toString() { return tags.toString(); }
}
