package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;

/**
 * Targets the nearest hurt ally so that a healer's AIHumanAttackHeal walks to it. An ally is an
 * IEntityClass of the given type tag, or anything the human itself counts as an ally.
 */
public class AITargetNearestHurtAlly extends AITargetNearestAttackable {
	EntityHuman human;

	String allyType;

	public AITargetNearestHurtAlly(EntityHuman par1, Class par2Class, float par3, int par4, boolean par5, String type) {
		super(par1, par2Class, par3, par4, par5);
		this.human = par1;
		this.allyType = type;
	}

	@Override
	protected boolean isSuitableTarget(EntityLiving entity) {
		// Anything at or above its maximum health is skipped before the ally tests.
		if (!super.isSuitableTarget(entity) || entity.func_70630_aN() >= entity.func_70667_aM())
			return false;
		// An IEntityClass with a null type or another tag is never an ally, whatever
		// isSuitableTargetAlly would say.
		if (entity instanceof IEntityClass)
			return ((IEntityClass) entity).getType() != null && ((IEntityClass) entity).getType().equals(this.allyType);
		return this.human.isSuitableTargetAlly(entity);
	}

	@Override
	public boolean func_75253_b() {
		// Healing stops once the ally is back at full health.
		return super.func_75253_b() && this.target.func_70630_aN() < this.target.func_70667_aM();
	}
}
