// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase
{
	public float field_74750_a;

	public NBTTagFloat(String name) { super(name); }
	public NBTTagFloat(String name, float value) { super(name); field_74750_a = value; }
	public byte func_74732_a() { return 5; }
	void func_74734_a(DataOutput out) throws IOException { out.writeFloat(field_74750_a); }
	void func_74735_a(DataInput in) throws IOException { field_74750_a = in.readFloat(); }
	public NBTBase func_74737_b() { return new NBTTagFloat(func_74740_e(), field_74750_a); }
	public String toString() { return "" + field_74750_a; }
}
