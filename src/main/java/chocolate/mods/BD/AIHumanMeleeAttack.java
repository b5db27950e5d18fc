/*
 * Drives an EntityHuman into melee against its current target. func_75250_a vets the target and
 * computes a path, and func_75249_e starts walking it. func_75246_d then faces the target,
 * re-paths at random intervals and paces hits through the attacker's field_70724_aR counter.
 * entityTarget, entityPathEntity and delayCounter carry state between these calls. func_75253_b
 * drops the task once the attacker's target changes or fails func_70089_S.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIHumanMeleeAttack extends EntityAIBase {
    World worldObj;

    EntityHuman attacker;

    EntityLiving entityTarget;

    int attackTick = 0;

    float moveSpeed;

    boolean canSee;

    PathEntity entityPathEntity;

    /**
     * When non-null, only targets whose class is this class or a subclass are accepted. The
     * three-argument constructor leaves it null, which accepts any class.
     */
    Class classTarget;

    public AIHumanMeleeAttack(EntityHuman par1, Class par2Class,
	    float par3, boolean par4) {
	this(par1, par3, par4);
	this.classTarget = par2Class;
    }

    public AIHumanMeleeAttack(EntityHuman par1, float par2, boolean par3) {
	this.attacker = par1;
	this.worldObj = par1.field_70170_p;
	this.moveSpeed = par2;
	this.canSee = par3;
	func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
	EntityLiving entityToAttack = this.attacker.func_70638_az();
	if (entityToAttack == null) {
	    return false;
	} else if (!entityToAttack.func_70089_S()) {
	    return false;
	} else if (attacker.isSuitableTargetAlly(entityToAttack)) {
	    return false;
	} else if (classTarget != null
		&& !classTarget.isAssignableFrom(entityToAttack.getClass())) {
	    return false;
	} else {
	    this.entityTarget = entityToAttack;

	    this.entityPathEntity = this.attacker.func_70661_as()
		    .func_75494_a(this.entityTarget);
	    // A missing path is still accepted while the attacker's field_70154_o is set.
	    return this.entityPathEntity != null || this.attacker.field_70154_o != null;
	}
    }

    public boolean func_75253_b() {
	EntityLiving currentTarget = this.attacker.func_70638_az();

	if (currentTarget == null) {
	    return false;
	} else if (currentTarget != this.entityTarget) {
	    return false;
	} else if (!this.entityTarget.func_70089_S()) {
	    return false;
	} else {
	    // With canSee false, the task lasts while the navigator reports func_75500_f as false.
	    // With canSee true, func_70649_d is asked about the target's floored coordinates.
	    if (!this.canSee) {
		return !this.attacker.func_70661_as().func_75500_f();
	    } else {
		return this.attacker.func_70649_d(
			MathHelper.func_76128_c(this.entityTarget.field_70165_t),
			MathHelper.func_76128_c(this.entityTarget.field_70163_u),
			MathHelper.func_76128_c(this.entityTarget.field_70161_v));
	    }
	}
    }

    @Override
    public void func_75249_e() {
	this.attacker.func_70661_as().func_75484_a(this.entityPathEntity, this.moveSpeed);
	// Zeroing the counter makes the first func_75246_d call re-path at once.
	this.delayCounter = 0;
    }

    @Override
    public void func_75251_c() {
	this.entityTarget = null;
	this.attacker.func_70661_as().func_75499_g();
	this.attacker.setDefending(false);
    }

    @Override
    public void func_75246_d() {
	this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

	if (this.canSee || this.attacker.func_70635_at().func_75522_a(this.entityTarget)) {
	    --this.delayCounter;

	    if (this.delayCounter <= 0) {
		// nextInt(7) yields 0 to 6, so re-pathing happens every 4 to 10 calls. The speed is scaled
		// by func_70616_bs.
		this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
		this.attacker.func_70661_as().func_75497_a(this.entityTarget,
			this.moveSpeed * this.attacker.func_70616_bs());
	    }
	}

	// The counter drops by one per call and never goes below 0. After a hit it is refilled from
	// getAttackSpeed, so a value of 20 allows the next hit 20 calls later.
	this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
	double sumLengthBB = getMinDistanceToInteract() + this.attacker.getAttackRangeBonus();
	double dist = this.attacker.func_70092_e(this.entityTarget.field_70165_t,
		this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);
	
	// Defending ends before striking range is reached: within twice the reach, once the counter is
	// 10 or less.
	if(attacker.isDefending() && dist <= sumLengthBB * 2 && attacker.field_70724_aR <= 10)
	{
	    attacker.setDefending(false);
	}
	
	if (dist <= sumLengthBB && this.attacker.field_70724_aR <= 0) {
	    this.attacker.field_70724_aR = this.attacker.getAttackSpeed();
	    // func_71038_i runs only when func_70694_bm returns something, while func_70652_k runs on
	    // every hit.
	    if(this.attacker.func_70694_bm() != null)
	    {
		this.attacker.func_71038_i();
	    }
	    this.attacker.func_70652_k(this.entityTarget);
	}

    }

    protected int delayCounter;

    /**
     * Returns a product, not a sum. Each side contributes twice its field_70130_N. The attacker's
     * field_70154_o adds twice its own width, and the target's field_70154_o adds its width once.
     * For example, widths of 0.6 and 0.6 give 1.2 × 1.2 = 1.44. This requires entityTarget to be
     * set.
     */
    public double getMinDistanceToInteract() {
	double lengthAttacker = this.attacker.field_70130_N * 2F;

	if (this.attacker.field_70154_o != null) {
	    lengthAttacker += this.attacker.field_70154_o.field_70130_N * 2F;
	}

	double lengthTarget = this.entityTarget.field_70130_N * 2F;

	if (this.entityTarget.field_70154_o != null) {
	    lengthTarget += this.entityTarget.field_70154_o.field_70130_N ;
	}
	return lengthAttacker * lengthTarget;
    }
}
