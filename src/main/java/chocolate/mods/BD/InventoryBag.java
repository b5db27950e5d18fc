/*
 * An IInventory stored in an ItemStack's NBT "Items" list. The constructor loads each saved slot
 * compound into cargoItems. Changes reach NBT through saveToNBT, which rewrites the whole list.
 * func_70296_d runs func_70305_f, saving into the matching stack the player holds, before it saves
 * into the stored container.
 */
package chocolate.mods.BD;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryBag implements IInventory {

	ItemStack[] cargoItems;
	ItemStack container;
	EntityPlayer player;

	public InventoryBag(ItemStack items, EntityPlayer player) {
		this.player = player;
		container = items;
		// The slot count comes from the container's damage value: damage 0 gives 9 slots and
		// damage 2 gives 27.
		cargoItems = new ItemStack[func_70302_i_()];

		// A tag is created here because saveToNBT does nothing when the container has no tag.
		if (items.field_77990_d == null) {
			items.field_77990_d = new NBTTagCompound();
		}

		NBTTagList nbttaglist = items.field_77990_d.func_74761_m("Items");
		if (nbttaglist != null) {

			for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
				NBTTagCompound slotnbttagcompound = (NBTTagCompound) nbttaglist.func_74743_b(i);
				// Masking with 0xff turns the signed byte back into 0 to 255, so slots saved above
				// 127 load correctly. Indices past the array are skipped.
				int slot = slotnbttagcompound.func_74771_c("Slot") & 0xff;
				if (slot >= 0 && slot < cargoItems.length) {
					cargoItems[slot] = ItemStack.func_77949_a(slotnbttagcompound);
				}
			}
		} else {
			// With no saved list, an empty array is written back at once.
			this.cargoItems = new ItemStack[func_70302_i_()];
			func_70296_d();
		}
	}

	@Override
	public int func_70302_i_() {
		return container.func_77960_j() * 9 + 9;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return cargoItems[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (this.cargoItems[slot] != null) {
			ItemStack itemstack;

			// A request for the whole stack or more hands back the stack itself. Smaller amounts
			// are split off with func_77979_a.
			if (this.cargoItems[slot].field_77994_a <= amount) {
				itemstack = this.cargoItems[slot];
				this.cargoItems[slot] = null;
				return itemstack;
			} else {
				itemstack = this.cargoItems[slot].func_77979_a(amount);

				if (this.cargoItems[slot].field_77994_a == 0) {
					this.cargoItems[slot] = null;
				}
				this.func_70296_d();
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (cargoItems[slot] != null) {
			// Only stacks of the same item as the container are handed back and cleared, followed
			// by a save. Anything else returns null and stays put.
			if (cargoItems[slot].func_77973_b() == container.func_77973_b()) {
				ItemStack temp = cargoItems[slot];
				cargoItems[slot] = null;
				saveToNBT(container);
				return temp;
				
			}
		}
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
		// The stack is stored without saving, so it reaches NBT only on the next func_70296_d.
		this.cargoItems[slot] = itemstack;
	}

	@Override
	public String func_70303_b() {
		return "Bag";
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		this.func_70305_f();
		saveToNBT(container);
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		
		
		// Usable only while the player holds a stack that func_77969_a matches against the
		// container.
		if (entityplayer.field_71071_by.func_70448_g() == null) {
			return false;
		}
		
		return (this.container.func_77969_a(entityplayer.field_71071_by
						.func_70448_g()));
	}

	@Override
	public void func_70295_k_() {


	}

	@Override
	public void func_70305_f() {
		// The held stack is preferred. func_70445_o is checked only when nothing is held.
		if (player.field_71071_by.func_70448_g() != null) {
			if (this.container.func_77969_a(player.field_71071_by.func_70448_g())) {
				saveToNBT(player.field_71071_by.func_70448_g());
			}
		} else if (player.field_71071_by.func_70445_o() != null) {
			if (this.container
					.func_77969_a(player.field_71071_by.func_70445_o())) {
				saveToNBT(player.field_71071_by.func_70445_o());
			}
		}
		
		
	}

	public void saveToNBT(ItemStack container) {
		if (container.field_77990_d == null) {
			return;
		}
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < this.cargoItems.length; i++) {
			if (this.cargoItems[i] != null) {
				NBTTagCompound slotnbttagcompound = new NBTTagCompound();
				// The slot index is cast to a byte, and indices above 127 wrap negative until the
				// mask in the constructor undoes it. Only non-null slots are written, so an empty
				// inventory stores an empty list.
				slotnbttagcompound.func_74774_a("Slot", (byte) i);
				this.cargoItems[i].func_77955_b(slotnbttagcompound);
				nbttaglist.func_74742_a(slotnbttagcompound);
			}
		}
		
		
		container.field_77990_d.func_74782_a("Items", nbttaglist);

	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		return true;
	}
}
