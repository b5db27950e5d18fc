// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * The player's inventory: 36 main slots (0-8 the hotbar, field_70461_c the selected one), then 4
 * armor slots (host-internal arrays mainInventory / armorInventory), and the stack held by the mouse
 * (host-internal mouseStack, read with func_70445_o).
 */
public class InventoryPlayer implements IInventory
{
	public ItemStack[] mainInventory = new ItemStack[36];
	public ItemStack[] armorInventory = new ItemStack[4];
	public ItemStack mouseStack;
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer par1EntityPlayer) { this.field_70458_d = par1EntityPlayer; }

	public ItemStack func_70448_g() { return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.mainInventory[this.field_70461_c] : null; }
	public ItemStack func_70445_o() { return this.mouseStack; }

	private int slotOf(int id)
	{
		for (int i = 0; i < this.mainInventory.length; i++) if (this.mainInventory[i] != null && this.mainInventory[i].field_77993_c == id) return i;
		return -1;
	}

	public boolean func_70450_e(int id) { return this.slotOf(id) >= 0; }

	/** Takes one item of the id; false when there is none. */
	public boolean func_70435_d(int id)
	{
		int i = this.slotOf(id);
		if (i < 0) return false;
		if (--this.mainInventory[i].field_77994_a <= 0) this.mainInventory[i] = null;
		return true;
	}

	/** Host-internal add: merges into equal stacks without NBT (up to their max size), then empty slots; false when something is left over. */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0) return false;
		for (int i = 0; i < this.mainInventory.length && stack.field_77994_a > 0; i++)
		{
			ItemStack s = this.mainInventory[i];
			if (s != null && s.func_77969_a(stack) && s.field_77990_d == null && stack.field_77990_d == null && s.field_77994_a < s.func_77976_d())
			{
				int n = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		for (int i = 0; i < this.mainInventory.length && stack.field_77994_a > 0; i++)
		{
			if (this.mainInventory[i] == null) { this.mainInventory[i] = stack.func_77946_l(); stack.field_77994_a = 0; }
		}
		return stack.field_77994_a == 0;
	}

	// IInventory over main (0-35) then armor (36-39).
	public int func_70302_i_() { return this.mainInventory.length + this.armorInventory.length; }

	public ItemStack func_70301_a(int slot)
	{
		return slot < this.mainInventory.length ? this.mainInventory[slot] : this.armorInventory[slot - this.mainInventory.length];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot < this.mainInventory.length) this.mainInventory[slot] = stack; else this.armorInventory[slot - this.mainInventory.length] = stack;
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = this.func_70301_a(slot);
		if (s == null) return null;
		if (s.field_77994_a <= amount) { this.func_70299_a(slot, null); return s; }
		return s.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot) { ItemStack s = this.func_70301_a(slot); this.func_70299_a(slot, null); return s; }
	public String func_70303_b() { return "container.inventory"; }
	public boolean func_94042_c() { return false; }
	public int func_70297_j_() { return 64; }
	/**
	 * Empty here; the real inventory records that it changed.
	 */
	public void func_70296_d() {}
	public boolean func_70300_a(EntityPlayer player) { return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D; }
	public void func_70295_k_() {}
	public void func_70305_f() {}
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
