/*
 * Works like the ice staff but with a PotionEffect of Potion.field_76436_u, 300 and 1. Right-click
 * hits the getTarget entity and left-click the struck one, each only for EntityLiving. Both add
 * six "mobSpell" particles when the target's own world has field_72995_K set. Only right-click
 * plays a sound.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemStaffPoison extends ItemStaffBase{

	public ItemStaffPoison(int par1) {
		super(par1);
	}
	
	@Override
	public int func_77649_a(Entity entity)
	{
		return 2;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		Entity entity = getTarget(entityPlayer,world);
		// A null or non-living target skips the effect, wear, particles and "random.breath" sound,
		// leaving only the super call.
		if (entity instanceof EntityLiving){
			itemstack.func_77972_a(1, entityPlayer);
			EntityLiving el = (EntityLiving)entity;
			el.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H,300,1));
			if (entity.field_70170_p.field_72995_K){
				for (int i = 0; i < 6; i++){
					// The motion is fixed at (0, 0.4, 0), so these particles move straight along y
					// instead of scattering like the ice ones.
					entity.field_70170_p.func_72869_a("mobSpell", 
							entity.field_70165_t + field_77697_d.nextFloat() - 0.5, 
							entity.field_70163_u + 1 + field_77697_d.nextFloat(), 
							entity.field_70161_v + field_77697_d.nextFloat() - 0.5, 
							0, 0.4f, 0);
				}
			}
			entity.field_70170_p.func_72908_a((int)entity.field_70165_t, (int)entity.field_70163_u, (int)entity.field_70161_v, "random.breath", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		}
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		if (entity instanceof EntityLiving){
			EntityLiving el = (EntityLiving)entity;
			el.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H,300,1));
			// A living hit costs 2: this 1 plus ItemStaffBase's 1 through super.
			stack.func_77972_a(1, player);
			if (entity.field_70170_p.field_72995_K){
				for (int i = 0; i < 6; i++){
					entity.field_70170_p.func_72869_a("mobSpell", 
							entity.field_70165_t + field_77697_d.nextFloat() - 0.5, 
							entity.field_70163_u + 1 + field_77697_d.nextFloat(), 
							entity.field_70161_v + field_77697_d.nextFloat() - 0.5, 
							0, 0.4f, 0);
				}
			}
			return super.onLeftClickEntity(stack, player, entity);
		}
		return super.onLeftClickEntity(stack, player, entity);
	}
	
	/**
	 * The same 1024 that ItemStaffBase already returns.
	 */
	@Override
	public int func_77612_l()
	{
		return 1024;
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		return "Poison staff";
	}

}
