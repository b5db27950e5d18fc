// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;

/** Per-cell block data; the world sets field_70331_k and the coords, and ticks func_70316_g. */
public class TileEntity
{
	private static final Map<Class, String> names = new HashMap<Class, String>();
	static
	{
		func_70306_a(TileEntityChest.class, "Chest");
		func_70306_a(TileEntityFurnace.class, "Furnace");
		func_70306_a(TileEntityDispenser.class, "Trap");
		func_70306_a(TileEntityMobSpawner.class, "MobSpawner");
	}

	public World field_70331_k;
	public int field_70329_l, field_70330_m, field_70327_n;

	/** Registers the name saved under "id" for a tile entity class. */
	public static void func_70306_a(Class c, String name) { names.put(c, name); }
	public void func_70307_a(NBTTagCompound nbt) { field_70329_l = nbt.func_74762_e("x"); field_70330_m = nbt.func_74762_e("y"); field_70327_n = nbt.func_74762_e("z"); }

	public void func_70310_b(NBTTagCompound nbt)
	{
		String id = names.get(getClass());
		// Unregistered class: simple name here; Minecraft throws.
		nbt.func_74778_a("id", id != null ? id : getClass().getSimpleName());
		nbt.func_74768_a("x", field_70329_l);
		nbt.func_74768_a("y", field_70330_m);
		nbt.func_74768_a("z", field_70327_n);
	}

	public void func_70316_g() { }
	public int func_70322_n() { return field_70331_k == null ? 0 : field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n); }
	public Packet func_70319_e() { return null; }
	public double func_82115_m() { return 4096.0D; }
	public String toString() { return getClass().getSimpleName() + "@" + field_70329_l + "," + field_70330_m + "," + field_70327_n; }
}
