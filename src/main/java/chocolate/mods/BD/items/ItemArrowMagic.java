/*
 * Arrow item with eight variants chosen by the stack's damage value, each with its own name and
 * icon, bd/a0 to bd/a7. func_77633_a lists one stack for each variant.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemArrowMagic extends Item{

	public ItemArrowMagic(int i) {
		super(i);
	}

	public boolean func_77614_k(){
		return true;
	}

	public String[] names = new String[]{"Water arrow", "Poison arrow", "Ice arrow", "Fire arrow",
			"Darkness arrow", "Electric arrow", "Wind arrow", "Life arrow"};

	public Icon[] icon;

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{
		// The array is sized from names, so adding a name adds an icon slot. func_77617_a reads
		// icon, so this method must run before it.
		icon = new Icon[names.length];
		for (int i = 0; i < icon.length; i++){
			icon[i] = ir.func_94245_a("bd/a" + i);
		}
	}

	@Override
	public String func_77628_j(ItemStack itemstack){
		int i = itemstack.func_77960_j(); 
		if (i < names.length){
			return names[i];
		}
		// Damage values past the last name, such as 8, show as four question marks.
		return "????";
	}

	@Override
	public Icon func_77617_a(int damage){
		if (damage < icon.length){
			return icon[damage];
		}
		// Out-of-range damage falls back to the icon of damage 0, the water arrow.
		return icon[0];
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77633_a(int id, CreativeTabs tab, List list){
		for (int i = 0; i < 8; i++){
			list.add(new ItemStack(id, 1, i));
		}
	}

}
