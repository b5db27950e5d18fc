package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Wind arrow: ArrowBase.applyDamage gives type 6 its effect, 2 more knockback and then the heal of
 * the life arrow.
 */
public class ProjectileArrowWind extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; type 6 picks the effect in applyDamage.
	 */
	public ProjectileArrowWind(EntityArrowMagic entity) {
		super(entity);
	}
}
