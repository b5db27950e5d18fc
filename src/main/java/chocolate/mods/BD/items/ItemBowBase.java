/*
 * Bow whose icon comes from one renderIcon field rather than from the stack. That icon is picked
 * through setIconIndex from four loaded textures, bd/bow0 to bd/bow3.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemBowBase extends ItemBow {

	int bowPower;
	
	public ItemBowBase(int par1) {		
		super(par1);
		field_77777_bU = 1;
		func_77656_e(500);
	}

	public Icon renderIcon;
	public Icon[] icon;

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{		
		icon = new Icon[4];
		for (int i = 0; i < icon.length; i++){
			icon[i] = ir.func_94245_a("bd/bow" + i);
		}
		renderIcon = icon[0];
	}
	
	public void setIconIndex(int index){
		// index must be 0 to 3, and func_94581_a must have run first. The choice applies to every
		// stack of this item, since func_77617_a ignores damage and returns this one field.
		renderIcon = icon[index];
	}
	
	@Override
	public Icon func_77617_a(int damage){
		return renderIcon;
	}
	
	@Override
	public String func_77628_j(ItemStack itemStack) {
		return "Long bow";
	}
	
	@Override
    public boolean func_77616_k(ItemStack itemStack)
    {
        return true;
    }
	
	/**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 92000;
    }
}
