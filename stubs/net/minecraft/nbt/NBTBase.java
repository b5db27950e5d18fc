// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

/**
 * A named tag. Binary form of a named tag: type byte, name (writeUTF), payload; type 0 ends a compound.
 * Types: 1 byte, 2 short, 3 int, 6 double, 8 string, 9 list, 10 compound.
 */
public abstract class NBTBase
{
	private String field_74740_a;

	protected NBTBase(String name) { field_74740_a = name == null ? "" : name; }
	public abstract byte func_74732_a();
	abstract void func_74735_a(DataInput in) throws IOException;
	public abstract NBTBase func_74737_b();
	public String func_74740_e() { return field_74740_a; }
	public NBTBase func_74738_o(String name) { field_74740_a = name == null ? "" : name; return this; }

	/** Reads one named tag (null for an end tag). */
	public static NBTBase func_74739_b(DataInput in) throws IOException
	{
		byte type = in.readByte();
		// Null here; Minecraft returns an NBTTagEnd.
		if (type == 0) return null;
		NBTBase tag = func_74733_a(type, in.readUTF());
		tag.func_74735_a(in);
		return tag;
	}

	/** An empty tag of the given type. */
	public static NBTBase func_74733_a(byte type, String name)
	{
		switch (type)
		{
		case 1: return new NBTTagByte(name);
		case 2: return new NBTTagShort(name);
		case 3: return new NBTTagInt(name);
		case 6: return new NBTTagDouble(name);
		case 8: return new NBTTagString(name);
		case 9: return new NBTTagList(name);
		case 10: return new NBTTagCompound(name);
		// Minecraft returns null, and also reads types 4, 5, 7, 11.
		default: throw new IllegalArgumentException("Unknown tag type " + type);
		}
	}

	public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && ((NBTBase) o).field_74740_a.equals(field_74740_a) && o.toString().equals(toString()); }
	public int hashCode() { return field_74740_a.hashCode() ^ toString().hashCode() ^ func_74732_a(); }
}
