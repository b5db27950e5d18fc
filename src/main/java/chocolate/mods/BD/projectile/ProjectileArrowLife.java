package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Life arrow: ArrowBase.applyDamage gives type 7 its effect, a heal of the arrow's damage.
 */
public class ProjectileArrowLife extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; type 7 picks the effect in applyDamage.
	 */
	public ProjectileArrowLife(EntityArrowMagic entity) {
		super(entity);
	}
}
