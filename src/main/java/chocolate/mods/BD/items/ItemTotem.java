package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Item damage picks the totem, 0 to 8, as the index into names.
 */
public class ItemTotem extends Item {

	public ItemTotem(int id) {
		super(id);
	}

	/**
	 * Index is the item damage value: the eight elements in the order the recipes use, then the
	 * totem all eight combine into.
	 */
	public String[] names = new String[] {"Water totem", "Poison totem", "Ice totem", "Fire totem",
			"Darkness totem", "Electric totem", "Wind totem", "Life totem", "Elemental totem"};

	@Override
	public boolean func_77614_k() {
		return true;
	}

	@Override
	public String func_77628_j(ItemStack itemstack) {
		int i = itemstack.func_77960_j();
		// Damage 9 and up has no entry in names and shows as "????".
		if (i < names.length) {
			return names[i];
		}
		return "????";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77633_a(int itemId, CreativeTabs tab, List list) {
		// One creative stack per name, damage 0 to 8.
		for (int i = 0; i < names.length; i++) {
			list.add(new ItemStack(itemId, 1, i));
		}
	}
}
