package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Water arrow: ArrowBase.applyDamage gives type 0 its effect, 10 seconds of potion 9 and the target's
 * fire put out.
 */
public class ProjectileArrowWater extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; type 0 picks the effect in applyDamage.
	 */
	public ProjectileArrowWater(EntityArrowMagic entity) {
		super(entity);
	}
}
