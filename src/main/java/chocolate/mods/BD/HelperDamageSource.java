package chocolate.mods.BD;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Damage sources for the mod's own weapons and projectiles. For the indirect ones the first
 * entity is what hit and the second is the one answered by func_76346_g(), the attacker a hurt
 * mob turns on.
 */
public class HelperDamageSource {

	/**
	 * A projectile source, so defending humans and the King walker refuse it.
	 */
	public static DamageSource causeArrowDamage(EntityArrowMagic arrow, Entity shooter) {
		// Type "arrow", with the arrow as the entity that hit and the shooter as the one blamed.
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	/**
	 * Fire from a weapon held by the player, a direct hit: fire damage of type "fire", one
	 * EntityWalkerBoss refuses.
	 */
	public static DamageSource causeFireDamage(EntityPlayer player) {
		// A direct EntityDamageSource, so the player is both the entity that hit and the attacker.
		return new EntityDamageSource("fire", player).func_76361_j();
	}

	/**
	 * Fire carried by a projectile: fire damage of type "fire", and a projectile source.
	 */
	public static DamageSource causeFireProjectileDamage(Entity projectile, Entity shooter) {
		return new EntityDamageSourceIndirect("fire", projectile, shooter).func_76361_j().func_76349_b();
	}

	/**
	 * Magic damage sent through another entity. Not a projectile source.
	 */
	public static DamageSource causeIndirectMagicDamage(Entity source, Entity shooter) {
		// Same argument order as the other indirect sources: source is what hit, shooter is the
		// one blamed.
		return new EntityDamageSourceIndirect("indirectMagic", source, shooter).func_82726_p();
	}
}
