/*
 * Defines a giant golem boss whose health lives in slot 15 of field_70180_af, read by
 * func_70630_aN and written by setHealth. Each tick recomputes a render health ratio, an attack
 * strength that rises as health falls, a random powersource flag and particle bursts that grow
 * likelier at low health. func_70785_a picks one of six melee attack types, or fires a thunder
 * projectile from far away. It then copies field_70734_aK into the health slot on the server.
 * activateGolem adds chase, collide and watch tasks on top of those added in the constructor and
 * addAITasks.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.AIMonsterAttack;
import chocolate.mods.BD.AITargetHurtBy;
import chocolate.mods.BD.AITargetNearestRival;
import chocolate.mods.BD.EntityGiant;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityGolemBoss extends EntityGiant implements IEntityClass {

	public boolean active = false;
	public float renderHeal;
	public boolean powersource = false;

	/**
	 * Counts down by one per tick to zero, and func_70652_k resets it to 10.
	 */
	private int attackAnim = 10;
	private int attackStrength;

	public EntityGolemBoss(World world) {
		super(world);
		field_70750_az = "/mob/villager_golem.png";
		func_70105_a(1.8F, 3.5F);
		attackStrength = 2;

		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, false, true));
		totalAttackAnimTime = 35;
	}

	@Override
	public void addAITasks() {
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLiving.class, field_70697_bw, false));
		field_70728_aV = 5;
		field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
		String[] rivalHumans = { "spectre", "skeleton", "zombie", "friend" };
		field_70715_bh.func_75776_a(2, new AITargetNearestRival(this, EntityHuman.class, 16.0F, 0, true, rivalHumans));
	}

	@Override
	public String getType() {
		return "dwarf";
	}

	@Override
	public int func_70667_aM() {
		return 1000;
	}

	public void func_70636_d() {
		super.func_70636_d();

	}

	@Override
	public int func_82193_c(Entity entity) {
		return attackStrength;
	}

	public void func_70071_h_() {
		if (attackAnim > 0)
			attackAnim--;
		// The float cast stops the ratio truncating to 0. Below it, integer division gives
		// strength 2 at 1000 health, 2 + 5 = 7 at 500 and 2 + 9 = 11 at 1.
		renderHeal = (float) func_70630_aN() / func_70667_aM();
		// hits harder as health drops
		attackStrength = 2 - (func_70630_aN() - func_70667_aM()) / 100;
		super.func_70071_h_();
		if (func_70630_aN() > 0) {
			// The chance is 1 in (health/20 + 1): 1 in 51 at full health, and certain below 20.
			if (field_70146_Z.nextInt(func_70630_aN() / 20 + 1) == 0) {
				powersource = true;
			} else {
				powersource = false;
			}
			// Bursts come 1 in (health/5 + 1) ticks, e.g. 1 in 201 at full health. Each of the ten
			// particles is largesmoke 1/3, cloud 1/3, mobspell 1/6, spell 1/12 or explosion 1/12,
			// placed within a block sideways and one to four blocks up.
			if (field_70146_Z.nextInt(func_70630_aN() / 5 + 1) == 0) {
				for (int i = 0; i < 10; i++) {
					if (field_70146_Z.nextInt(3) == 0) {
						field_70170_p.func_72869_a("largesmoke",
								field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat()
										* 3 + 1, field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
					} else if (field_70146_Z.nextInt(2) == 0) {
						field_70170_p.func_72869_a("cloud",
								field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat()
										* 3 + 1, field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
					} else if (field_70146_Z.nextInt(2) == 0) {
						field_70170_p.func_72869_a("mobspell",
								field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat()
										* 3 + 1, field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
					} else if (field_70146_Z.nextInt(2) == 0) {
						field_70170_p.func_72869_a("spell",
								field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat()
										* 3 + 1, field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
					} else {
						field_70170_p.func_72869_a("explosion",
								field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat()
										* 3 + 1, field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
					}
				}
			}
		}
	}

	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * Called when the mob's health reaches 0.
	 */
	public void func_70645_a(DamageSource damagesource) {
		// Pitch is 0.7 times a value in 0.8..1.2, giving 0.56 to 0.84, at volume 4. One huge
		// explosion is spawned before the superclass death handling and one after.
		field_70170_p.func_72908_a(field_70165_t, field_70163_u + 1, field_70161_v, "random.explode", 4F,
				(1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		field_70170_p.func_72869_a("hugeexplosion",
				field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat() * 3 + 1,
				field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
		super.func_70645_a(damagesource);
		field_70170_p.func_72869_a("hugeexplosion",
				field_70165_t + field_70146_Z.nextFloat() * 2 - 1.0D, field_70163_u + field_70146_Z.nextFloat() * 3 + 1,
				field_70161_v + field_70146_Z.nextFloat() * 2 - 1.0D, 0.0D, 0.0D, 0.0D);
	}

	@Override
	public float func_70047_e() {
		return field_70131_O;
	}

	@Override
	public boolean isAssWeakPoint() {
		return false;
	}

	/**
	 * Picks a melee attack when the target is close, or calls thunder on it from range.
	 */
	public void func_70785_a(Entity entity, float distance) {

		// No new attack is chosen while one is already running.
		if (!isAttacking()) {
			if (distance < 8.0F) { // hits you if close enough
				setAttacking(true);
				setAttackAminTime(0);
				// The two field_70177_z values are subtracted, and the loops wrap the result into
				// 0..360. For example, 90 minus 300 is -210, which becomes 150 and selects type 0
				// or 4.
				double angle = field_70177_z - entity.field_70177_z;
				
				// normalize to [0, 360]
				while (angle > 360) {
					angle -= 360;
				}
				while (angle < 0) {
					angle += 360;
				}
				
				boolean attackFirst = field_70146_Z.nextBoolean();
					
				// When below a third of maximum health, there is a 50% chance of attack type 2 or
				// 6.
				if (field_70734_aK < func_70667_aM()/3 && field_70146_Z.nextBoolean()) {
					if (attackFirst)
						setAttackType((byte) 2);
					else
						setAttackType((byte) 6);
				} else if (angle  < 180) {
					if (attackFirst)
						setAttackType((byte) 0);
					else
						setAttackType((byte) 4);
				} else {
					if (attackFirst)
						setAttackType((byte) 1);
					else
						setAttackType((byte) 5);
				}
			} else if (distance > 30.0F && field_70146_Z.nextInt(20) == 0 && !field_70170_p.field_72995_K) {
				// Reached only above distance 30, on a 1-in-20 roll, and only when field_72995_K
				// is false. Distances from 8 to 30 start nothing.
				EntityBaseBall thunder = new EntityBaseBall(field_70170_p, this, EnumProjectile.THUNDER.id);
				field_70170_p.func_72838_d(thunder);
			}

		}

		if (!field_70170_p.field_72995_K) {
			// Runs on every call, even mid-attack, copying field_70734_aK into slot 15 where
			// func_70630_aN and the tick logic read it.
			setHealth(field_70734_aK);
		}

	}

	/**
	 * Compares the player's normalised look vector with the normalised vector from the player's
	 * eye height to the golem's mid-height. Returns true only if their dot product exceeds 1 -
	 * 0.025/d and func_70685_l(this) also holds. At d = 10 the bar is 0.9975, and it tightens
	 * toward 1 as d grows.
	 */
	private boolean shouldAttackPlayer(EntityPlayer entityplayer) {
		Vec3 vec3d = entityplayer.func_70676_i(1.0F).func_72432_b();
		Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t - entityplayer.field_70165_t, (field_70121_D.field_72338_b + field_70131_O / 2.0F)
				- (entityplayer.field_70163_u + entityplayer.func_70047_e()), field_70161_v - entityplayer.field_70161_v);
		double d = vec3d1.func_72433_c();
		vec3d1 = vec3d1.func_72432_b();
		double d1 = vec3d.func_72430_b(vec3d1);
		return d1 > 1.0D - 0.025D / d ? entityplayer.func_70685_l(this) : false;
	}

	public boolean func_70652_k(Entity entity) {
		attackAnim = 10;
		field_70170_p.func_72960_a(this, (byte) 4);
		// Damage is 7 + nextInt(15), so 7 to 21. Only an accepted hit adds 0.4 to the target's
		// field_70181_x, while the throw sound plays either way.
		boolean flag = entity.func_70097_a(DamageSource.func_76358_a(this), 7 + field_70146_Z.nextInt(15));
		if (flag) {
			entity.field_70181_x += 0.40000000596046448D;
		}
		field_70170_p.func_72956_a(this, "mob.irongolem.throw", 1F, 1F);
		return flag;
	}

	public void activateGolem() {
		active = true;

		// These reuse priorities 1 and 2, which addAITasks also fills, alongside the tasks already
		// added.
		field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 0.25F, true));
		field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.22F, 32.0F));
		field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, false, true));
	}

	protected String func_70639_aQ() {
		return "none";
	}

	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}

	protected String func_70673_aS() {
		return "mob.irongolem.death";
	}

	public int func_70630_aN() {
		return field_70180_af.func_75679_c(15);
	}

	public void setHealth(int health) {
		field_70180_af.func_75692_b(15, health);
	}

	protected void func_70628_a(boolean flag, int lootingLevel) {

		// Requires flag. At looting 0, only the 1-in-5 roll can pass. At looting 2, nextInt(3) > 0
		// passes two times in three, giving 11/15 overall. The drop is four of field_77702_n's
		// field_77779_bT.
		if (flag && (field_70146_Z.nextInt(5) == 0 || field_70146_Z.nextInt(1 + lootingLevel) > 0)) {
			func_70025_b(Item.field_77702_n.field_77779_bT, 4);
		}

	}

}
