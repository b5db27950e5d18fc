package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Boss of the skeleton set. It never fights in melee: it raises undead, drains its target with
 * vampiric balls and teleports away when hurt badly.
 */
public class EntityNecromancer extends EntityMage {

	public EntityNecromancer(World world) {
		super(world);
	}

	@Override
	protected void configRaze() {
		this.field_70728_aV = 30;
		this.field_70750_az = "/bdimg/necromancer.png";
		this.field_70742_aC = "skeleton";
		this.rivalHumans = new String[] {"walker", "goblin", "dwarf", "friend"};
	}

	public int func_70667_aM() {
		return 150;
	}

	@Override
	public void func_70785_a(Entity entity, float f) {
		// Rooted once for both casts, which compare against block ranges.
		f = (float) Math.sqrt(f);
		// Summoning does not depend on distance; only the cooldown limits it.
		this.castSummon(2);
		// Level 3 goes to the ball; ProjectileVapiricBall's formula gives 2 + 2 * 3 = 8 damage at
		// that level.
		castVampiric(entity, f, 3);
		// Below a third of its health it also flees from a close target.
		if (this.field_70734_aK < func_70667_aM() / 3)
			castTeleport(entity, f);
	}

	public void func_70645_a(DamageSource damagesource) {
		// The 40 experience orb is spawned on the server only.
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 40));
		super.func_70645_a(damagesource);
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		// One cursed bone always, plus up to one more per looting level.
		int count = 1 + this.field_70146_Z.nextInt(1 + lootingLevel);
		// With looting 2, nextInt(3) gives 0 to 2 extra, so 1 to 3 bones.
		for (int i = 0; i < count; i++)
			this.func_70025_b(BetterDungeons.cursedBone.field_77779_bT, 1);
	}

	protected String func_70639_aQ() {
		return "mob.skeleton.say";
	}

	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
