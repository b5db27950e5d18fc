/*
 * Staff whose func_77659_a builds an EntityBaseBall with the WINDBALL projectile id for the using
 * player and passes it to world.func_72838_d, then returns whatever ItemStaffBase gives back.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffWind extends ItemStaffBase {

	public ItemStaffWind(int id) {
		super(id);
	}

	@Override
	public int func_77649_a(Entity entity) {
		return 4;
	}
	
	@Override
	public boolean func_77662_d() {
		return true;
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack) {
		return "Wind staff";
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world,
			EntityPlayer entityPlayer) {
		
		// The ball is only built when world.field_72995_K is false, so one side alone creates it.
		if (!world.field_72995_K)
			world.func_72838_d(new EntityBaseBall(world, entityPlayer,
					EnumProjectile.WINDBALL.id));

		return super.func_77659_a(itemstack, world, entityPlayer);
	}
}
