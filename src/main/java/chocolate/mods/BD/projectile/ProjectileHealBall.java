/*
 * Server-side impact handler for a ball that heals instead of hurting and never bounces.
 */
package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MovingObjectPosition;

/**
 * Healing ball: a living target it reaches gets 4 health back, 2 more per level.
 */
public class ProjectileHealBall extends ProjectileBase {

	public ProjectileHealBall(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 248;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			// Unlike the damaging balls there is no shooter check, so any living thing hit is
			// healed; level 2 gives 4 + 2 * 2 = 8.
			if (movingOP.field_72308_g instanceof EntityLiving) {
				((EntityLiving) movingOP.field_72308_g).func_70691_i(4 + 2 * entity.getlvl());
			}
			entity.func_70106_y();
		}
	}

	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}
}
