/*
 * Zombie-set boss on EntityMage's spells: each attack call roots the squared distance once and
 * passes it to three casts, each keeping its own cooldown and range, and adds a summon of three
 * undead once health falls below half.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Boss of the zombie set: a fire caster behind a fire shield that shakes the ground under close
 * targets and calls undead once its health is halved.
 */
public class EntityLiche extends EntityMage {

	public EntityLiche(World world) {
		super(world);
		this.field_70178_ae = true;
	}

	@Override
	protected void configRaze() {
		this.field_70728_aV = 40;
		this.field_70750_az = "/mob/zombie.png";
		this.field_70742_aC = "zombie";
		this.rivalHumans = new String[] {"goblin", "dwarf", "pigman", "friend"};
	}

	public int func_70667_aM() {
		return 250;
	}

	@Override
	public void func_70785_a(Entity entity, float f) {
		// Ranges are in blocks: shield under 6, earthquake under 8 and only while on the ground,
		// fireball under 12.
		f = (float) Math.sqrt(f);
		castFireShied(entity, f);
		castEarthQuake(entity, f);
		castFireBall(entity, f);
		// With max health 250 this starts below 125; castSummon counts its cooldown down only when
		// called, so that cooldown stands still while health is above half.
		if (this.field_70734_aK < func_70667_aM() / 2)
			this.castSummon(3);
	}

	public void func_70645_a(DamageSource damagesource) {
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 60));
		super.func_70645_a(damagesource);
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		// nextInt(2 + lootingLevel) lets looting 0 drop 1 or 2 bones; looting 1 gives 1 to 3.
		int count = 1 + this.field_70146_Z.nextInt(2 + lootingLevel);
		for (int i = 0; i < count; i++)
			this.func_70025_b(BetterDungeons.cursedBone.field_77779_bT, 1);
	}

	protected String func_70639_aQ() {
		return "mob.zombie.say";
	}

	protected String func_70621_aR() {
		return "mob.zombie.hurt";
	}

	protected String func_70673_aS() {
		return "mob.zombie.death";
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
