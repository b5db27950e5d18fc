/*
 * Stone fired through EntityBaseBall, with its own gravity and impacts resolved on the server.
 */
package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

/**
 * Slingshot stone: falls as it flies and deals 3 projectile damage to a living target.
 */
public class ProjectileSlingshot extends ProjectileBase {

	public ProjectileSlingshot(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 249;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			if (movingOP.field_72308_g instanceof EntityLiving && movingOP.field_72308_g != entity.shootingEntity) {
				// The source is marked a projectile, as for the pistol bullet; the shooter itself
				// is skipped.
				movingOP.field_72308_g.func_70097_a(new EntityDamageSourceIndirect("thrown", entity, entity.shootingEntity).func_76349_b(), 3);
			}
			entity.func_70106_y();
		}
	}

	@Override
	public void onUpdateInAir() {
		// Taking 0.05 off the vertical motion each update bends the flight into an arc, half the
		// pull on the earthquake ball.
		entity.field_70181_x -= 0.05D;
	}

	@Override
	public float getSize() {
		return 0.25F;
	}
}
