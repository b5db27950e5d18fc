/*
 * Implements a tool that breaks a flat 3x3 patch of blocks, instead of a single block, when used
 * on a block. Use on a block runs a pair of loops chosen by the clicked side. Each of the nine
 * positions goes through destroyAndDropItem, which skips empty spaces and one excluded block,
 * drops the block's items, clears it and wears the tool by one. Harvest and mining speed are
 * handled separately: every block but one can be harvested, and three materials mine faster.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPickaxeMagic extends Item {

	public ItemPickaxeMagic(int id) {
        super(id);
        // The tool does not stack and has 2024 uses.
        func_77625_d(1);
        func_77656_e(2024);
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
	 this.field_77791_bV = iconRegister.func_94245_a("bd/pickaxeMagic");
	}

	 public boolean func_77641_a(Block par1Block)
	    {
	        // Compared by block ID, so every block can be harvested except the one
	        // Block.field_71986_z refers to.
	        return par1Block.field_71990_ca != Block.field_71986_z.field_71990_ca;
	    }

	    /**
	     * Returns the strength of the item against a given block.
	     */
	    @Override
		public float func_77638_a(ItemStack stack, Block block)
	    {
	    	// A null block or any other material gets 8.0; blocks of the three listed materials
	    	// get 15.
	    	return block != null && (block.field_72018_cp == Material.field_76243_f ||
	    			block.field_72018_cp == Material.field_82717_g 
	    			|| block.field_72018_cp == Material.field_76246_e) ? 15f : 8.0f;
	    	
	    }

	    /**
	     * Breaks the block at the given position, drops its items and damages the tool by one.
	     */
	    private void destroyAndDropItem(World world, int x, int y, int z, int power, ItemStack stack, EntityPlayer player) {
	    	int id = world.func_72798_a(x, y, z);
	    	
	    	// ID 0 is an empty space, so a position that is empty or holds the excluded block
	    	// costs no durability.
	    	if (id != 0 && id != Block.field_71986_z.field_71990_ca) {
	    		if (world.field_72995_K) {
	    			world.func_72805_g(x, y, z);
	    			// On the client only, eight crack particles are spawned around the block
	    			// corner, each offset by a random amount between -0.5 and 0.5 on each axis.
	    			for (int c = 0; c < 8; c++) {
	    				world.func_72869_a("tilecrack_" + id + "_" + 0, x + (((double)field_77697_d.nextFloat() - 0.5D)), y + field_77697_d.nextFloat() - 0.5F, z + field_77697_d.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
	
	    			}
	    			
	    		}
	    		// Durability is spent on both sides, so a full patch of nine blocks costs nine
	    		// uses.
	    		stack.func_77972_a(1, player);
	    		// Items are dropped before the block is cleared, because the drop needs the
	    		// block's metadata, which is read here from the world.
	    		Block.field_71973_m[id].func_71897_c(world, x, y, z, world.func_72805_g(x, y, z), power);
	    		// Sets the position to block ID 0 with metadata 0, removing the block.
	    		world.func_72832_d(x, y, z, 0, 0, 3);
	    	}
	    	
	    }
	    
	    /**
	     * Breaks a 3x3 area around the clicked block, lying in the plane of the clicked side.
	     */
	    @Override
		public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
	    	int cont = 0;
	    	// Sides 0 and 1 keep y fixed and spread over x and z; a top click at (10, 64, 5)
	    	// breaks x 9 to 11 and z 4 to 6 at y 64.
	    	if (side == 0) { //botton
	    		for (int t = -1; t < 2; t++) {
	    			for (int v = -1; v < 2; v++) {
	    				destroyAndDropItem(world, x + t, y, z + v, 0, stack, player);
	    			}
	    		}
	    	}
	    	
	    	if (side == 1) { //top
	    		for (int t = -1; t < 2; t++) {
	    			for (int v = -1; v < 2; v++) {
	    				destroyAndDropItem(world, x + t, y, z + v, 0, stack, player);
	    			}
	    		}
	    	}
	    	
	    	// Sides 2 and 3 keep z fixed and spread over x and y.
	    	if (side == 2) { //north
	    		for (int t = -1; t < 2; t++) {
	    			for (int v = -1; v < 2; v++) {
	    				destroyAndDropItem(world, x + t, y + v, z, 0, stack, player);
	    			}
	    		}
	    	}
	    	
	    	if (side == 3) { //south
	    		for (int t = -1; t < 2; t++) {
	    			for (int v = -1; v < 2; v++) {
	    				destroyAndDropItem(world, x + t, y + v, z, 0, stack, player);
	    			}
	    		}
	    	}
	    	
	    	// Sides 4 and 5 keep x fixed and spread over y and z.
	    	if (side == 4) { //west
	    		for (int t = -1; t < 2; t++) {
	    			for (int v = -1; v < 2; v++) {
	    				destroyAndDropItem(world, x, y + t, z + v, 0, stack, player);
	    			}
	    		}
	    	}
	    	
	    	if (side == 5) { //east
	    		for (int t = -1; t < 2; t++) {
	    			for (int v = -1; v < 2; v++) {
	    				destroyAndDropItem(world, x, y + t, z + v, 0, stack, player);
	    			}
	    		}
	    	}
	    	// cont is still 0 here, so the only wear is the per-block damage taken inside
	    	// destroyAndDropItem.
	    	stack.func_77972_a(cont, player);
	    	// Returning true reports the use as handled, whatever the side value was.
	    	return true;
	    }
	    
	   
	    @Override
	    public String func_77628_j(ItemStack itemstack) {
	    	return "Magic pickaxe";
	    }
    
}
