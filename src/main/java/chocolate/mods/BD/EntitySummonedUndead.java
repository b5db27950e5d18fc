package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.world.World;

/**
 * Undead ally called up by the cursed bone or by a mage. It follows its summoner and fights whoever
 * hurts it, the summoner's target, or whoever hurts the summoner. It never picks a target on its
 * own, but a hit from its summoner while it fights something farther away makes the summoner its
 * target, as with any human mob.
 */
public class EntitySummonedUndead extends EntityHuman {

	public EntitySummonedUndead(World world) {
		this(world, null, 0);
	}

	/**
	 * type is the human class id; 0 keeps it without a class.
	 */
	public EntitySummonedUndead(World world, EntityLiving summoner, int type) {
		super(world, 0, type);
		setOwner(summoner);
	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		attackStrength = 3;
		attackSpeed = 25;
		field_70728_aV = 0;
		baseMoveSpeed = 0.3F;
		field_70750_az = "/mob/zombie.png";
		field_70742_aC = "undead";
	}

	@Override
	protected void addAITasks() {
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		setAttackAI(3, new AIHumanMeleeAttack(this, EntityLiving.class, baseMoveSpeed, false));
		field_70714_bg.func_75776_a(4, new AIFollowOwner(this, field_70697_bw * 1.5F, 5.0F, 50F, true));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, baseMoveSpeed / 3F));
		field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Its own attacker comes first at priority 1. The owner's fight comes second.
		field_70715_bh.func_75776_a(1, new AITargetHumanHurtBy(this, false));
		field_70715_bh.func_75776_a(2, new AITargetOwner(this));
	}

	@Override
	public void setRandomType() {
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
