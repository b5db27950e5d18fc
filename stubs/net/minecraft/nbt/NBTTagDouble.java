// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase
{
	public double field_74755_a;

	public NBTTagDouble(String name) { super(name); }
	public NBTTagDouble(String name, double value) { super(name); field_74755_a = value; }
	public byte func_74732_a() { return 6; }
	void func_74735_a(DataInput in) throws IOException { field_74755_a = in.readDouble(); }
	public NBTBase func_74737_b() { return new NBTTagDouble(func_74740_e(), field_74755_a); }
	public String toString() { return "" + field_74755_a; }
}
