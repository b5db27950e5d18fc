// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

/** A tile entity's description: its NBT (field_73331_e). */
public class Packet132TileEntityData extends Packet
{
	public NBTTagCompound field_73331_e;

	/**
	 * Ignores coords and action; Minecraft keeps them.
	 */
	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound nbt) { field_73331_e = nbt; }
}
