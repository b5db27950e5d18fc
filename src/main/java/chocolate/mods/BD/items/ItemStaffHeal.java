/*
 * Left-clicking an EntityLiving calls func_70691_i(2), wears the stack by 1 and plays
 * "random.orb". It also shows five heart particles when field_72995_K is set.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemStaffHeal extends ItemStaffBase{

	public ItemStaffHeal(int par1) {
		super(par1);
	}

	@Override
	public int func_77649_a(Entity entity)
	{
		return 2;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		// Returns true or false directly without calling super, so ItemStaffBase's wear is
		// skipped. A living target costs 1; anything else costs 0 and returns false.
		if (entity instanceof EntityLiving){
			EntityLiving el = (EntityLiving)entity;
			el.func_70691_i(2);
			stack.func_77972_a(1, player);
			if (entity.field_70170_p.field_72995_K){
				for (int i = 0; i < 5; i++){
					entity.field_70170_p.func_72869_a("heart", 
							entity.field_70165_t + field_77697_d.nextFloat() - 0.5, 
							entity.field_70163_u + 1 + field_77697_d.nextFloat(), 
							entity.field_70161_v + field_77697_d.nextFloat() - 0.5, 
							field_77697_d.nextFloat() - 0.5f, 
							field_77697_d.nextFloat() - 0.5f, 
							field_77697_d.nextFloat() - 0.5f);
				}
			}
			// The pitch falls between 0.56 and 0.84: (1 + (a - b) × 0.2) × 0.7 with a - b in (-1,
			// 1).
			entity.field_70170_p.func_72908_a((int)entity.field_70165_t, (int)entity.field_70163_u, (int)entity.field_70161_v, "random.orb", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			return true;
		}
		return false;
	}

	@Override
	public int func_77612_l()
	{
		return 1024;
	}

	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		return "Heal staff";
	}

}
