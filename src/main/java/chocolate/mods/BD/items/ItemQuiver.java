/*
 * Implements a quiver that keeps arrow stacks in its own NBT data under the "Items" list, plus
 * static helpers that read and change that list directly. Each helper rebuilds an array of stacks
 * from the list, sized as nine slots plus nine more per point of the quiver's damage value. It
 * works on that array and hands it to saveInventory, which replaces the list. Right-clicking opens
 * the quiver screen. Until the stack carries an NBT tag, the helpers change nothing and return
 * null or false.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class ItemQuiver extends Item {
	public ItemQuiver(int id) {
		super(id);
		this.func_77625_d(1);
	}

	@Override
@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("bd/quiver");
    }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Opens the GUIQuiver screen; the coordinates are 0 because no block is involved.
		player.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIQuiver, world, 0, 0, 0);
		return super.func_77659_a(stack, world, player);
	}


	@Override
	public boolean func_77645_m() {
		// Not damageable, which leaves the damage value free to set the quiver's size.
		return false;
	}
	
	@Override
    public String func_77628_j(ItemStack stack)
    {
        return "Quiver";
    }
	
	/**
	 * Takes one item from the first non-empty slot and returns it as a new stack of one with the
	 * same item ID and damage value; returns null if there is no tag or no stored item.
	 */
	public static ItemStack decreaseArrow(ItemStack quiver) {
		if (quiver.field_77990_d == null) {
			return null;
		} else {
			ItemStack result = null;
			boolean flag = false;
			// Damage value 0 gives 9 slots, 1 gives 18, and so on.
			ItemStack cargoItems[] = new ItemStack[quiver.func_77960_j()*9 + 9];
			NBTTagList nbttaglist = quiver.field_77990_d.func_74761_m("Items");
			if (nbttaglist != null) {
				for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
					NBTTagCompound slotnbttagcompound = (NBTTagCompound)nbttaglist.func_74743_b(i);
					// Entries fill the array in list order and the saved Slot byte is not read, so
					// a gap left by an emptied slot closes up on the next load.
					cargoItems[i] = ItemStack.func_77949_a(slotnbttagcompound);
				}

			}

			for (int i = 0; i < cargoItems.length && !flag; i++) {
				if (cargoItems[i] != null) {
					result = new ItemStack(cargoItems[i].field_77993_c, 1, cargoItems[i].func_77960_j());
					cargoItems[i].field_77994_a--;
					// An emptied slot is set to null so saveInventory leaves it out.
					if (cargoItems[i].field_77994_a == 0) {
						cargoItems[i] = null;
					}
					// Setting i to the end and flag to true both stop the loop after the first
					// hit.
					i = cargoItems.length;
					flag = true;
				}
			}
			if (flag) {
				ItemQuiver.saveInventory(cargoItems, quiver);
			}
			return result;
		}
	}

	/**
	 * Stores an arrow stack and returns true if it was merged or placed and then saved, or false
	 * if there is no tag or no room.
	 */
	public static boolean addArrow(ItemStack quiver, ItemStack arrow) {
		if (quiver.field_77990_d == null) {
			return false;
		} else {
			
			boolean flag = false;
			ItemStack cargoItems[] = new ItemStack[quiver.func_77960_j()*9 + 9];
			NBTTagList nbttaglist = quiver.field_77990_d.func_74761_m("Items");
			if (nbttaglist != null) {
				for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
					NBTTagCompound slotnbttagcompound = (NBTTagCompound)nbttaglist.func_74743_b(i);
					cargoItems[i] = ItemStack.func_77949_a(slotnbttagcompound);
				}

			}
			
			for (int i = 0; i < cargoItems.length && !flag; i++) {
				if (cargoItems[i] != null && cargoItems[i].func_77973_b().field_77779_bT == arrow.func_77973_b().field_77779_bT &&
						cargoItems[i].func_77960_j() == arrow.func_77960_j() && 
						cargoItems[i].field_77994_a < cargoItems[i].func_77976_d() - arrow.field_77994_a) {
					
					cargoItems[i].field_77994_a += arrow.field_77994_a;
					flag = true;
				}
			}
			
			if (!flag) {
				for (int i = 0; i < cargoItems.length && !flag; i++) {
					if (cargoItems[i] == null) {
						// The given stack object itself goes into the first empty slot, not a
						// copy.
						cargoItems[i] = arrow;
						flag = true;
						
					}
				}
			}
			if (flag) {
				ItemQuiver.saveInventory(cargoItems, quiver);
			}
			return flag;
		}
	}
	
	/**
	 * Rewrites the whole "Items" list from the array, tagging each stored stack with its array
	 * index as Slot; the quiver must already have an NBT tag.
	 */
	public static void saveInventory(ItemStack cargoItems[], ItemStack quiver) {
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < cargoItems.length; i++) {
			if (cargoItems[i] != null)
			{
				NBTTagCompound slotnbttagcompound = new NBTTagCompound();
				slotnbttagcompound.func_74774_a("Slot", (byte)i);
				cargoItems[i].func_77955_b(slotnbttagcompound);
				nbttaglist.func_74742_a(slotnbttagcompound);
			}
		}
		quiver.field_77990_d.func_74782_a("Items", nbttaglist);
	}

	/**
	 * Returns true as soon as any saved entry reads back as a stack, without loading the rest.
	 */
	public static boolean haveArrows(ItemStack quiver) {
		if (quiver.field_77990_d == null) {
			return false;
		} else {
			ItemStack result = null;
			boolean flag = false;
			ItemStack cargoItems[] = new ItemStack[quiver.func_77960_j()*9 + 9];
			NBTTagList nbttaglist = quiver.field_77990_d.func_74761_m("Items");
			if (nbttaglist != null) {
				for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
					NBTTagCompound slotnbttagcompound = (NBTTagCompound)nbttaglist.func_74743_b(i);
					if (ItemStack.func_77949_a(slotnbttagcompound) != null) {
						return true;
					}
				}

			}
		}
		return false;
	}
}
