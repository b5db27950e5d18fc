/*
 * Creative tab whose icon is a new ItemStack of BetterDungeons.monkingSword, built on each call.
 */
package chocolate.mods.BD;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class DungeonsItemsTab extends CreativeTabs {

	 public DungeonsItemsTab(String label)
	 {
		 super(label);
	 }


	@Override
	public ItemStack getIconItemStack() {
		return new ItemStack(BetterDungeons.monkingSword);
	}

}
