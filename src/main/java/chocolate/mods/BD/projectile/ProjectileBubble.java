package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

/**
 * Water bubble: a living target is put out, takes 2 drowning damage and is pushed along the
 * bubble's flight.
 */
public class ProjectileBubble extends ProjectileBase {

	public ProjectileBubble(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 246;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			// A bubble never affects its own shooter; a block or non-living hit only removes it.
			if (movingOP.field_72308_g instanceof EntityLiving && movingOP.field_72308_g != entity.shootingEntity) {
				EntityLiving living = (EntityLiving) movingOP.field_72308_g;
				living.func_70066_B();
				living.func_70097_a(new EntityDamageSourceIndirect("drown", entity, entity.shootingEntity), 2);
				// Half the bubble's horizontal motion, plus a small lift.
				living.func_70024_g(entity.field_70159_w * 0.5D, 0.2D, entity.field_70179_y * 0.5D);
			}
			// Removed on any hit, on the server only; the client does nothing here.
			entity.func_70106_y();
		}
	}

	@Override
	public float getSize() {
		return 0.75F;
	}
}
