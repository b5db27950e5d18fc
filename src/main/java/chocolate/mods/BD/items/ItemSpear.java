/*
 * Implements a spear, built on the sword item, that strikes when the player releases it.
 * Right-clicking starts a bow-style draw lasting up to 72000 ticks. On release the player swings,
 * PlayerHelper.getTarget is asked for a target with a reach argument of 6.0, and any target found
 * takes the spear's damage, which is two less than the sword value for its material. A draw longer
 * than cooldown ticks also calls doSpecialSkill, which is empty here.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemSpear extends ItemSword {

	/**
	 * Number of ticks a draw must exceed, here 50, before doSpecialSkill runs.
	 */
	public static final int cooldown = 50; 
	public ItemSpear(int id) {
		// The single-argument form uses iron as the material.
		super(id, EnumToolMaterial.IRON);
		
	}

	public ItemSpear(int id, EnumToolMaterial mat) {
		super(id, mat);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
	 // Every spear uses the same icon, whatever its material.
	 this.field_77791_bV = iconRegister.func_94245_a("bd/spearIron");
	}
	
	@Override
	public String func_77628_j(ItemStack stack)
    {
        return "Unknown spear";
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		entityPlayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityPlayer, int useTime) {
		entityPlayer.func_71038_i();
		Entity target = PlayerHelper.getTarget(entityPlayer, world, 6.0);
		if (target != null) {
			// The hit lands even on a short draw; only the special skill needs the longer hold.
			target.func_70097_a(DamageSource.func_76365_a(entityPlayer), func_82803_g());
		}
		// Ticks held are 72000 minus the ticks left, so releasing with 71940 left gives 60, which
		// passes the check.
		int j = this.func_77626_a(itemstack) - useTime;
		if (j > cooldown) {
			doSpecialSkill(itemstack, world, entityPlayer);
		}
	}
	 public int func_77626_a(ItemStack stack)
	    {
	        return 72000;
	    }
	    
	    @Override
		public EnumAction func_77661_b(ItemStack stack)
	    {
	        return EnumAction.bow;
	    }
	    
	    @Override
	    public int func_82803_g()
	    {
	        return super.func_82803_g() - 2;
	    }
	    
	    public void doSpecialSkill(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
	    	
	    }
}
