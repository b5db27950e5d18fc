/*
 * Base for the staff items: one per stack, 1024 from func_77612_l, listed in
 * BetterDungeons.itemsTab, and worn by 1 on each left-click or func_77644_a hit. Subclasses
 * override the name and func_77649_a and add right-click effects. getTarget gives them
 * PlayerHelper.getTarget with 30D.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffBase extends Item{

	public ItemStaffBase(int id) {
		super(id);
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister){
		// The icon path is "bd/" plus func_77658_a() with "item." removed, e.g. "item.staffIce"
		// becomes "bd/staffIce".
		this.field_77791_bV = par1IconRegister.func_94245_a("bd/"+this.func_77658_a().replace("item.", ""));	
	}

	public int func_77649_a(Entity entity)
	{
		return 2;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,
			Entity entity) {
		// Wear comes before super. Subclasses that end in super.onLeftClickEntity (Fire, Ice,
		// Poison) get this 1 on top of their own.
		stack.func_77972_a(1, player);
		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	public int func_77612_l()
	{
		return 1024;
	}

	public Entity getTarget(EntityPlayer ep,World world){
		return PlayerHelper.getTarget(ep,world,30D);
	}

	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving)
	{
		// Wear goes to the third argument, not the second.
		itemstack.func_77972_a(1, par3EntityLiving);
		return true;
	}

	@Override
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		// Every subclass shown overrides this with its own name.
		return "???? staff";
	}

	public CreativeTabs func_77640_w()
	{
		return BetterDungeons.itemsTab;
	}

}
