package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Poison arrow: ArrowBase.applyDamage gives type 1 its effect, 10 seconds of poison.
 */
public class ProjectileArrowPoison extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; type 1 picks the effect in applyDamage.
	 */
	public ProjectileArrowPoison(EntityArrowMagic entity) {
		super(entity);
	}
}
