// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

/** A kind of damage by name (field_76373_n); the static sources use literal names, so == on names works. */
public class DamageSource
{
	public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static DamageSource field_76377_j = new DamageSource("generic");
	public String field_76373_n;
	/** Host-internal: set by func_76349_b. */
	public boolean projectile;

	public DamageSource(String name) { field_76373_n = name; }
	public static DamageSource func_76358_a(EntityLiving mob) { return new EntityDamageSource("mob", mob); }
	public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
	public String func_76355_l() { return field_76373_n; }
	/** The entity responsible (none for plain sources). */
	public Entity func_76346_g() { return null; }
	/** The entity that directly dealt the damage. */
	public Entity func_76364_f() { return func_76346_g(); }
	public boolean func_76352_a() { return projectile; }
	public DamageSource func_76349_b() { projectile = true; return this; }
	/**
	 * In this stub func_76361_j marks nothing; in the host it flags the source as fire damage.
	 */
	public DamageSource func_76361_j() { return this; }
	public DamageSource func_82726_p() { return this; }
}
