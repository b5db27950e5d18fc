// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

/** A tile entity's description: coords, action and its NBT (field_73331_e). */
public class Packet132TileEntityData extends Packet
{
	public int field_73334_a, field_73332_b, field_73333_c, field_73330_d;
	public NBTTagCompound field_73331_e;

	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound nbt) { field_73334_a = x; field_73332_b = y; field_73333_c = z; field_73330_d = action; field_73331_e = nbt; }
}
