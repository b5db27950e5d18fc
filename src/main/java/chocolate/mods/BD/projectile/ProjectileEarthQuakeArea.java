package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

/**
 * Still area left by an earthquake: every 10 updates, living things standing on the ground within
 * 4 blocks take 2 damage and are thrown up; it ends after 60 updates.
 */
public class ProjectileEarthQuakeArea extends ProjectileBase {

	/**
	 * Updates since spawn; at deathTime, 60, the area is removed.
	 */
	int lifeTime = 0;
	int deathTime = 60;

	public ProjectileEarthQuakeArea(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
	}

	@Override
	public void onUpdateInAir() {
		lifeTime++;
		// Removal does not end this update: the pulse at lifeTime 60 still runs, so an area pulses
		// 6 times, at 10, 20 up to 60.
		if (lifeTime >= deathTime) {
			entity.func_70106_y();
		}
		// Motion and acceleration are cleared every update so the area stays where it was put.
		entity.accelerationX = 0;
		entity.accelerationY = 0;
		entity.accelerationZ = 0;
		entity.field_70159_w = 0.0D;
		entity.field_70181_x = 0.0D;
		entity.field_70179_y = 0.0D;

		// Damage runs on the server only; the clearing above runs on both sides.
		if (lifeTime % 10 == 0 && !entity.field_70170_p.field_72995_K) {
			AxisAlignedBB box = entity.field_70121_D.func_72314_b(4D, 1D, 4D);
			List list = entity.field_70170_p.func_72872_a(EntityLiving.class, box);
			for (Object ob : list) {
				EntityLiving e = (EntityLiving) ob;
				// Only those on the ground feel it; the shooter is spared.
				if (e != entity.shootingEntity && e.field_70122_E) {
					e.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(entity, entity.shootingEntity), 2);
					// The lift is added to the target's own vertical motion rather than replacing
					// it.
					e.field_70181_x += 0.4D;
				}
			}
		}
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public void onSpawn() {
		// The same clearing as each update, done once at spawn.
		entity.accelerationX = 0;
		entity.accelerationY = 0;
		entity.accelerationZ = 0;
		entity.field_70159_w = 0.0D;
		entity.field_70181_x = 0.0D;
		entity.field_70179_y = 0.0D;
	}
}
