package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumMovingObjectType;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Hookshot hook: flies along the shooter's look for a range set by its level, anchors in the first
 * block it hits and then reels the shooter to it. A living target hit before anchoring takes
 * damage and the hook is gone.
 */
public class ProjectileHookShoot extends ProjectileBase {

	public ProjectileHookShoot(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return 250;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		// Anchoring runs on both sides; only the entity damage below is server-only.
		if (movingOP.field_72313_a == EnumMovingObjectType.TILE) {
			// Type HOOKSHOTREELING marks the hook as anchored, which switches onUpdateInAir into
			// reeling; the hook stops on the hit point.
			entity.setType(EnumProjectile.HOOKSHOTREELING.id);
			entity.field_70159_w = 0.0D;
			entity.field_70181_x = 0.0D;
			entity.field_70179_y = 0.0D;
			entity.accelerationX = 0;
			entity.accelerationY = 0;
			entity.accelerationZ = 0;
			entity.func_70107_b(movingOP.field_72307_f.field_72450_a, movingOP.field_72307_f.field_72448_b, movingOP.field_72307_f.field_72449_c);
		} else if (entity.getType() == EnumProjectile.HOOKSHOT.id && movingOP.field_72308_g instanceof EntityLiving
				&& movingOP.field_72308_g != entity.shootingEntity && !entity.field_70170_p.field_72995_K) {
			// 2 + level damage, 5 at level 3; only an unanchored hook hurts.
			movingOP.field_72308_g.func_70097_a(new EntityDamageSourceIndirect("arrow", entity, entity.shootingEntity).func_76349_b(), 2 + entity.getlvl());
			entity.func_70106_y();
		}
	}

	@Override
	public void onUpdateInAir() {
		// An anchored hook without a shooter does nothing here.
		if (entity.getType() == EnumProjectile.HOOKSHOTREELING.id && entity.shootingEntity != null) {
			EntityLiving shooting = entity.shootingEntity;
			Vec3 toHook = Vec3.func_72443_a(entity.field_70165_t - shooting.field_70165_t,
					entity.field_70163_u - shooting.field_70163_u,
					entity.field_70161_v - shooting.field_70161_v);
			// Within 2 blocks the shooter has arrived: it stops and the hook is removed, which
			// frees the item for the next shot.
			if (toHook.func_72433_c() < 2D) {
				shooting.field_70159_w = 0.0D;
				shooting.field_70181_x = 0.0D;
				shooting.field_70179_y = 0.0D;
				entity.func_70106_y();
				return;
			}
			// Normalized so the speed comes only from s.
			toHook = toHook.func_72432_b();
			// The shooter's motion is replaced, not added to: 0.5 per tick, a quarter more per level.
			double s = 0.5D + 0.25D * entity.getlvl();
			// At level 2, s is 1.0, one block per tick toward the hook.
			shooting.field_70159_w = toHook.field_72450_a * s;
			shooting.field_70181_x = toHook.field_72448_b * s;
			shooting.field_70179_y = toHook.field_72449_c * s;
		}
	}

	/**
	 * Level 2 gives 30 ticks of flight unanchored; anchored, the hook lasts up to 1000.
	 */
	@Override
	public int getMaxLifeTime() {
		// Unanchored, the range grows with the level: 10 ticks of flight and 10 more per level.
		return entity.getType() == EnumProjectile.HOOKSHOTREELING.id ? 1000 : 10 + 10 * entity.getlvl();
	}

	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public int getRopeColor() {
		return 0x888888;
	}
}
