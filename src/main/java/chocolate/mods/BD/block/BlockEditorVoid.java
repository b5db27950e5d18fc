package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;

public class BlockEditorVoid extends BlockGlass {

	int t1, t2, t3, t4, t5;

	final static int texture = 133;

	public BlockEditorVoid(int par1) {
		super(par1, Material.field_76243_f, false);
	}

	@SideOnly(Side.CLIENT)

	/**
	 * When this method is called, your block should register all the icons it
	 * needs with the given IconRegister. This is the only chance you get to
	 * register icons.
	 */

	public void func_94332_a(IconRegister par1IconRegister) {
		// Only this one texture is registered, and the inherited icon lookup uses it for every
		// side.
		this.field_94336_cN = par1IconRegister.func_94245_a("bd/null");
	}

}
