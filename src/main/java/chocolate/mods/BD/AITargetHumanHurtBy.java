package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;

/**
 * Hurt-by target for humans: an attacker that is an ally (same type, a mount) or this human's own
 * owner is never taken as target.
 */
public class AITargetHumanHurtBy extends AITargetHurtBy {
	EntityHuman human;

	public AITargetHumanHurtBy(EntityHuman par1, boolean par2) {
		super(par1, par2);
		// Kept as EntityHuman so the owner and ally checks in isSuitableTarget need no cast on
		// every test.
		this.human = par1;
	}

	@Override
	protected boolean isSuitableTarget(EntityLiving entity) {
		// The base checks run first, so the owner and ally tests only ever see living attackers
		// within range.
		return super.isSuitableTarget(entity) && entity != this.human.getOwner() && !this.human.isSuitableTargetAlly(entity);
	}
}
