/*
 * On func_77659_a, spawns a BUBBLE EntityBaseBall from the player only when field_72995_K is
 * false. It then wears the stack by 2 whatever the flag is, and defers to ItemStaffBase.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffWater extends ItemStaffBase{

	public ItemStaffWater(int par1) {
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
		return "Water staff";
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer){
		if (!world.field_72995_K){
			// Uses the three-argument EntityBaseBall constructor, unlike the Dark staff's four.
			world.func_72838_d(new EntityBaseBall(world,entityPlayer,EnumProjectile.BUBBLE.id));
		}
		itemstack.func_77972_a(2, entityPlayer);
		return super.func_77659_a(itemstack, world, entityPlayer);
	}

}
