// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Host-internal base of the chest, furnace and dispenser: a fixed number of slots, saved under "Items" with a "Slot" byte. */
public abstract class InventoryTileEntity extends TileEntity implements IInventory
{
	private final ItemStack[] slots;
	private final String invName;

	protected InventoryTileEntity(int size, String invName) { slots = new ItemStack[size]; this.invName = invName; }
	public int func_70302_i_() { return slots.length; }
	public ItemStack func_70301_a(int slot) { return slots[slot]; }
	public ItemStack func_70304_b(int slot) { ItemStack s = slots[slot]; slots[slot] = null; return s; }
	public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_(); }
	public String func_70303_b() { return invName; }
	/**
	 * Always false here; in the real blocks it is true once a custom name is set.
	 */
	public boolean func_94042_c() { return false; }
	public int func_70297_j_() { return 64; }
	/**
	 * Empty here; the real blocks mark their chunk changed so it gets saved.
	 */
	public void func_70296_d() { }
	public void func_70295_k_() { }
	public void func_70305_f() { }
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
	public boolean func_70300_a(EntityPlayer p) { return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this && p.func_70092_e(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D) <= 64.0D; }

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = slots[slot];
		if (s == null) return null;
		if (s.field_77994_a <= amount) { slots[slot] = null; return s; }
		ItemStack part = s.func_77979_a(amount);
		if (s.field_77994_a == 0) slots[slot] = null;
		return part;
	}

	/**
	 * The real furnace also reads its burn and cook times.
	 */
	public void func_70307_a(NBTTagCompound nbt)
	{
		super.func_70307_a(nbt);
		NBTTagList list = nbt.func_74761_m("Items");
		for (int i = 0; i < slots.length; i++) slots[i] = null;
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = (NBTTagCompound) list.func_74743_b(i);
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < slots.length) slots[slot] = ItemStack.func_77949_a(item);
		}
	}

	public void func_70310_b(NBTTagCompound nbt)
	{
		super.func_70310_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] == null) continue;
			NBTTagCompound item = new NBTTagCompound();
			item.func_74774_a("Slot", (byte) i);
			slots[i].func_77955_b(item);
			list.func_74742_a(item);
		}
		nbt.func_74782_a("Items", list);
	}
}
