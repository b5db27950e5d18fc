/*
 * Drives a mount whose rider is an EntityHuman. Each update turns the host's yaw toward the
 * rider's, ramps a speed value toward maxSpeed, adds a timed boost, may jump over an obstacle
 * ahead, then moves the host forward. func_82634_f decides whether the task runs and sets
 * inAttackStance and the base acceleration, which func_75246_d reads. While the rider has a
 * target, updateAIAttacking overwrites acceleration and may start the boost through func_82632_g.
 * func_75251_c clears the boost flag and the speed, so the next run starts from rest.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHalfSlab;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.MathHelper;

public class AIAnimalMountedByEntity extends EntityAIControlledByPlayer {

	private EntityLiving entityHost;
	private final float maxSpeed;

	private float currentSpeed = 0;

	private int speedBoostTime = 0;
	private int maxSpeedBoostTime = 0;
	private boolean speedBoosted = false;
	boolean inAttackStance;
	float moveSpeed = 0F;

	float acceleration = 0.02F;

	public AIAnimalMountedByEntity(EntityLiving par1EntityLiving, float maxSpeed) {
		super(par1EntityLiving, maxSpeed);
		entityHost = par1EntityLiving;
		this.maxSpeed = maxSpeed;
	}

	@Override
	public boolean func_75250_a() {
		// Also returns false with no rider, since instanceof is false for null; the unchecked
		// casts in func_75246_d rely on this.
		if(!(entityHost.field_70153_n instanceof EntityHuman))
			return false;

		return entityHost.func_70089_S() && entityHost.field_70153_n != null && this.func_82634_f();

	}

	@Override
	public void func_75251_c() {
		speedBoosted = false;
		currentSpeed = 0;
	}
	
	@Override
	public void func_75246_d() {
		EntityHuman rider = (EntityHuman)entityHost.field_70153_n;
		EntityCreature creature = (EntityCreature) entityHost;

		if(inAttackStance){
			this.updateAIAttacking();
		}

		// The yaw gap between rider and host, times 0.1, clamped to ±5 per update: a gap of 30
		// turns the host by 3, and a gap of 90 gives 9, which is clamped to 5.
		float rotVariation = MathHelper.func_76142_g(rider.field_70759_as - entityHost.field_70177_z) * 0.1F;

		float maxVariation = 5F;

		if (rotVariation > maxVariation) {
			rotVariation = maxVariation;
		}
		if (rotVariation < -maxVariation) {
			rotVariation = -maxVariation;
		}

		entityHost.field_70177_z = MathHelper.func_76142_g(entityHost.field_70177_z + rotVariation);

		// The rider's yaw is set to the host's, so both face the same way after each turn.
		rider.field_70177_z = entityHost.field_70177_z;

		// acceleration is 0.02, or plus or minus 0.01 from updateAIAttacking while the rider has a
		// target; the clamp keeps speed between 0.01 and maxSpeed, so it never reaches zero or
		// reverses.
		currentSpeed = currentSpeed + acceleration;
		currentSpeed = Math.max(currentSpeed, 0.01F);
		currentSpeed = Math.min(currentSpeed, this.maxSpeed);
		float finalSpeed = currentSpeed;

		// The boost adds 0.2 for maxSpeedBoostTime updates. speedBoosted stays true after it runs
		// out, so updateAIAttacking starts no new boost until func_75251_c clears the flag.
		if(speedBoosted && speedBoostTime < maxSpeedBoostTime){
			speedBoostTime++;
			finalSpeed += 0.2F;
		}

		int blockX = MathHelper.func_76128_c(entityHost.field_70165_t);
		int blockY = MathHelper.func_76128_c(entityHost.field_70163_u);
		int blockZ = MathHelper.func_76128_c(entityHost.field_70161_v);

		float currentSpeedTemp = finalSpeed;
		float despX = MathHelper.func_76126_a(creature.field_70177_z * 3.1415927F / 180.0F);
		float despZ = MathHelper.func_76134_b(creature.field_70177_z * 3.1415927F / 180.0F);

		// The factor is func_70689_ay() times the speed when the speed is at most 1, and
		// func_70689_ay() alone above 1. With speed 0.5 and func_70689_ay() 0.3, the factor is
		// 0.15 and the look-ahead distance is 0.075.
		float speedFactor = (creature.func_70689_ay() * currentSpeedTemp / Math.max(currentSpeedTemp, 1f));
		currentSpeedTemp *= speedFactor;

		// Sine and cosine of the yaw in radians give the forward direction; the X part is negated.
		despX = -(currentSpeedTemp * despX);
		despZ = (currentSpeedTemp * despZ);

		// Only look ahead along the dominant axis, offset by half the entity width
		if (MathHelper.func_76135_e(despX) > MathHelper.func_76135_e(despZ)) {
			if (despX < 0) {
				despX -= (entityHost.field_70130_N / 2);
			}

			if (despX > 0) {
				despX += (entityHost.field_70130_N / 2);
			}

			despZ = 0;
		} else {
			despX = 0;
			if (despZ < 0) {
				despZ -= (entityHost.field_70130_N / 2);
			}

			if (despZ > 0) {
				despZ += (entityHost.field_70130_N / 2);
			}
		}

		int xNext = MathHelper.func_76128_c(entityHost.field_70165_t + despX);
		int zNext = MathHelper.func_76128_c(entityHost.field_70161_v + despZ);
		
		// The clearance box (host width plus 1, and host plus rider height plus 1, floored) is
		// passed to each PathFinder.func_82565_a probe below.
		PathPoint pathpoint = new PathPoint(MathHelper.func_76141_d(entityHost.field_70130_N + 1.0F), MathHelper.func_76141_d(entityHost.field_70131_O + rider.field_70131_O + 1.0F), MathHelper.func_76141_d(entityHost.field_70130_N + 1.0F));

		// Jump when the next block is an obstacle with free space above it
		if((blockX != xNext || blockZ != zNext)){

			int blockId = entityHost.field_70170_p.func_72798_a(blockX, blockY, blockZ);
			int belowBlockId = entityHost.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);
			// Standing in a half block, or in an empty cell above one, suppresses the jump.
			boolean hasHalfBlock = this.isBlockHalf(blockId) || Block.field_71973_m[blockId] == null && this.isBlockHalf(belowBlockId);
			
			// A jump needs the probe at the next column at current height to return 0, and the
			// probes one block up, both here and at the next column, to return 1.
			if(!(hasHalfBlock) && PathFinder.func_82565_a(entityHost, xNext, blockY, zNext, pathpoint, false, false, true) == 0 && PathFinder.func_82565_a(entityHost, blockX, blockY + 1, blockZ, pathpoint, false, false, true) == 1 && PathFinder.func_82565_a(entityHost, xNext, blockY + 1, zNext, pathpoint, false, false, true) == 1){
				creature.func_70683_ar().func_75660_a();
			}
		}

		// finalSpeed, boost included, is passed to func_70612_e after any jump call.
		entityHost.func_70612_e(0, finalSpeed);
	}

	public void updateAIAttacking() {
		EntityHuman rider = (EntityHuman)entityHost.field_70153_n;

		if (rider.func_70638_az() != null) {
			EntityLiving target = rider.func_70638_az();
			// Compares the absolute angle to the target with the absolute wrapped host yaw. A gap
			// over 20 lowers the speed by 0.01 per update; otherwise the speed rises by 0.01.
			double rotDiff = Math.abs(BDHelper.getAngleBetweenEntities(entityHost, target));

			double rot = rotDiff - Math.abs(MathHelper.func_76138_g(entityHost.field_70177_z));
			rot = Math.abs(rot);

			if (rot > 20) {
				acceleration = -0.01F;
			} else {
				acceleration = 0.01F;
				if (!speedBoosted)
					this.func_82632_g();
			}
		}
	}

	/**
	 * Runs only while the rider has a target, or is more than 10 blocks from its owner; also sets
	 * inAttackStance for the update, and without a target the base acceleration.
	 */
	public boolean func_82634_f() {
		EntityHuman rider = (EntityHuman)entityHost.field_70153_n;
		if (rider != null) {
			if (rider.func_70638_az() != null) {
				inAttackStance = true;
				return true;
			} else {
				inAttackStance = false;
				acceleration = 0.02F;
			}
			if(rider.getOwner() != null){
				// Without a target, the task runs only when the rider is more than 10 from its
				// owner. Acceleration stays at the 0.02 set above.
				if(rider.func_70032_d(rider.getOwner()) > 10){//if it has a owner check if its nearby
					return true;
				}
			}
		}

		return false;
	}

	public void func_82632_g() {
		this.speedBoosted = true;
		speedBoostTime = 0;
		// nextInt(841) gives 0 to 840, so a boost lasts 140 to 980 updates.
		maxSpeedBoostTime = entityHost.func_70681_au().nextInt(841) + 140;
	}
	
	private boolean isBlockHalf(int id){
		// Empty ids, whose entries are null, are never treated as half blocks.
		return Block.field_71973_m[id] != null && (Block.field_71973_m[id].func_71857_b() == 10 || Block.field_71973_m[id] instanceof BlockHalfSlab);
	}

}
