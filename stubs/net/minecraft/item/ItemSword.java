// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSword extends Item
{
	private final int weaponDamage;
	private final EnumToolMaterial material;

	public ItemSword(int id, EnumToolMaterial material)
	{
		super(id);
		// Unlike the real sword, which joins the combat creative tab, this stub sets no tab.
		this.material = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.maxUses);
		this.weaponDamage = 4 + material.damageVsEntity;
	}

	public int func_82803_g()
	{
		return weaponDamage;
	}

	public int func_77649_a(Entity entity)
	{
		return weaponDamage;
	}

	public boolean func_77644_a(ItemStack stack, EntityLiving target, EntityLiving attacker)
	{
		stack.func_77972_a(1, attacker);
		return true;
	}

	public boolean func_77662_d()
	{
		return true;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.block;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	/** Right click starts blocking. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}
}
