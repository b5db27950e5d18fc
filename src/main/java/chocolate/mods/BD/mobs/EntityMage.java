package chocolate.mods.BD.mobs;

import chocolate.mods.BD.AIMageAttack;
import chocolate.mods.BD.EntitySummonedUndead;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Spell-casting human driven by AIMageAttack, which calls func_70785_a with the squared distance
 * on every tick the target is within 150. Each cast method counts its own cooldown down on every
 * call and casts once the cooldown is below zero and the rooted distance f is in its range.
 */
public class EntityMage extends EntityHuman {

	/**
	 * A cast fires once its value is below 0; starting at 0, the first call only counts down to -1
	 * and the second call casts.
	 */
	protected int summonCD = 0;
	protected int fireShiedCD = 0;
	protected int vampiricCD = 0;
	protected int fireBallCD = 0;
	protected int teleportCD = 0;
	protected int earthquakeCD = 0;

	public EntityMage(World world) {
		// A fixed level, so a mage never despawns.
		super(world, 0);
	}

	@Override
	protected void addAITasks() {
		super.addAITasks();
		// The melee task of humans is swapped for the mage task.
		setAttackAI(3, new AIMageAttack(this, EntityLiving.class, baseMoveSpeed, false));
	}

	/**
	 * Mages never take a random class.
	 */
	@Override
	public void setRandomType() {
	}

	/**
	 * The plain mage hits in melee like EntityPigMage and otherwise throws fireballs, teleporting
	 * away from a target that comes too close.
	 */
	public void func_70785_a(Entity entity, float f) {
		// f is still squared here: 2.0 is about 1.41 blocks, closer than the 2 blocks of
		// EntityBaseBoss.
		if (this.field_70724_aR <= 0 && f < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
			this.field_70724_aR = 20;
			this.func_70652_k(entity);
			// A melee hit pushes every spell back 20 calls, so no cast follows straight after the
			// hit.
			this.increaseAllCooldowns();
		}
		// Rooted only after the melee test, which works on the squared value.
		f = (float) Math.sqrt(f);
		castFireBall(entity, f);
		castTeleport(entity, f);
	}

	protected void increaseAllCooldowns() {
		summonCD += 20;
		fireShiedCD += 20;
		vampiricCD += 20;
		fireBallCD += 20;
		teleportCD += 20;
		earthquakeCD += 20;
	}

	/**
	 * Calls up count undead around the mage; they follow it and take its target.
	 */
	protected void castSummon(int count) {
		// A count of 0 spawns nothing but still starts the 800-call wait.
		if (summonCD < 0 && !this.field_70170_p.field_72995_K) {
			for (int i = 0; i < count; i++) {
				EntitySummonedUndead undead = new EntitySummonedUndead(this.field_70170_p, this, 0);
				// Each undead lands within 1 block of the mage on x and z, at the mage's height.
				undead.func_70107_b(this.field_70165_t + this.field_70146_Z.nextDouble() * 2 - 1, this.field_70163_u, this.field_70161_v + this.field_70146_Z.nextDouble() * 2 - 1);
				this.field_70170_p.func_72838_d(undead);
			}
			summonCD = 800;
		}
		// The countdown runs on both sides; only the server casts.
		summonCD--;
	}

	/**
	 * The shield circles the mage for up to 1000 updates, so it is not renewed before that.
	 */
	protected void castFireShied(Entity entity, float f) {
		if (fireShiedCD < 0 && f < 6.0F && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this, EnumProjectile.FIRESHIED.id));
			fireShiedCD = 1000;
		}
		fireShiedCD--;
	}

	protected void castEarthQuake(Entity entity, float f) {
		if (earthquakeCD < 0 && f < 8.0F && this.field_70122_E && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this, EnumProjectile.EARTHQUAKE.id));
			earthquakeCD = 400;
		}
		earthquakeCD--;
	}

	protected void castVampiric(Entity entity, float f, int lvl) {
		if (vampiricCD < 0 && f < 12.0F && !this.field_70170_p.field_72995_K) {
			shootBall(entity, EnumProjectile.VAMPIRE.id, lvl);
			vampiricCD = 60;
		}
		vampiricCD--;
	}

	protected void castFireBall(Entity entity, float f) {
		if (fireBallCD < 0 && f < 12.0F && !this.field_70170_p.field_72995_K) {
			shootBall(entity, EnumProjectile.FIREBALL.id, 1);
			// Set to 40 and counted down in this same call, the next fireball comes 41 calls
			// later.
			fireBallCD = 40;
		}
		fireBallCD--;
	}

	/**
	 * Jumps up to 8 blocks away on each axis from a target closer than 4. A spot inside blocks or
	 * liquid is refused and the mage stays, trying again on the next call.
	 */
	protected void castTeleport(Entity entity, float f) {
		// f is the rooted distance here, so 4.0 is 4 blocks.
		if (teleportCD < 0 && f < 4.0F && !this.field_70170_p.field_72995_K) {
			// The old spot is kept so a refused jump can be undone.
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			// Each offset is (0 to 1 - 0.5) * 16, so -8 to +8 blocks on x and z; the height stays.
			this.func_70107_b(x + (this.field_70146_Z.nextDouble() - 0.5D) * 16.0D, y, z + (this.field_70146_Z.nextDouble() - 0.5D) * 16.0D);
			// A refused spot leaves teleportCD unchanged, so the next call tries a new spot.
			if (!this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() || this.field_70170_p.func_72953_d(this.field_70121_D)) {
				this.func_70107_b(x, y, z);
			} else {
				this.field_70170_p.func_72956_a(this, "mob.endermen.portal", 1.0F, 1.0F);
				teleportCD = 200;
			}
		}
		teleportCD--;
	}

	/**
	 * Fires a ball of the given type from eye height toward the middle of the target.
	 */
	protected void shootBall(Entity entity, int type, int lvl) {
		double eyeY = this.field_70163_u + this.func_70047_e();
		double dx = entity.field_70165_t - this.field_70165_t;
		// Aims at half the target's height above its feet.
		double dy = entity.field_70163_u + entity.field_70131_O / 2.0F - eyeY;
		double dz = entity.field_70161_v - this.field_70161_v;
		EntityBaseBall ball = new EntityBaseBall(this.field_70170_p, this, dx, dy, dz, type, lvl);
		// The ball is placed at the mage's eye height after it is built.
		ball.func_70107_b(this.field_70165_t, eyeY, this.field_70161_v);
		this.field_70170_p.func_72838_d(ball);
	}
}
