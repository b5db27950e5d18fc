/*
 * Sword of the IRON material, with 2024 passed to func_77656_e. Its hit handler deals a flat
 * splash to living entities near the target, and only then lets ItemSword handle the hit itself.
 * func_77649_a reports the weaponDamage field, and the icon is registered as "bd/swordElemental".
 * func_77659_a adds nothing to the superclass call.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemSwordElemental extends ItemSword {
	/**
	 * Returned as is by func_77649_a and read nowhere else here.
	 */
	final int weaponDamage = 6;

	public ItemSwordElemental(int id) {
		super(id, EnumToolMaterial.IRON);
		func_77656_e(2024);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("bd/swordElemental");
	}

	@Override
	public boolean func_77644_a(ItemStack stack,
			EntityLiving target, EntityLiving attacker) {

		// The box reaches 1.5 in each direction from the target's position. For example, a target
		// at (10, 64, 10) gives a box from (8.5, 62.5, 8.5) to (11.5, 65.5, 11.5).
		float range = 1.5F;
		World world = target.field_70170_p;

		double mx = target.field_70165_t - range;
		double my = target.field_70163_u - range;
		double mz = target.field_70161_v - range;
		double max = target.field_70165_t + range;
		double may = target.field_70163_u + range;
		double maz = target.field_70161_v + range;

		// Splash damage to every living entity around the hit target
		List l = world.func_72839_b(target, AxisAlignedBB.func_72330_a(mx,
				my, mz, max, may, maz));
		// Each living entity the query returns, but the attacker, takes a flat 3, independent of
		// weaponDamage.
		for (Object o : l) {
			if (o instanceof EntityLiving && o != attacker) {
				((EntityLiving) o).func_70097_a(DamageSource
						.func_76365_a((EntityPlayer) attacker), 3);
			}
		}

		// The splash loop runs before the superclass, so nearby entities take their 3 before the
		// target's own hit is handled, and the superclass result is what is returned.
		return super.func_77644_a(stack, target, attacker);

	}

	public int func_77649_a(Entity entity) {
		return weaponDamage;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world,
			EntityPlayer entityPlayer) {

		return super.func_77659_a(itemStack, world, entityPlayer);
	}

	@Override
	public String func_77628_j(ItemStack stack) {
		return "Elemental sword";
	}
	
	@Override
	public CreativeTabs func_77640_w() {
		return CreativeTabs.field_78037_j;
	}

}
