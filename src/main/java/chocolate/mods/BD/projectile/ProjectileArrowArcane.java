package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

/**
 * Arcane arrow: ArrowBase.applyDamage gives type 4 its effect, potion 15 for 4 seconds and 1 magic
 * damage.
 */
public class ProjectileArrowArcane extends ArrowBase {

	/**
	 * Adds nothing to ArrowBase; the arrow's type picks its effect.
	 */
	public ProjectileArrowArcane(EntityArrowMagic entity) {
		super(entity);
	}
}
