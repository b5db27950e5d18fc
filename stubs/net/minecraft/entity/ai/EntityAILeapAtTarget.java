// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** On the ground and 2 to 4 blocks from the target, now and then (1 in 5) leaps toward it with the given upward motion. */
public class EntityAILeapAtTarget extends EntityAIBase
{
	private final EntityLiving leaper;
	private final float leapMotionY;
	private EntityLiving target;

	public EntityAILeapAtTarget(EntityLiving par1EntityLiving, float par2) { this.leaper = par1EntityLiving; this.leapMotionY = par2; this.func_75248_a(5); }

	public boolean func_75250_a()
	{
		this.target = this.leaper.func_70638_az();
		if (this.target == null || !this.leaper.field_70122_E) return false;
		double d = this.leaper.func_70068_e(this.target);
		return d >= 4.0D && d <= 16.0D && this.leaper.func_70681_au().nextInt(5) == 0;
	}

	public boolean func_75253_b() { return !this.leaper.field_70122_E; }

	public void func_75249_e()
	{
		double dx = this.target.field_70165_t - this.leaper.field_70165_t, dz = this.target.field_70161_v - this.leaper.field_70161_v;
		double d = Math.sqrt(dx * dx + dz * dz);
		this.leaper.field_70159_w += dx / d * 0.4D + this.leaper.field_70159_w * 0.2D;
		this.leaper.field_70179_y += dz / d * 0.4D + this.leaper.field_70179_y * 0.2D;
		this.leaper.field_70181_x = this.leapMotionY;
	}
}
