// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;

/** Walks toward the attack target while it is within maxDistance. */
public class EntityAIMoveTowardsTarget extends EntityAIBase
{
	private final EntityCreature entity;
	private final float speed, maxDistance;
	private EntityLiving target;

	public EntityAIMoveTowardsTarget(EntityCreature par1EntityCreature, float par2, float par3) { this.entity = par1EntityCreature; this.speed = par2; this.maxDistance = par3; this.func_75248_a(1); }

	public boolean func_75250_a()
	{
		this.target = this.entity.func_70638_az();
		return this.target != null && this.target.func_70068_e(this.entity) <= this.maxDistance * this.maxDistance;
	}

	public boolean func_75253_b() { return !this.entity.func_70661_as().func_75500_f() && this.target.func_70089_S() && this.target.func_70068_e(this.entity) < this.maxDistance * this.maxDistance; }
	public void func_75251_c() { this.target = null; }
	/**
	 * Heads straight for the target here; the game's task paths to a random spot toward it.
	 */
	public void func_75249_e() { this.entity.func_70661_as().func_75492_a(this.target.field_70165_t, this.target.field_70163_u, this.target.field_70161_v, this.speed); }
}
