package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Electric arrow: ArrowBase.applyDamage gives type 5 its effect, 2 magic damage, or 6 on a target
 * that has the water arrow's potion.
 */
public class ProjectileArrowElectric extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; type 5 picks the effect in applyDamage.
	 */
	public ProjectileArrowElectric(EntityArrowMagic entity) {
		super(entity);
	}
}
