package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Ice arrow: ArrowBase.applyDamage gives type 2 its effect, 10 seconds of slowness at amplifier 1.
 */
public class ProjectileArrowIce extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; type 2 picks the effect in applyDamage.
	 */
	public ProjectileArrowIce(EntityArrowMagic entity) {
		super(entity);
	}
}
