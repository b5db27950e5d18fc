/*
 * Applies a PotionEffect of Potion.field_76421_d with 200 and 1 in two ways: on func_77659_a to
 * the entity getTarget returns, and on left-click to the struck entity. Both act only on
 * EntityLiving, show six "snowballpoof" particles when field_72995_K is set, and wear the stack.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemStaffIce extends ItemStaffBase{

	public ItemStaffIce(int par1) {
		super(par1);
	}
	
	@Override
	public int func_77649_a(Entity entity)
	{
		return 4;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		Entity entity = getTarget(entityPlayer,world);
		// A null or non-living target fails instanceof, so nothing is applied or worn and the call
		// falls through to super.
		if (entity instanceof EntityLiving){
			itemstack.func_77972_a(1, entityPlayer);
			EntityLiving el = (EntityLiving)entity;
			el.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H,200,1));
			// Checks the world passed in, whereas the Poison staff checks the target's own
			// field_70170_p.
			if (world.field_72995_K){
				for (int i = 0; i < 6; i++){
					world.func_72869_a("snowballpoof", 
							entity.field_70165_t + field_77697_d.nextFloat() - 0.5, 
							entity.field_70163_u + 1 + field_77697_d.nextFloat(), 
							entity.field_70161_v + field_77697_d.nextFloat() - 0.5, 
							field_77697_d.nextFloat() - 0.5f, 
							field_77697_d.nextFloat() - 0.5f, 
							field_77697_d.nextFloat() - 0.5f);
				}
			}
			// The "dig.snow" sound plays only on right-click; the left-click path below has none.
			entity.field_70170_p.func_72908_a((int)entity.field_70165_t, (int)entity.field_70163_u, (int)entity.field_70161_v, "dig.snow", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		}
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		if (entity instanceof EntityLiving){
			EntityLiving el = (EntityLiving)entity;
			el.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H,200,1));
			// This wear plus ItemStaffBase's wear through super makes 2 per living hit. Non-living
			// targets get only the base 1.
			stack.func_77972_a(1, player);
			if (entity.field_70170_p.field_72995_K){
				for (int i = 0; i < 6; i++){
					entity.field_70170_p.func_72869_a("snowballpoof", 
							entity.field_70165_t + field_77697_d.nextFloat() - 0.5, 
							entity.field_70163_u + 1 + field_77697_d.nextFloat(), 
							entity.field_70161_v + field_77697_d.nextFloat() - 0.5, 
							field_77697_d.nextFloat() - 0.5f, 
							field_77697_d.nextFloat() - 0.5f, 
							field_77697_d.nextFloat() - 0.5f);
				}
			}
			return super.onLeftClickEntity(stack, player, entity);
		}
		return super.onLeftClickEntity(stack, player, entity);
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		return "Ice staff";
	}

}
