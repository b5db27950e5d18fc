/*
 * Bigsword variant that keeps the inherited charged release and adds a splash to melee hits. Every
 * living entity other than the attacker, inside a 3-wide box around the target, takes 3 damage
 * credited to the attacker and gets an explosion particle. Normal hits return 6 through
 * func_77649_a.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemBigSwordMonking extends ItemBigSword{

	public ItemBigSwordMonking(int i) {
		super(i);
		func_77656_e(2048);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{
		field_77791_bV = ir.func_94245_a("bd/swordMonking");
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLiving target,
			EntityLiving attacker) {
		// range is half the box width: a target at x = 10 gives a box from 8.5 to 11.5 on that
		// axis.
		float range = 1.5f;
		double mx, my, mz, max, may, maz;
		World world = target.field_70170_p;
		mx = target.field_70165_t - range;
		my = target.field_70163_u - range;
		mz = target.field_70161_v - range;
		max = target.field_70165_t + range;
		may = target.field_70163_u + range;
		maz = target.field_70161_v + range;
		List list = world.func_72839_b(target, AxisAlignedBB.func_72330_a(mx, my, mz, max, may, maz));
		Iterator iterator = list.iterator();
		while (iterator.hasNext()){
			Entity e = (Entity) iterator.next();
			if (e instanceof EntityLiving	&& e != attacker){
				// The cast needs the attacker to be an EntityPlayer; any other attacker throws
				// ClassCastException before damage is dealt.
				e.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 3);
				// Particle offsets and speeds use nextFloat() - 0.5, so each lies in [-0.5, 0.5).
				e.field_70170_p.func_72869_a("largeexplode", e.field_70165_t + field_77697_d.nextFloat() - 0.5, e.field_70163_u + field_77697_d.nextFloat(),
				e.field_70161_v + field_77697_d.nextFloat() - 0.5, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f);
			}
		}	
		target.field_70170_p.func_72869_a("largeexplode", target.field_70165_t + field_77697_d.nextFloat() - 0.5, target.field_70163_u + field_77697_d.nextFloat(),
				target.field_70161_v + field_77697_d.nextFloat() - 0.5, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f, field_77697_d.nextFloat() - 0.5f);
		// The splash and the target's own particle happen first, and then the inherited ItemSword
		// result is returned.
		return super.func_77644_a(itemstack, target, attacker);
	}
	
	final int weaponDamage = 6;
	/**
	* Returns the amount of damage this item will do when used as a weapon
    */
	public int func_77649_a(Entity par1Entity)
    {
        return weaponDamage;
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		// Delegates to ItemBigSword, so use still begins the 72000-tick charge.
		return super.func_77659_a(itemStack, world, entityPlayer);
	}
	
	@Override
	public String func_77628_j(ItemStack itemStack) {
		return "Monking bigsword";
	}
	
	

}
