package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

/**
 * Revolver bullet: a living target takes 8 projectile damage; any hit removes the bullet.
 */
public class ProjectileBulletPistol extends ProjectileBase {

	public ProjectileBulletPistol(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 247;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			// The shooter is never hit by its own bullet.
			if (movingOP.field_72308_g instanceof EntityLiving && movingOP.field_72308_g != entity.shootingEntity) {
				// A projectile source, so a defending human refuses it like an arrow.
				movingOP.field_72308_g.func_70097_a(new EntityDamageSourceIndirect("bullet", entity, entity.shootingEntity).func_76349_b(), 8);
			}
			// The bullet is removed on any hit, block or entity.
			entity.func_70106_y();
		}
	}

	@Override
	public float getSize() {
		return 0.25F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}
}
