package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;

/**
 * Makes the nearest free mount the attack target of a human that may ride and rides nothing, so
 * that AIHumanMount walks to it and gets on.
 */
public class AITargetNearestMount extends AITargetNearestAttackable {
	EntityHuman human;

	public AITargetNearestMount(EntityHuman par1, Class mountClass, float par3, int par4, boolean par5) {
		super(par1, mountClass, par3, par4, par5);
		this.human = par1;
	}

	@Override
	public boolean func_75250_a() {
		// No search while the human may not ride, already rides, or has any target, so a mount
		// never replaces an enemy.
		if (!this.human.canMount() || this.human.field_70154_o != null || this.human.func_70638_az() != null)
			return false;
		return super.func_75250_a();
	}

	@Override
	protected boolean isSuitableTarget(EntityLiving entity) {
		// A mount that already carries a rider is not free.
		return super.isSuitableTarget(entity) && this.human.isSuitableMount(entity) && entity.field_70153_n == null;
	}

	@Override
	public boolean func_75253_b() {
		// Once the human sits on the mount (or someone else took it) the mount stops being a target.
		return super.func_75253_b() && this.human.field_70154_o == null && this.target.field_70153_n == null;
	}
}
