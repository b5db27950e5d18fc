package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockEditor extends BlockContainer {

	public Icon icon1;
	public Icon icon2;
	public Icon icon3;

	public BlockEditor(int id) {
		super(id, Material.field_76238_C);
	}

	@SideOnly(Side.CLIENT)

	/**
	 * When this method is called, your block should register all the icons it
	 * needs with the given IconRegister. This is the only chance you get to
	 * register icons.
	 */
	public void func_94332_a(IconRegister par1IconRegister) {
		// Registers four textures, and func_71858_a picks one per side.
		this.field_94336_cN = par1IconRegister.func_94245_a("bd/e0");
		this.icon1 = par1IconRegister.func_94245_a("bd/e1");
		this.icon2 = par1IconRegister.func_94245_a("bd/e2");
		this.icon3 = par1IconRegister.func_94245_a("bd/e3");
	}

	public void func_71921_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer) {
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	@Override
	public boolean func_71903_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6,
			float par7, float par8, float par9) {
		BlockEditorTileEntity b = (BlockEditorTileEntity) par1World.func_72796_p(par2, par3, par4);
		// Opens GUI id 3 on every right click. The click is handled here unless the hand holds a
		// capsule, which still goes on to copy or paste at this block.
		par5EntityPlayer.openGui(BetterDungeons.bd, BetterDungeons.bd.GUIEditor, par1World, par2, par3, par4);

		ItemStack hand = par5EntityPlayer.func_71045_bC();
		if (hand == null || hand.func_77973_b().field_77779_bT != BetterDungeons.capsule.field_77779_bT) {
			return true;
		}
		return super.func_71903_a(par1World, par2, par3, par4, par5EntityPlayer, par6, par7, par8, par9);
	}

	/**
	 * Gets the block texture Coord from texture.png. parameters: side, 0 = y-,
	 * 1 = y+, 2 = z-, 3 = z+, 4 = x-, 5 = x+
	 */
	public Icon func_71858_a(int par1, int par2) {
		// Bottom uses icon3, z- uses icon1, x- uses the base icon, and top, z+ and x+ use icon2.
		switch (par1) {
		case (0):// Bottom
			return this.icon3;
		case (2):// Front
			return this.icon1;
		case (4):// Side
			return this.field_94336_cN;
		default:
			return this.icon2;
		}

	}

	public boolean func_71926_d() {
		return false;
	}

	@Override
	public boolean func_71886_c() {
		return false;
	}

	@Override
	public int func_71857_b() {
		return 0;
	}

	@Override
	public TileEntity func_72274_a(World var1) {
		// Each editor block holds its own BlockEditorTileEntity.
		return new BlockEditorTileEntity();
	}

	public String getTextureFile() {
		return "/bdimg/items.png";
	}

}
