// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase
{
	public long field_74753_a;

	public NBTTagLong(String name) { super(name); }
	public NBTTagLong(String name, long value) { super(name); field_74753_a = value; }
	public byte func_74732_a() { return 4; }
	void func_74734_a(DataOutput out) throws IOException { out.writeLong(field_74753_a); }
	void func_74735_a(DataInput in) throws IOException { field_74753_a = in.readLong(); }
	public NBTBase func_74737_b() { return new NBTTagLong(func_74740_e(), field_74753_a); }
	public String toString() { return "" + field_74753_a; }
}
