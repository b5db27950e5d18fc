/*
 * On func_77659_a, spawns a VAMPIRE EntityBaseBall from the player only when field_72995_K is
 * false. It then wears the stack by 4 whatever the flag is, and defers to ItemStaffBase.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffDark extends ItemStaffBase{

	public ItemStaffDark(int par1) {
		super(par1);
	}
	
	@Override
	public int func_77649_a(Entity entity)
	{
		return 4;
	}
	
	@Override
	public boolean func_77662_d()
	{
		return true;
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		return "Dark staff";
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		if (!world.field_72995_K){
			// Unlike ItemStaffWater, passes a fourth argument of 1 to EntityBaseBall.
			world.func_72838_d(new EntityBaseBall(world,entityPlayer,EnumProjectile.VAMPIRE.id,1));
		}
		itemstack.func_77972_a(4, entityPlayer);
		return super.func_77659_a(itemstack, world, entityPlayer);
	}

}
