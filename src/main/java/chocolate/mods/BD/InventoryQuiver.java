/*
 * A nine-slot InventoryBag named "Quiver". Its func_70304_b hands back and clears only stacks that
 * are neither Item.field_77704_l nor BetterDungeons.arrow, leaving arrows in place and skipping
 * the parent's NBT save.
 */
package chocolate.mods.BD;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryQuiver extends InventoryBag {

	public InventoryQuiver(ItemStack items, EntityPlayer player) {
		super(items, player);
	}

	@Override
	public int func_70302_i_() {
		return 9;
	}

	@Override
	public String func_70303_b() {
		return "Quiver";
	}
	
	public ItemStack func_70304_b(int slot) {
		if (cargoItems[slot] != null) {
			if (cargoItems[slot].func_77973_b() != Item.field_77704_l && cargoItems[slot].func_77973_b() != BetterDungeons.arrow) {
				ItemStack temp = cargoItems[slot];
				cargoItems[slot] = null;
				return temp;
			}
		}
		return null;
	}

}
