/*
 * Defines one item ID that covers two material variants, told apart by the stack's damage value:
 * index 0 is the staff and 1 is the turtle scale. The names array drives the shared parts. Its
 * length sets how many icons are registered, which damage values get a display name, and how many
 * stacks appear in the creative list, so a new variant needs a new name and a matching icon file.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemMaterial extends Item {
	/**
	 * Index constants into names; each must stay equal to the position of its matching entry.
	 */
	public static final int staff = 0;
	public static final int turtleScale = 1;
	public ItemMaterial(int id) {
		super(id);	
	}
	
	
	public String[] names = new String[] {
			"staff",
			"Turtle scale"
			
	};
	
	public Icon[] icon;
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
		
		// Icons are loaded as bd/mat0, bd/mat1 and so on, one per name, so this array has the same
		// length as names.
		this.icon = new Icon[names.length];
		for (int i = 0; i < icon.length; i++) {
			this.icon[i] = iconRegister.func_94245_a("bd/mat" + i);
		}
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack) {
		int i = itemstack.func_77960_j();
		// Damage values past the last name, such as 2, show the placeholder name instead of
		// throwing.
		if (i < names.length) {
			return names[i];
		}
		return "????";
	}
	
	@Override
	public Icon func_77617_a(int meta) {
		// Unknown damage values fall back to the first icon; icon stays null until icon
		// registration has run.
		if (meta < icon.length) {
			return icon[meta];
		}
		return icon[0];
	}
	
	@Override
	public boolean func_77614_k() {
		// Returning true marks the item as having variants, so stacks with different damage values
		// are kept apart.
		return true;
	}
	
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		
		// Use on a block is passed through unchanged to the base item.
		return super.func_77648_a(itemStack, entityPlayer, world, x, y, z, side, hitX, hitY, hitZ);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77633_a(int itemId, CreativeTabs tab, List list) {
		for (int i = 0; i < names.length; i++) {
			list.add(new ItemStack(itemId, 1, i));
		}
	}
}
