// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Steering of a mount by its rider: while a player rides the entity it walks forward along its
 * facing, its speed rising toward maxSpeed; func_82632_g starts a short speed boost
 * (func_82634_f tells whether one is running).
 */
public class EntityAIControlledByPlayer extends EntityAIBase
{
	private final EntityLiving thisEntity;
	private final float maxSpeed;
	private float currentSpeed;
	private int boostTime;

	public EntityAIControlledByPlayer(EntityLiving par1EntityLiving, float par2) { this.thisEntity = par1EntityLiving; this.maxSpeed = par2; this.func_75248_a(7); }

	public boolean func_75250_a() { return this.thisEntity.func_70089_S() && this.thisEntity.field_70153_n instanceof EntityPlayer; }
	public void func_75249_e() { this.currentSpeed = 0.0F; }
	public void func_75251_c() { this.currentSpeed = 0.0F; this.boostTime = 0; }

	public void func_75246_d()
	{
		this.thisEntity.field_70177_z = this.thisEntity.field_70153_n.field_70177_z;
		this.currentSpeed = Math.min(this.currentSpeed + this.maxSpeed * 0.01F, this.maxSpeed);
		float speed = this.currentSpeed;
		if (this.boostTime > 0) { this.boostTime--; speed += this.maxSpeed * 1.15F; }
		this.thisEntity.func_70612_e(0.0F, speed);
	}

	public boolean func_82634_f() { return this.boostTime > 0; }
	/**
	 * Fixed at 140 ticks here; the game's boost lasts a random 140 to 980 ticks.
	 */
	public void func_82632_g() { this.boostTime = 140; }
}
