// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathEntity;

/** Walks to the attack target and strikes it (func_70652_k) when within reach, at most once every 20 ticks. */
public class EntityAIAttackOnCollide extends EntityAIBase
{
	private final EntityLiving attacker;
	private final float speed;
	private final boolean longMemory;
	private EntityLiving target;
	private PathEntity path;
	private int attackTick, repathDelay;

	public EntityAIAttackOnCollide(EntityLiving par1EntityLiving, float par2, boolean par3) { this.attacker = par1EntityLiving; this.speed = par2; this.longMemory = par3; this.func_75248_a(3); }

	public boolean func_75250_a()
	{
		EntityLiving t = this.attacker.func_70638_az();
		if (t == null || !t.func_70089_S()) return false;
		this.target = t;
		this.path = this.attacker.func_70661_as().func_75494_a(t);
		return this.path != null;
	}

	public boolean func_75253_b()
	{
		EntityLiving t = this.attacker.func_70638_az();
		if (t == null || !this.target.func_70089_S()) return false;
		return this.longMemory || !this.attacker.func_70661_as().func_75500_f();
	}

	public void func_75249_e() { this.attacker.func_70661_as().func_75484_a(this.path, this.speed); this.repathDelay = 0; }
	public void func_75251_c() { this.target = null; this.attacker.func_70661_as().func_75499_g(); }

	public void func_75246_d()
	{
		this.attacker.func_70671_ap().func_75651_a(this.target, 30.0F, 30.0F);
		// This stub re-paths every 4 to 10 ticks even when the entity was built without long
		// memory and cannot see its target; Minecraft's task re-paths then only while the target
		// is visible.
		if (--this.repathDelay <= 0) { this.repathDelay = 4 + this.attacker.func_70681_au().nextInt(7); this.attacker.func_70661_as().func_75497_a(this.target, this.speed); }
		this.attackTick = Math.max(this.attackTick - 1, 0);
		double reach = (this.attacker.field_70130_N * 2.0F + 1.0F) * (this.attacker.field_70130_N * 2.0F + 1.0F);
		if (this.attackTick <= 0 && this.attacker.func_70092_e(this.target.field_70165_t, this.target.field_70121_D.field_72338_b, this.target.field_70161_v) <= reach)
		{
			this.attackTick = 20;
			if (this.attacker.func_70694_bm() != null) this.attacker.func_71038_i();
			this.attacker.func_70652_k(this.target);
		}
	}
}
