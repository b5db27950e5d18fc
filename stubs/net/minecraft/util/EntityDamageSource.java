// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage caused by an entity. */
public class EntityDamageSource extends DamageSource
{
	protected Entity field_76386_o;

	public EntityDamageSource(String name, Entity source) { super(name); field_76386_o = source; }
	public Entity func_76346_g() { return field_76386_o; }
}
