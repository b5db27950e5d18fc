// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.enchantment;

import java.util.Random;
import net.minecraft.entity.EntityLiving;

public class EnchantmentThorns extends Enchantment
{
	public EnchantmentThorns(int id)
	{
		super(id, "thorns");
	}

	/** Thorns reaction of a hit user against its attacker; this stand-in's armor does not strike back. */
	public static void func_92096_a(EntityLiving user, EntityLiving attacker, Random random)
	{
	}
}
