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

public class BlockEditorBoss extends Block {
	public Icon icon[];

	public BlockEditorBoss(int par1) {
		super(par1, Material.field_76245_d);

	}

	@SideOnly(Side.CLIENT)

	/**
	 * When this method is called, your block should register all the icons it
	 * needs with the given IconRegister. This is the only chance you get to
	 * register icons.
	 */

	public void func_94332_a(IconRegister par1IconRegister) {
		// Five textures, bd/b0 to bd/b4, one per metadata value.
		icon = new Icon[5];
		for (int i = 0; i < 5; i++)
			icon[i] = par1IconRegister.func_94245_a("bd/b" + i);
	}

	@Override
	public Icon func_71858_a(int par1, int par2) {
		// Every side shows the metadata's icon, so metadata must stay within 0 to 4.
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
		// Lists the same five metadata values that have icons.
		for (int meta = 0; meta < 5; ++meta) {
			par3List.add(new ItemStack(par1, 1, meta));
		}
	}
}
