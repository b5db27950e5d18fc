/*
 * Defines a throwable grenade whose damage value, 0 to 7, picks one of eight kinds for its name,
 * icon and projectile. Using it starts a bow-style hold. When the hold ends, the server spawns an
 * EntityBaseBall carrying the damage value, and one item is taken from the player's selected slot.
 * The creative list offers one stack of each kind.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemMagicGrenade extends Item
{

	public ItemMagicGrenade(int par1) 
	{
		super(par1);
	}

	public String names[] = {"Water grenade", "Poison grenade", "Ice grenade",
		"Fire grenade", "Darkness grenade", "Electric grenade", "Wind grenade", "Life grenade"};
	
	/**
	 * Filled only by icon registration, with one entry per name; func_77617_a reads it, so
	 * registration must come first.
	 */
	public Icon icon[];
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister)
	{
		icon = new Icon[names.length];
		// Icon paths follow the index; for example, damage 3 uses "bd/g3".
		for(int i = 0; i < icon.length; i++)
			icon[i] = par1IconRegister.func_94245_a("bd/g" + i);
	}
	
    public String func_77628_j(ItemStack par1ItemStack)
    {
        // Damage 8 or more shows "????".
        int i = par1ItemStack.func_77960_j();
        return i < names.length ? names[i] : "????";
    }
	
    public Icon func_77617_a(int par1)
    {
    	// Out-of-range damage falls back to the first icon; for example, damage 9 draws icon[0].
    	if(par1 < icon.length)
    	{
    		return icon[par1];
    	}
    	else
    	{
    		return icon[0];
    	}
    }
   
    
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        // The hold length comes from func_77626_a, which always gives 72000.
        par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
        return par1ItemStack;
    }
    
    public void func_77615_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
    {
        int j = this.func_77626_a(par1ItemStack) - par4;
        if (!par2World.field_72995_K)
        {
            // The stack's damage value is passed as the projectile kind.
            par2World.func_72838_d(new EntityBaseBall(par2World, par3EntityPlayer, par1ItemStack.func_77960_j()));
        }
        // The item is taken from the currently selected slot, not from par1ItemStack itself, so
        // this relies on the grenade sitting in that slot.
        par3EntityPlayer.field_71071_by.func_70298_a(par3EntityPlayer.field_71071_by.field_70461_c, 1);
    }
    
    public boolean func_77614_k()
    {
        return true;
    }
    
	@SideOnly(Side.CLIENT)
	public void func_77633_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
	{
		// The count 8 matches the length of names, giving damage values 0 to 7.
		for (int j = 0; j < 8; j++)
		{
			par3List.add(new ItemStack(par1, 1, j));
		}
	}
    
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
        return EnumAction.bow;
    }
}
