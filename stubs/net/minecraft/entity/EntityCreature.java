// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * A creature with a target to chase (old-style AI: func_70782_k finds it, func_70785_a acts on it
 * each tick while the navigator walks toward it).
 */
public abstract class EntityCreature extends EntityLiving
{
	public boolean field_70787_b;

	/** Host-internal: what the old-style AI chases. */
	public Entity entityToAttack;

	public EntityCreature(World par1World) { super(par1World); }

	/** Old-style AI: pick a target, walk toward it and hand it to func_70785_a; otherwise wander now and then. */
	protected void func_70626_be()
	{
		super.func_70626_be();
		if (this.entityToAttack == null)
		{
			this.entityToAttack = this.func_70782_k();
		}
		else if (!this.entityToAttack.field_70128_L && !(this.entityToAttack instanceof EntityLiving && !((EntityLiving) this.entityToAttack).func_70089_S()))
		{
			this.func_70671_ap().func_75651_a(this.entityToAttack, 30.0F, 30.0F);
			this.func_70785_a(this.entityToAttack, this.func_70032_d(this.entityToAttack));
		}
		else
		{
			this.entityToAttack = null;
		}
		// Walks by the navigator here, while the host's old-style AI builds its own path.
		if (this.entityToAttack != null) this.func_70661_as().func_75497_a(this.entityToAttack, this.func_70616_bs());
		else if (this.func_70661_as().func_75500_f() && this.field_70146_Z.nextInt(80) == 0)
			this.func_70661_as().func_75492_a(this.field_70165_t + this.field_70146_Z.nextInt(13) - 6, this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextInt(13) - 6, this.func_70616_bs());
		this.func_70661_as().update();
	}

	/** Acts on the chased entity at the given distance; a plain creature does nothing. */
	protected void func_70785_a(Entity par1Entity, float par2) {}

	/** The entity to chase when there is none; a plain creature finds none. */
	protected Entity func_70782_k() { return null; }

	public void func_70784_b(Entity par1Entity) { this.entityToAttack = par1Entity; }
}
