// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
	/** Host-internal: the inventory cell this slot shows and its index in the container. */
	public final IInventory inventory;
	public final int slotIndex;
	public int slotNumber;

	/**
	 * x, y are dropped, unlike the real slot.
	 */
	public Slot(IInventory inventory, int slotIndex, int x, int y)
	{
		this.inventory = inventory;
		this.slotIndex = slotIndex;
	}

	public ItemStack func_75211_c()
	{
		return inventory.func_70301_a(slotIndex);
	}

	public boolean func_75216_d()
	{
		return func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack)
	{
		inventory.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e()
	{
		inventory.func_70296_d();
	}
}
