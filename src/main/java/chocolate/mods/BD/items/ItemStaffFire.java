/*
 * Fire staff with two damaging paths. func_77659_a burns every entity in a box reaching dist 4
 * along func_70040_Z, then starts a use of 72000. While func_71039_bw() holds and func_71045_bC()
 * is this exact stack, func_77663_a keeps burning EntityLiving in a dist 5 box. Both paths wear
 * the stack 1 per entity hit. Left-click sets living targets alight on top of ItemStaffBase's
 * wear.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.HelperDamageSource;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffFire extends ItemStaffBase{

	public ItemStaffFire(int par1) {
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
		world.func_72908_a((int)entityPlayer.field_70165_t, (int)entityPlayer.field_70163_u, (int)entityPlayer.field_70161_v, "mob.ghast.fireball", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		float x = (float) -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
		float z = (float) Math.cos(Math.toRadians(entityPlayer.field_70177_z));
		double y = -Math.sin(Math.toRadians(entityPlayer.field_70125_A));
		x *= 1-Math.abs(y);
		z *= 1-Math.abs(y);
		int dist = 4;
		List list = world.func_72839_b(entityPlayer,
				entityPlayer.field_70121_D.func_72321_a(
						entityPlayer.func_70040_Z().field_72450_a * dist,
						entityPlayer.func_70040_Z().field_72448_b * dist, 
						entityPlayer.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
		Entity e;
		for (Object obj : list){
			e = (Entity)obj;
			// There is no EntityLiving check here, unlike func_77663_a, so any listed entity is
			// set alight and damaged. Wear is 1 per entity: three entities cost 3, none costs 0.
			e.func_70015_d(4);
			e.func_70097_a(HelperDamageSource.causeFireDamage(entityPlayer), 1);
			itemstack.func_77972_a(1, entityPlayer);
		}
		if (world.field_72995_K){
			for (int i = 0; i < 24; i++){
				// With x = 1, the horizontal motion (x + rand - 0.5)/2 lies between 0.25 and 0.75.
				// The /8 keeps the vertical drift small.
				world.func_72869_a("flame", entityPlayer.field_70165_t, entityPlayer.field_70163_u - 1 + field_77697_d.nextFloat(), entityPlayer.field_70161_v, (x + field_77697_d.nextFloat() - 0.5)/2, (y + field_77697_d.nextFloat() - 0.5)/8, (z + field_77697_d.nextFloat() - 0.5)/2);
			}
		}
		// Returns the stack itself rather than super's result. 72000 matches what func_77626_a
		// returns.
		entityPlayer.func_71008_a(itemstack, 72000);
		return itemstack;
	}
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity,
			int slot, boolean isSelected) {
		if (entity instanceof EntityPlayer){
			EntityPlayer ep = (EntityPlayer)entity;
			// == compares references, so only this very stack instance passes, not an equal copy.
			if (ep.func_71039_bw() && ep.func_71045_bC()==itemStack){
				// Sound throttle: only when the remaining use count is a multiple of 40.
				if (ep.func_71052_bv() % 40 == 0){
					world.func_72908_a((int)entity.field_70165_t, (int)entity.field_70163_u, (int)entity.field_70161_v, "fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
				}
				float x = (float) -Math.sin(Math.toRadians(ep.field_70177_z));
				float z = (float) Math.cos(Math.toRadians(ep.field_70177_z));
				double y = -Math.sin(Math.toRadians(ep.field_70125_A));
				x *= 1-Math.abs(y);
				z *= 1-Math.abs(y);
				// Eight flames per call, with no field_72995_K check, against the 24 gated flames
				// in func_77659_a.
				for (int i = 0; i < 8; i++){
					world.func_72869_a("flame", ep.field_70165_t, ep.field_70163_u - 1 + field_77697_d.nextFloat(), ep.field_70161_v, (x + field_77697_d.nextFloat() - 0.5)/2, (y + field_77697_d.nextFloat() - 0.5)/8, (z + field_77697_d.nextFloat() - 0.5)/2);
				}
				int dist = 5;
				List list = world.func_72839_b(ep,
						ep.field_70121_D.func_72321_a(
								ep.func_70040_Z().field_72450_a * dist,
								ep.func_70040_Z().field_72448_b * dist, 
								ep.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
				Entity e;
				for (Object obj : list){
					e = (Entity)obj;
					if (e instanceof EntityLiving){
						e.func_70015_d(4);
						e.func_70097_a(HelperDamageSource.causeFireDamage(ep), 1);	
						// Wear sits inside the loop, so the cost grows with the number of living
						// entities caught.
						itemStack.func_77972_a(1, ep);
					}
				}
			}
		}


	}
	
	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}
	
	/**
	 * The body is empty, so ending the use triggers nothing in this class.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World world,
			EntityPlayer player, int useCount) {
		
		
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		if (entity instanceof EntityLiving){
			EntityLiving el = (EntityLiving)entity;
			el.func_70015_d(3);
			stack.func_77972_a(1, player);
			// A living target costs 2 in total: 1 here and 1 from ItemStaffBase's
			// onLeftClickEntity, reached below. Other entities cost only the base 1.
			if (entity.field_70170_p.field_72995_K){
				for (int i = 0; i < 6; i++){
					entity.field_70170_p.func_72869_a("flame", 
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
	public int func_77612_l()
	{
		return 1024;
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		return "Fire staff";
	}

}
