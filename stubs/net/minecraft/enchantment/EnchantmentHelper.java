// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	/** Level of the enchantment id on the stack (from its "ench" list), 0 if none. */
	public static int func_77506_a(int id, ItemStack stack)
	{
		if (stack == null || stack.field_77990_d == null || !stack.field_77990_d.func_74764_b("ench"))
		{
			return 0;
		}
		NBTTagList list = stack.field_77990_d.func_74761_m("ench");
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound e = (NBTTagCompound) list.func_74743_b(i);
			if (e.func_74765_d("id") == id)
			{
				return e.func_74765_d("lvl");
			}
		}
		return 0;
	}

	/** Extra damage from the attacker's held weapon (sharpness level). */
	public static int func_77512_a(EntityLiving attacker, EntityLiving target)
	{
		// Only the sharpness level counts here, while the host also counts smite and bane against
		// the target.
		return func_77506_a(Enchantment.field_77338_j.field_77352_x, attacker.func_70694_bm());
	}

	/** Extra knockback from the attacker's held weapon. */
	public static int func_77507_b(EntityLiving attacker, EntityLiving target)
	{
		return func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm());
	}

	/** Fire aspect level of the held weapon. */
	public static int func_90036_a(EntityLiving attacker)
	{
		return func_77506_a(Enchantment.field_77334_n.field_77352_x, attacker.func_70694_bm());
	}
}
