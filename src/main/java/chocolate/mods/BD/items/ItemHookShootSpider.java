/*
 * A hook launcher variant fixed at level 3 with an empty icon path. The path goes unused because
 * it registers its own web and spider icons, and its name is always "Spider hook" rather than the
 * parent's "????".
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.ItemStack;

public class ItemHookShootSpider extends ItemHookShoot {

	public ItemHookShootSpider(int par1) {
		super(par1, 3, "");
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister)
	{
		hook = par1IconRegister.func_94245_a("bd/hookWeb");
		field_77791_bV = par1IconRegister.func_94245_a("bd/hookSpider");
	}
	
	public String func_77628_j(ItemStack par1ItemStack)
	{
		return "Spider hook";
	}
}
