package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MovingObjectPosition;

/**
 * Dark ball that drains health: what a living target takes as magic damage is given back to the
 * shooter.
 */
public class ProjectileVapiricBall extends ProjectileBase {

	public ProjectileVapiricBall(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 244;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		// All effects run on the server only.
		if (!entity.field_70170_p.field_72995_K) {
			// The shooter's own ball never damages it.
			if (movingOP.field_72308_g instanceof EntityLiving && movingOP.field_72308_g != entity.shootingEntity) {
				// 2 damage plus 2 per level; the shooter is healed only if the target took it.
				int damage = 2 + 2 * entity.getlvl();
				if (movingOP.field_72308_g.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(entity, entity.shootingEntity), damage)
						&& entity.shootingEntity != null) {
					// The heal is the full damage figure, 8 at level 3, not what the target's
					// health actually dropped by.
					entity.shootingEntity.func_70691_i(damage);
				}
			}
			// Any hit, block or entity, removes the ball.
			entity.func_70106_y();
		}
	}

	@Override
	public float getSize() {
		return 0.5F;
	}
}
