// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A hostile creature: chases the nearest visible player within 16 blocks (or whoever hurt it) and
 * strikes it on contact with its attack strength (func_82193_c), at most once every 20 ticks.
 */
public abstract class EntityMob extends EntityCreature implements IMob
{
	public EntityMob(World par1World)
	{
		super(par1World);
		this.field_70728_aV = 5;
	}

	protected Entity func_70782_k()
	{
		// No sight check here; Minecraft also needs the player visible.
		return this.field_70170_p.func_72856_b(this, 16.0D);
	}

	/** Damage as a living entity; the attacker (not itself, not its rider or mount) becomes the chased entity. */
	public boolean func_70097_a(DamageSource par1DamageSource, int par2)
	{
		if (!super.func_70097_a(par1DamageSource, par2)) return false;
		Entity attacker = par1DamageSource.func_76346_g();
		if (attacker != null && attacker != this && attacker != this.field_70153_n && attacker != this.field_70154_o) this.entityToAttack = attacker;
		return true;
	}

	/** Strikes the entity for the attack strength; a burning mob sets it on fire. */
	public boolean func_70652_k(Entity par1Entity)
	{
		// No enchantment knockback or fire, unlike Minecraft.
		boolean hit = par1Entity.func_70097_a(DamageSource.func_76358_a(this), this.func_82193_c(par1Entity));
		if (hit && this.func_70027_ad()) par1Entity.func_70015_d(2);
		return hit;
	}

	/** Contact attack: within 2 blocks, boxes overlapping in height, attack timer run out. */
	protected void func_70785_a(Entity par1Entity, float par2)
	{
		if (this.field_70724_aR <= 0 && par2 < 2.0F && par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.field_70724_aR = 20;
			this.func_70652_k(par1Entity);
		}
	}

	public boolean func_70045_F()
	{
		return this.field_70178_ae;
	}
}
