/*
 * Fire ball behaviour plugged into EntityBaseBall; impacts resolve only on the server.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MovingObjectPosition;

/**
 * Fire ball: a living target takes 4 fire damage and burns for 5 seconds.
 */
public class ProjectileFireBall extends ProjectileBase {

	public ProjectileFireBall(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 245;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			// The shooter is excluded, so a caster is never hit by its own ball; blocks and
			// non-living entities take nothing.
			if (movingOP.field_72308_g instanceof EntityLiving && movingOP.field_72308_g != entity.shootingEntity) {
				movingOP.field_72308_g.func_70097_a(HelperDamageSource.causeFireProjectileDamage(entity, entity.shootingEntity), 4);
				movingOP.field_72308_g.func_70015_d(5);
			}
			// Any server-side impact removes the ball, whether it hit a block or an entity.
			entity.func_70106_y();
		}
	}

	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public void onSpawn() {
		entity.setInmuneToFire(true);
	}
}
