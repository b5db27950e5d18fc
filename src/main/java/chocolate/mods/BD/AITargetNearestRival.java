package chocolate.mods.BD;

import net.minecraft.entity.EntityLiving;

/**
 * Nearest-target task limited to entities whose type name (IEntityClass.getType) is in the rival
 * list, e.g. the rivalHumans of each human race.
 */
public class AITargetNearestRival extends AITargetNearestAttackable {
	String[] rivals;

	public AITargetNearestRival(EntityLiving par1, Class par2Class, float par3, int par4, boolean par5, String[] rivalTypes) {
		super(par1, par2Class, par3, par4, par5);
		this.rivals = rivalTypes;
	}

	@Override
	protected boolean isSuitableTarget(EntityLiving entity) {
		// Entities that are not IEntityClass have no type and never count as rivals.
		if (!(entity instanceof IEntityClass) || !super.isSuitableTarget(entity))
			return false;
		String type = ((IEntityClass) entity).getType();
		for (String rival : this.rivals) {
			// Entries of rivals must not be null. A null type just matches nothing.
			if (rival.equals(type))
				return true;
		}
		return false;
	}
}
