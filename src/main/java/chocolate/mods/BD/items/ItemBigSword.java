/*
 * Charged sword: using it starts a 72000-tick use, and releasing it turns the ticks held into
 * damage against living entities in front of the player. Damage, the entity search and stack wear
 * run only when world.field_72995_K is false, and the particle only when it is true. Holding
 * longer than cooldown ticks also calls doSpecialSkill, which is empty here and left for
 * subclasses.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.HelperDamageSource;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemBigSword extends ItemSword{

	public ItemBigSword(int i) {
		super(i, EnumToolMaterial.IRON);
		func_77656_e(2048);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{
		field_77791_bV = ir.func_94245_a("bd/swordMonking");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack,
			World world, EntityPlayer entityPlayer) {
		entityPlayer.func_71008_a(itemstack, func_77626_a(itemstack));		
		return super.func_77659_a(itemstack, world, entityPlayer);
	}

	public static final int cooldown = 50;
	
	@Override
	public void func_77615_a(ItemStack itemstack,
			World world, EntityPlayer entityPlayer, int i) {
		// The last argument counts down from func_77626_a, so subtracting gives ticks held; for
		// example, 72000 - 71970 = 30.
		i = func_77626_a(itemstack) - i;
		int j = i;
		// Each full 6 ticks adds func_82803_g(). With that at 2, 30 ticks held gives 1 + 5 * 2 =
		// 11, which the hit below caps at 2 + 2 = 4.
		i = 1 + (i / 6) * func_82803_g();
		entityPlayer.func_71038_i();
		if (!world.field_72995_K){
			int dist = 4;
			// The search box is the player's field_70121_D stretched by func_72321_a along
			// func_70040_Z() times 4, then passed through func_72314_b(2, 2, 2).
			List list = world.func_72839_b(entityPlayer, entityPlayer.field_70121_D.func_72321_a(entityPlayer.func_70040_Z().field_72450_a * dist, entityPlayer.func_70040_Z().field_72448_b * dist, entityPlayer.func_70040_Z().field_72449_c * dist).func_72314_b(2D, 2D, 2D));
			Iterator iterator = list.iterator();
			while (iterator.hasNext()){
				Entity entity = (Entity)iterator.next();
				if (entity instanceof EntityLiving){				
					double rotDiff = Math.abs(BDHelper.getAngleBetweenEntities(entityPlayer, entity));
					// rot is the gap between the absolute BDHelper angle and the absolute
					// func_76138_g value of field_70177_z. Only entities with a gap under 40 are
					// hit.
					double rot = rotDiff - Math.abs(MathHelper.func_76138_g(entityPlayer.field_70177_z));
					rot = Math.abs(rot);
					if (rot < 40.0){
						entity.func_70097_a(HelperDamageSource.causeFireDamage(entityPlayer), Math.min(i, func_82803_g() + 2));
						// The stack takes func_77972_a(1, ...) once per entity hit, so one release
						// can wear it several times.
						itemstack.func_77972_a(1, entityPlayer);
					}
				}
			}
		}

		if (world.field_72995_K){
			float x = (float) -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
			float z = (float) Math.cos(Math.toRadians(entityPlayer.field_70177_z));
			float y = (float) -Math.sin(Math.toRadians(entityPlayer.field_70125_A));
			// Scaling by 1 - |y| pulls the particle in as pitch steepens. A field_70125_A of 90
			// gives y = -1 and no horizontal offset, while 0 gives the full unit offset.
			x *= 1 - Math.abs(y);
			z *= 1 - Math.abs(y);
			world.func_72869_a("largeexplode", entityPlayer.field_70165_t + x - 0.5, entityPlayer.field_70163_u + y, entityPlayer.field_70161_v + z + 0, 0, 0, 0);
		}
		
		// j keeps the ticks held, taken before i became the damage.
		if (j > cooldown){
			doSpecialSkill(itemstack, world, entityPlayer);
		}
	}

	public void doSpecialSkill(ItemStack itemstack, World world, EntityPlayer entityPlayer){

	}
	
	@Override
	public int func_77626_a(ItemStack itemStack) {
		return 72000;
	}

	@Override
	public String func_77628_j(ItemStack itemstack){
		return "Unknown big sword";
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack)
	{
		return EnumAction.bow;
	}

}
