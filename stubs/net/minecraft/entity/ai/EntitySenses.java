// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Sight checks: an entity is seen when no solid block lies between the two (EntityLiving.func_70685_l). */
public class EntitySenses
{
	private final EntityLiving entity;

	public EntitySenses(EntityLiving par1EntityLiving) { this.entity = par1EntityLiving; }

	/**
	 * Unlike Minecraft, no per-tick cache.
	 */
	public boolean func_75522_a(Entity target) { return target != null && this.entity.func_70685_l(target); }
}
