/*
 * A plain item whose name is always "Bullet" and whose icon is registered under "bd/bullets" when
 * client icons are registered.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBullet extends Item {

	public ItemBullet(int id) {
		super(id);
	}

	@Override
	public String func_77628_j(ItemStack itemstack) {
		return "Bullet";
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("bd/bullets");
	}
}
