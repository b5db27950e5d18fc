/*
 * Flings the holder: func_77659_a plays a sound and sets field_70159_w, field_70181_x and
 * field_70179_y to three times the facing direction. It also sets field_70143_R to -25 and wears
 * the stack by 1.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffElectric extends ItemStaffBase{

	public ItemStaffElectric(int par1) {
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
		return "Electric staff";
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		world.func_72908_a((int)entityPlayer.field_70165_t, (int)entityPlayer.field_70163_u, (int)entityPlayer.field_70161_v, "fireworks.launch", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		// Example: yaw 0, pitch 0 gives (0, 0, 3). Pitch 90 gives y = -1 and zeroes x and z, so
		// the result is (0, -3, 0). There is no field_72995_K check, so this runs whatever that
		// flag is.
		double x = -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
		double z = Math.cos(Math.toRadians(entityPlayer.field_70177_z));
		double y = -Math.sin(Math.toRadians(entityPlayer.field_70125_A));
		x *= 1-Math.abs(y);
		z *= 1-Math.abs(y);
		entityPlayer.field_70159_w = x*3;
		entityPlayer.field_70181_x = y*3;
		entityPlayer.field_70179_y = z*3;
		entityPlayer.field_70143_R = -25;
		itemstack.func_77972_a(1, entityPlayer);
		return super.func_77659_a(itemstack, world, entityPlayer);
	}

}
