/*
 * Armored enderman mob on EntityHuman that implements IMob, using the enderman texture and sounds.
 * It escapes hits by teleporting. func_70097_a sends each indirect damage source, and one direct
 * source in five, to teleportRandomly, which picks a nearby point for teleportTo. teleportTo walks
 * the point down to a solid block and keeps it only if the func_72945_a list is empty and
 * func_72953_d is false; otherwise it restores the old position. A successful teleport draws 128
 * portal particles along the path and plays the portal sound at both ends.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityEndermenArmored extends EntityHuman implements IMob {

	public EntityEndermenArmored(World world) {
		super(world);
	}

	public EntityEndermenArmored(World world, int lvl) {
		super(world, lvl);
	}

	public EntityEndermenArmored(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		shiedID = 0;

		attackStrength = 8;
		attackSpeed = 25;

		field_70724_aR = 3;
		// Grows with level: 10 at level 0 and 15 at level 5.
		field_70728_aV = 10 + getlvl();

		baseMoveSpeed = 0.25F;
		canMount = false;

		grenadeType = EnumProjectile.GRENADE_ARCANE.id;

		field_70742_aC = "enderman";
		field_70750_az = "/mob/enderman.png";
		rivalHumans = new String[]{"walker","goblin","dwarf","pirate","friend"};
	}

	@Override
	public int func_70667_aM() {
		// health
		return 40;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
	}

	public boolean func_70097_a(DamageSource damageSource, int amount) {
		if (this.func_85032_ar()) {
			return false;
		} else {
			// Direct sources reach normal damage four times in five, whenever nextInt(5) is not 0.
			// The fifth, and every EntityDamageSourceIndirect, tries to teleport instead and takes
			// no damage through this method.
			if (!(damageSource instanceof EntityDamageSourceIndirect) && field_70146_Z.nextInt(5) != 0) {
				return super.func_70097_a(damageSource, amount);
			}

			// Dodge indirect hits (and some direct ones) by teleporting away
			for (int attempt = 0; attempt < 64; ++attempt) {
				if (this.teleportRandomly()) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	protected String func_70639_aQ() {
		return this.func_70638_az() != null ? "mob.endermen.scream"
				: "mob.endermen.idle";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected String func_70621_aR() {
		return "mob.endermen.hit";
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String func_70673_aS() {
		return "mob.endermen.death";
	}

	/**
	 * Drops the regular loot plus up to looting extra items
	 */
	protected void func_70628_a(boolean hit, int looting) {
		super.func_70628_a(hit, looting);
		
		// nextInt(1 + looting) gives 0 to looting extra drops, so looting 2 yields 0, 1 or 2, and
		// looting 0 always yields 0.
		int count = this.field_70146_Z.nextInt(1 + looting);
		for (int i = 0; i < count; ++i) {
			this.func_70025_b(Item.field_77730_bn.field_77779_bT, 1);
		}
	}

	/**
	 * Returns the item ID for the item the mob drops on death.
	 */
	protected int func_70633_aT() {
		return Item.field_77730_bn.field_77779_bT;
	}

	/**
	 * Get this Entity's EnumCreatureAttribute
	 */
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	/**
	 * Teleport the enderman to a random nearby position
	 */
	protected boolean teleportRandomly() {
		// The x and z offsets fall in [-16, 16) and the y offset is an integer from -32 to 31.
		// teleportTo may still lower y afterwards.
		double x = this.field_70165_t
				+ (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
		double y = this.field_70163_u
				+ (double) (this.field_70146_Z.nextInt(64) - 32);
		double z = this.field_70161_v
				+ (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
		return this.teleportTo(x, y, z);
	}

	/**
	 * Teleport the enderman to another entity
	 */
	protected boolean teleportToEntity(Entity target) {
		// direction points from the target toward this entity, so subtracting direction times 16
		// moves the point 16 blocks toward the target. That point gets jitter of up to 4 blocks on
		// x and z and -8 to 7 on y.
		Vec3 direction = this.field_70170_p.func_82732_R().func_72345_a(
				this.field_70165_t - target.field_70165_t,
				this.field_70121_D.field_72338_b + (double) (this.field_70131_O / 2.0F)
						- target.field_70163_u + (double) target.func_70047_e(),
				this.field_70161_v - target.field_70161_v);
		direction = direction.func_72432_b();
		double distance = 16.0D;

		double x = this.field_70165_t
				+ (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - direction.field_72450_a
				* distance;
		double y = this.field_70163_u
				+ (double) (this.field_70146_Z.nextInt(16) - 8) - direction.field_72448_b
				* distance;
		double z = this.field_70161_v
				+ (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - direction.field_72449_c
				* distance;
		return this.teleportTo(x, y, z);
	}

	/**
	 * Teleport the enderman
	 */
	protected boolean teleportTo(double x, double y, double z) {
		// The position is set directly first so the block lookups and checks below use the
		// candidate spot. Any failure restores oldX, oldY and oldZ through func_70107_b.
		double oldX = this.field_70165_t;
		double oldY = this.field_70163_u;
		double oldZ = this.field_70161_v;
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		boolean success = false;
		int blockX = MathHelper.func_76128_c(this.field_70165_t);
		int blockY = MathHelper.func_76128_c(this.field_70163_u);
		int blockZ = MathHelper.func_76128_c(this.field_70161_v);
		int i;

		// If func_72899_e fails for the floored candidate block, success stays false and the
		// entity goes back without searching down.
		if (this.field_70170_p.func_72899_e(blockX, blockY, blockZ)) {
			boolean onGround = false;

			// Move down until standing on a solid block
			while (!onGround && blockY > 0) {
				i = this.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

				// A block counts as ground when its id is non-zero and
				// field_72018_cp.func_76230_c() is true. Each miss lowers field_70163_u and blockY
				// together, and the loop gives up at blockY 0.
				if (i != 0
						&& Block.field_71973_m[i].field_72018_cp.func_76230_c()) {
					onGround = true;
				} else {
					--this.field_70163_u;
					--blockY;
				}
			}

			if (onGround) {
				this.func_70107_b(this.field_70165_t, this.field_70163_u,
						this.field_70161_v);

				// Standing on ground is not enough: the placed box must also give an empty
				// func_72945_a list and a false func_72953_d.
				if (this.field_70170_p
						.func_72945_a(this, this.field_70121_D).isEmpty()
						&& !this.field_70170_p.func_72953_d(this.field_70121_D)) {
					success = true;
				}
			}
		}

		if (!success) {
			this.func_70107_b(oldX, oldY, oldZ);
			return false;
		} else {
			short particleCount = 128;

			for (i = 0; i < particleCount; ++i) {
				// progress runs from 0 to 1 as i / 127, so the particles trail along the path.
				// Particle 64 sits at about 0.504, near halfway.
				double progress = (double) i / ((double) particleCount - 1.0D);
				float motionX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float motionY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float motionZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double particleX = oldX
						+ (this.field_70165_t - oldX) * progress
						+ (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N
						* 2.0D;
				double particleY = oldY
						+ (this.field_70163_u - oldY) * progress
						+ this.field_70146_Z.nextDouble() * (double) this.field_70131_O;
				double particleZ = oldZ
						+ (this.field_70161_v - oldZ) * progress
						+ (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N
						* 2.0D;
				this.field_70170_p.func_72869_a("portal", particleX, particleY, particleZ, motionX,
						motionY, motionZ);
			}

			// One sound plays at the old position through the world, and one through func_85030_a
			// on this entity after the move.
			this.field_70170_p.func_72908_a(oldX, oldY, oldZ,
					"mob.endermen.portal", 1.0F, 1.0F);
			this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
			return true;
		}
	}

	
}
