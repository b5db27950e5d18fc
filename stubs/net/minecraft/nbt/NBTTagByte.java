// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public class NBTTagByte extends NBTBase
{
	public byte field_74756_a;

	public NBTTagByte(String name) { super(name); }
	public NBTTagByte(String name, byte value) { super(name); field_74756_a = value; }
	public byte func_74732_a() { return 1; }
	void func_74735_a(DataInput in) throws IOException { field_74756_a = in.readByte(); }
	public NBTBase func_74737_b() { return new NBTTagByte(func_74740_e(), field_74756_a); }
	public String toString() { return "" + field_74756_a; }
}
