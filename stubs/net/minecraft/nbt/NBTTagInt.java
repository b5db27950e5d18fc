// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public class NBTTagInt extends NBTBase
{
	public int field_74748_a;

	public NBTTagInt(String name) { super(name); }
	public NBTTagInt(String name, int value) { super(name); field_74748_a = value; }
	public byte func_74732_a() { return 3; }
	void func_74735_a(DataInput in) throws IOException { field_74748_a = in.readInt(); }
	public NBTBase func_74737_b() { return new NBTTagInt(func_74740_e(), field_74748_a); }
	public String toString() { return "" + field_74748_a; }
}
