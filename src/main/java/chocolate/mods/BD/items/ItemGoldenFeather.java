/*
 * Defines an item that checks its holder's fall distance on each update. Once the distance reaches
 * 3, the item spends one durability point, sets the distance back to zero and puffs clouds below
 * the holder. It also registers its icon and gives a fixed display name.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGoldenFeather extends Item
{
	public ItemGoldenFeather(int par1)
	{
		super(par1);
		this.func_77625_d(1);
		this.func_77656_e(385);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister par1IconRegister)
    {
    	this.field_77791_bV = par1IconRegister.func_94245_a("bd/goldenFeather");
    }

    public String func_77628_j(ItemStack par1ItemStack)
    {
    	return "Golden feather";
    }

    public void func_77663_a(ItemStack itemstack, World world, 
    		Entity entity, int slot, boolean flag)
    {
    	// Cancels the fall distance of the holder at the cost of one durability point
    	if(entity.field_70143_R >= 3.0F)
    	{
    		// The cast requires the holder to be a living entity.
    		itemstack.func_77972_a(1, (EntityLiving)entity);
    		// Resetting stops the check from firing again until the distance builds back up to 3.
    		entity.field_70143_R = 0;
    		for(int i = 0; i < 3; i++)
    		{
    			// Three cloud particles start two units below the holder. Each has a random
    			// sideways speed between -0.25 and 0.25, from (nextFloat() - 0.5) / 2, and a fixed
    			// downward speed of -0.5.
    			entity.field_70170_p.func_72869_a("cloud", entity.field_70165_t, 
						entity.field_70163_u - 2, entity.field_70161_v, 
						(field_77697_d.nextFloat() - .5F) / 2F, -0.5D, 
						(field_77697_d.nextFloat() - .5F) / 2F);
    		}
    	}
    	super.func_77663_a(itemstack, world, entity, slot, flag);
    }
  
    public boolean func_77645_m()
    {
        return true;
    }

    public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
}
