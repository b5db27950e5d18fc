// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Turns the entity's head and body toward a point or an entity, by at most the given degrees per call. */
public class EntityLookHelper
{
	private final EntityLiving entity;

	public EntityLookHelper(EntityLiving par1EntityLiving) { this.entity = par1EntityLiving; }

	/**
	 * Turns at once; Minecraft stores the target and turns the head on its update.
	 */
	public void func_75651_a(Entity target, float maxYaw, float maxPitch)
	{
		this.lookAt(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, maxYaw, maxPitch);
	}

	/** Host-internal: turns toward (x, y, z). */
	public void lookAt(double x, double y, double z, float maxYaw, float maxPitch)
	{
		double dx = x - this.entity.field_70165_t, dy = y - (this.entity.field_70163_u + this.entity.func_70047_e()), dz = z - this.entity.field_70161_v;
		double h = Math.sqrt(dx * dx + dz * dz);
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
		this.entity.field_70759_as = turn(this.entity.field_70759_as, yaw, maxYaw);
		this.entity.field_70177_z = turn(this.entity.field_70177_z, yaw, maxYaw);
		this.entity.field_70125_A = turn(this.entity.field_70125_A, pitch, maxPitch);
	}

	private static float turn(float from, float to, float max)
	{
		float d = to - from;
		while (d < -180.0F) d += 360.0F;
		while (d >= 180.0F) d -= 360.0F;
		if (d > max) d = max;
		if (d < -max) d = -max;
		return from + d;
	}
}
