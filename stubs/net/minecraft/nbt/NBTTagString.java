// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	public String field_74751_a;

	public NBTTagString(String name) { super(name); field_74751_a = ""; }
	/**
	 * Minecraft throws on a null value; this stub doesn't.
	 */
	public NBTTagString(String name, String value) { super(name); field_74751_a = value; }
	public byte func_74732_a() { return 8; }
	void func_74735_a(DataInput in) throws IOException { field_74751_a = in.readUTF(); }
	public NBTBase func_74737_b() { return new NBTTagString(func_74740_e(), field_74751_a); }
	public String toString() { return "\"" + field_74751_a + "\""; }
}
