package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class BlockEditorChests extends Block {

	public Icon icon[];

	public BlockEditorChests(int par1) {
		super(par1, Material.field_76245_d);
	}

	@SideOnly(Side.CLIENT)

	/**
	 * When this method is called, your block should register all the icons it
	 * needs with the given IconRegister. This is the only chance you get to
	 * register icons.
	 */

	public void func_94332_a(IconRegister par1IconRegister) {
		// Four textures, bd/c0 to bd/c3, one per metadata value.
		icon = new Icon[4];
		for (int i = 0; i < 4; i++)
			icon[i] = par1IconRegister.func_94245_a("bd/c" + i);
	}

	/**
	 * Gets the block texture Coord from texture.png. parameters: side, 0 = y-,
	 * 1 = y+, 2 = z-, 3 = z+, 4 = x-, 5 = x+
	 */
	@Override
	public Icon func_71858_a(int par1, int par2) {
		// Every side shows the metadata's icon, so metadata must stay within 0 to 3, the array
		// length.
		return icon[par2];

	}

	public String getTextureFile() {
		return "/bdimg/items.png";
	}

	/**
	 * Determines the damage on the item the block drops. Used in cloth and
	 * wood.
	 */
	public int func_71899_b(int par1) {
		return par1;
	}

	@SideOnly(Side.CLIENT)

	/**
	 * returns a list of blocks with the same ID, but different meta (eg: wood
	 * returns 4 blocks)
	 */
	public void func_71879_a(int par1, CreativeTabs par2CreativeTabs, List par3List) {
		// Lists exactly the four metadata values that have icons.
		for (int meta = 0; meta < 4; ++meta) {
			par3List.add(new ItemStack(par1, 1, meta));
		}
	}
}
