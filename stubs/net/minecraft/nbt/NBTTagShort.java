// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public class NBTTagShort extends NBTBase
{
	public short field_74752_a;

	public NBTTagShort(String name) { super(name); }
	public NBTTagShort(String name, short value) { super(name); field_74752_a = value; }
	public byte func_74732_a() { return 2; }
	void func_74735_a(DataInput in) throws IOException { field_74752_a = in.readShort(); }
	public NBTBase func_74737_b() { return new NBTTagShort(func_74740_e(), field_74752_a); }
	public String toString() { return "" + field_74752_a; }
}
