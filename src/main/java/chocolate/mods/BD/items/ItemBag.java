/*
 * Bag item limited to one per stack that opens the BetterDungeons bag GUI on use. Both its
 * func_82790_a hex value and its rarity are picked from the stack's damage value.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBag extends Item{

	public ItemBag(int id) {
		super(id);
		func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{
		field_77791_bV = ir.func_94245_a("bd/bag");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		// The GUI opens on every use, before the base Item behaviour supplies the returned stack.
		entityPlayer.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIBag, world, 0, 0, 0);
		return super.func_77659_a(itemStack, world, entityPlayer);
	}

	public int func_82790_a(ItemStack itemStack, int renderPass) {
		// Damage values 0 to 5 each map to their own value, while 6 and above, and negatives, get
		// 0xffcd83. renderPass is not read, so every pass gets the same value.
		switch (itemStack.func_77960_j()){
		case 0:
			return 0xd2691e;
		case 1:
			return 0xe2792e;
		case 2:
			return 0xf2893e;
		case 3:
			return 0x4f9aff;
		case 4:
			return 0xffab61;
		case 5:
			return 0xffbc72;
		default:
			return 0xffcd83;
		}
	}

	public EnumRarity func_77613_e(ItemStack itemstack){
		int i = itemstack.func_77960_j(); 
		// Damage 0, 1 and anything above 5 are common; 2 and 3 are uncommon, 4 is rare and 5 is
		// epic.
		switch (i){
		case 2:
			return EnumRarity.uncommon;
		case 3:
			return EnumRarity.uncommon;
		case 4:
			return EnumRarity.rare;
		case 5:
			return EnumRarity.epic;

		default:
			return EnumRarity.common;
		}
	}
	
	public boolean func_77645_m() {
        return false;
    }

	@Override
	public String func_77628_j(ItemStack itemStack) {
		return "Bag";
	}

	public void func_77663_a(ItemStack itemStack, World par2World, Entity par3Entity, int par4, boolean par5){
		super.func_77663_a(itemStack, par2World, par3Entity, par4, par5);
	}
}
