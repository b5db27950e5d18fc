/*
 * Defines a spear on EnumToolMaterial.EMERALD whose doSpecialSkill breathes fire. It may play a
 * fire sound, then sprays flame particles along the player's facing direction. It then scans for
 * entities in a box stretched dist 10 along the func_70040_Z vector, and sets fire to and damages
 * the living ones near the player's yaw.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.HelperDamageSource;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSpearDwarf extends ItemSpear{

	public ItemSpearDwarf(int par1) {
		super(par1, EnumToolMaterial.EMERALD);
		this.func_77656_e(2048);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister){
		this.field_77791_bV = par1IconRegister.func_94245_a("bd/spearDwarf");	
	}
	
	public String func_77628_j(ItemStack stack)
	{
		return "Dwarven spear";
	}
	
	public void doSpecialSkill(ItemStack itemstack, World world, EntityPlayer entityPlayer){
		// The sound plays only when func_77988_m() is a multiple of 40 (0, 40, 80…). Its pitch is
		// (1 + (a - b) × 0.2) × 0.7 with a - b in (-1, 1), so it falls between 0.56 and 0.84.
		if (entityPlayer.func_71045_bC().func_77988_m() % 40 == 0){
			world.func_72908_a((int)entityPlayer.field_70165_t, (int)entityPlayer.field_70163_u, (int)entityPlayer.field_70161_v, "fire.fire", 4.0F, (1.0F + (field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F) * 0.7F);
		}
		// Builds a direction from yaw and pitch. Yaw 90 gives x = -1 and z ≈ 0. Pitch 30 gives y =
		// -0.5, which halves x and z below; pitch ±90 zeroes them, so the spray runs along y only.
		float x = (float) -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
		float z = (float) Math.cos(Math.toRadians(entityPlayer.field_70177_z));
		float y = (float) -Math.sin(Math.toRadians(entityPlayer.field_70125_A));
		x *= 1-Math.abs(y);
		z *= 1-Math.abs(y);
		if (world.field_72995_K){
			// Each of the 50 flames adds up to ±1/6 of jitter per axis to the direction, then
			// scales it by 0.2 to 1.2, so the spray fans out at uneven speeds.
			for (int i = 0; i < 50; i++){
				double flameRandomMotion = (field_77697_d.nextDouble() + 0.2);
				world.func_72869_a("flame", entityPlayer.field_70165_t, entityPlayer.field_70163_u - 1 + field_77697_d.nextFloat(), entityPlayer.field_70161_v,(x+(field_77697_d.nextDouble()-0.5)/3)*flameRandomMotion,(y + (field_77697_d.nextDouble()-0.5)/3)*flameRandomMotion,(z+(field_77697_d.nextDouble()-0.5)/3)*flameRandomMotion);
			}
		}
		int dist = 10;
		List list = world.func_72839_b(entityPlayer,
				entityPlayer.field_70121_D.func_72321_a(
						entityPlayer.func_70040_Z().field_72450_a * dist,
						entityPlayer.func_70040_Z().field_72448_b * dist, 
						entityPlayer.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
		Entity e;
		for (Object obj : list){
			e = (Entity)obj;
			// The box is grown by 1 on every axis, so it also holds entities beside and behind the
			// player. This check keeps only EntityLiving whose BDHelper.getAngleBetweenEntities
			// value is within 40 of the player's yaw.
			if (e instanceof EntityLiving && Math.abs(BDHelper.getAngleBetweenEntities(entityPlayer, e)-entityPlayer.field_70177_z)<40){
				EntityLiving el = (EntityLiving)e;
				el.func_70015_d(6);
				el.func_70097_a(HelperDamageSource.causeFireDamage(entityPlayer), 1);
			}
		}
		// Wear is applied once per call, outside the loop, so hitting none or many entities costs
		// the same 1.
		itemstack.func_77972_a(1, entityPlayer);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.epic;
	}

}
