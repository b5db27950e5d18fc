// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt by one entity (e.g. a projectile) on behalf of another (the shooter, may be null). */
public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private Entity field_76387_p;

	public EntityDamageSourceIndirect(String name, Entity direct, Entity indirect) { super(name, direct); field_76387_p = indirect; }
	public Entity func_76364_f() { return field_76386_o; }
	public Entity func_76346_g() { return field_76387_p; }
}
