// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** A vanilla spawner: keeps its entity name (saved as "EntityId"); it does not spawn anything here. */
public class TileEntityMobSpawner extends TileEntity
{
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	public MobSpawnerBaseLogic func_98049_a() { return logic; }
	public void func_70307_a(NBTTagCompound nbt) { super.func_70307_a(nbt); logic.func_98272_a(nbt.func_74779_i("EntityId")); }
	public void func_70310_b(NBTTagCompound nbt) { super.func_70310_b(nbt); nbt.func_74778_a("EntityId", logic.getEntityName()); }
}
