/*
 * Defines a hook launcher whose item damage also links the stack to the hook it fired. Using a
 * stack with damage 0 spawns a HOOKSHOT EntityBaseBall on the server and stores that entity's id
 * as the damage. Using it again looks that entity up, removes it and clears the damage. Each
 * inventory update also clears the damage once the stored entity is dead or can't be found, so the
 * next use fires again. The lvl value picks the display name and is handed to the projectile.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemHookShoot extends Item
{
	/**
	 * Drawn on render pass 0 only while the damage is 0, meaning no hook is out; every other case
	 * uses the main icon.
	 */
	Icon hook;
	/**
	 * Indexes names, so a value of 3 or more shows "????".
	 */
	int lvl;
	
	public ItemHookShoot(int id, int lvl, String icon)
	{
		super(id);
		this.lvl = lvl;
		this.iconTexture = icon;
		func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister IconRegister)
    {
		hook = IconRegister.func_94245_a("bd/hook");
		field_77791_bV = IconRegister.func_94245_a(iconTexture);
    }
	
	/**
	 * Once a hook is out, the damage holds an entity id, so the hook icon disappears until the
	 * link is cleared.
	 */
	public Icon func_77618_c(int meta, int pass)
	{
		if(pass == 0 && meta == 0)
		{
			return hook;
		}
		else
		{
			return field_77791_bV;
		}
	}
	
	public String names[] = { "HookShoot", "LongShoot", "ManualShoot" };
    String iconTexture;
    
    public String func_77628_j(ItemStack itemstack)
    {
    	return lvl < names.length ? names[lvl] : "????";
    }
    
    @SideOnly(value = Side.CLIENT)
    public boolean func_77623_v()
    {
        return true;
    }
    
    // The item damage holds the entity id of the launched hook; reset it once the hook is gone
    public void func_77663_a(ItemStack par1ItemStack, 
    		World par2World, Entity par3Entity, int par4, boolean par5)
    {
        if(par1ItemStack.func_77960_j() != 0)
        {
        	// A missing entity and a dead one both clear the link, so a lost hook never blocks
        	// firing.
        	if(par2World.func_73045_a(par1ItemStack.func_77960_j()) != null)
        	{
        		if(par2World.func_73045_a(par1ItemStack.func_77960_j()).field_70128_L)
        		{
        			par1ItemStack.func_77964_b(0);
        		}
        	}
        	else
        	{
        		par1ItemStack.func_77964_b(0);
        	}
        }
        super.func_77663_a(par1ItemStack, par2World, par3Entity, par4, par5);
    }
    
    
    
    public ItemStack func_77659_a(ItemStack par1ItemStack, 
    		World par2World, EntityPlayer par3EntityPlayer)
    {
        if(par1ItemStack.func_77960_j() == 0)
        {
        	// Only the side where field_72995_K is false spawns the hook and records its id.
        	if(!par2World.field_72995_K)
        	{
        		EntityBaseBall ball = new EntityBaseBall(par2World, 
        				par3EntityPlayer, EnumProjectile.HOOKSHOT.id, par1ItemStack, lvl);
        		ball.setlvl(lvl);
        		par2World.func_72838_d(ball);
        		// For example, a hook with id 42 leaves the stack at damage 42 until it is
        		// recalled or gone.
        		par1ItemStack.func_77964_b(ball.field_70157_k);
        	}
        }
        else
        {
            // A second use recalls the hook: it is removed if it can still be found, and the
            // damage is cleared either way.
            Entity entity = par2World.func_73045_a(par1ItemStack.func_77960_j());
            if(entity != null)
            {
            	entity.func_70106_y();
            }
        	par1ItemStack.func_77964_b(0);
        }
        return super.func_77659_a(par1ItemStack, par2World, par3EntityPlayer);
    }
    
    @Override
    public boolean func_77629_n_() 
    {
    	return true;
    }
}
