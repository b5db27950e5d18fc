package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockCapsule extends BlockContainer {

	public Icon icon1;
	public Icon icon2;

	public BlockCapsule(int id) {
		super(id, Material.field_76238_C);
	}

	@SideOnly(Side.CLIENT)

	/**
	 * When this method is called, your block should register all the icons it
	 * needs with the given IconRegister. This is the only chance you get to
	 * register icons.
	 */
	public void func_94332_a(IconRegister par1IconRegister) {
		// func_71858_a chooses among these three icons by side.
		this.field_94336_cN = par1IconRegister.func_94245_a("bd/e2");
		this.icon1 = par1IconRegister.func_94245_a("bd/e3");
		this.icon2 = par1IconRegister.func_94245_a("bd/e4");
	}

	public void func_71921_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer) {
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	@Override
	public boolean func_71903_a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer,
			int par6, float par7, float par8, float par9) {
		// The cast relies on func_72274_a always creating a BlockCapsuleTileEntity for this block.
		BlockCapsuleTileEntity b = (BlockCapsuleTileEntity) par1World.func_72796_p(par2, par3, par4);

		ItemStack hand = par5EntityPlayer.func_71045_bC();
		boolean noCapsule = true;
		if (hand != null) {
			// noCapsule is true when the hand is empty or holds anything other than the capsule
			// item, so clicking while holding a capsule skips the GUI.
			noCapsule = !(hand.func_77973_b().field_77779_bT == BetterDungeons.capsule.field_77779_bT);
		}
		// GUI id 4 opens only when func_70322_n() returns 0. Otherwise the click falls through to
		// the superclass.
		if (b.func_70322_n() == 0 && noCapsule) {
			par5EntityPlayer.openGui(BetterDungeons.bd, BetterDungeons.bd.GUICapsule, par1World, par2, par3, par4);
			return true;
		}

		return super.func_71903_a(par1World, par2, par3, par4, par5EntityPlayer, par6, par7, par8, par9);
	}

	/**
	 * Gets the block texture Coord from texture.png. parameters: side, 0 = y-,
	 * 1 = y+, 2 = z-, 3 = z+, 4 = x-, 5 = x+
	 */
	public Icon func_71858_a(int par1, int par2) {
		// Metadata is ignored: side 0 uses the base icon, side 1 icon1, and every other side
		// icon2.
		switch (par1) {
		case (0):
			// Bottom
			return this.field_94336_cN;
		case (1):
			return this.icon1;
		default:
			return this.icon2;
		}
	}

	public boolean func_71886_c() {
		return false;
	}

	public int func_71857_b() {
		return 0;
	}

	@Override
	public TileEntity func_72274_a(World var1) {
		return new BlockCapsuleTileEntity();

	}

	public String getTextureFile() {
		return "/bdimg/items.png";
	}

	@SideOnly(Side.CLIENT)

	/**
	 * returns a list of blocks with the same ID, but different meta (eg: wood
	 * returns 4 blocks)
	 */
	public void func_71879_a(int par1, CreativeTabs par2CreativeTabs, List par3List) {
		// Offers metadata 0 to 4 as separate entries. func_71899_b keeps that metadata on the
		// dropped item.
		for (int meta = 0; meta < 5; ++meta) {
			par3List.add(new ItemStack(par1, 1, meta));
		}
	}

	/**
	 * Determines the damage on the item the block drops. Used in cloth and
	 * wood.
	 */
	public int func_71899_b(int par1) {
		return par1;
	}
}
