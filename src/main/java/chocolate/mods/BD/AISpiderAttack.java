/*
 * Melee chase for any EntityLiving. func_75250_a takes the attacker's target when it fits
 * classTarget and a path exists, and func_75249_e starts that path. func_75246_d faces the target,
 * re-paths after a random delay of 4 to 10 calls, and strikes when close enough. Hits are paced
 * through the attacker's field_70724_aR, which this task decrements and refills with 15.
 * func_75253_b ends the task on a null target, one failing func_70089_S, or the sight or navigator
 * test chosen by needsVision.
 */
package chocolate.mods.BD;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AISpiderAttack extends EntityAIBase {
    World worldObj;

    EntityLiving attacker;

    EntityLiving entityTarget;

    int attackTick = 0;

    float moveSpeed;

    boolean needsVision;

    PathEntity entityPathEntity;

    /**
     * When non-null, only targets of this class or a subclass are taken. The three-argument
     * constructor leaves it null, which accepts any class.
     */
    Class classTarget;

    public AISpiderAttack(EntityLiving par1, Class par2Class,
	    float par3, boolean par4) {
	this(par1, par3, par4);
	this.classTarget = par2Class;
    }

    public AISpiderAttack(EntityLiving par1, float par2, boolean par3) {
	this.attacker = par1;
	this.worldObj = par1.field_70170_p;
	this.moveSpeed = par2;
	this.needsVision = par3;
	func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
	EntityLiving entityToAttack = this.attacker.func_70638_az();

	if (entityToAttack == null) {
	    return false;
	} else if (this.classTarget != null
		&& !this.classTarget.isAssignableFrom(entityToAttack.getClass())) {
	    return false;
	} else {
	    this.entityTarget = entityToAttack;

	    this.entityPathEntity = this.attacker.func_70661_as()
		    .func_75494_a(this.entityTarget);
	    return this.entityPathEntity != null;
	}
    }

    @Override
    public boolean func_75253_b() {
	EntityLiving currentTarget = this.attacker.func_70638_az();

	if (currentTarget == null) {
	    return false;
	} else if (!this.entityTarget.func_70089_S()) {
	    return false;
	} else {
	    if (!this.needsVision) {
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
	this.attacker.func_70661_as()
		.func_75484_a(this.entityPathEntity, this.moveSpeed);
	// Zeroing the counter makes the first func_75246_d call re-path at once.
	this.delayCounter = 0;
    }

    @Override
    public void func_75251_c() {
	this.entityTarget = null;
	this.attacker.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
	this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

	if (this.needsVision
		|| this.attacker.func_70635_at().func_75522_a(this.entityTarget)) {
	    --this.delayCounter;

	    if (this.delayCounter <= 0) {
		this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
		this.attacker.func_70661_as().func_75497_a(this.entityTarget,
			this.moveSpeed);
	    }
	}

	this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
	// Reach is the product of both doubled widths, so widths of 1.4 and 0.6 give 2.8 × 1.2 = 3.36.
	// This is compared with the value from func_70092_e.
	double bbDist = this.attacker.field_70130_N * 2.0F * this.entityTarget.field_70130_N * 2.0F;
	double dist = this.attacker.func_70092_e(this.entityTarget.field_70165_t,
		this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);

	if (dist <= bbDist && this.attacker.field_70724_aR <= 0) {
	    // After a hit the counter is 15. With the decrement at the top it reaches 0 on the 15th
	    // following call, so hits come at most every 15 calls.
	    this.attacker.field_70724_aR = 15;
	    // Unlike the human melee task, the swing call here is not conditioned on func_70694_bm.
	    this.attacker.func_71038_i();
	    this.attacker.func_70652_k(this.entityTarget);
	}

    }

    private int delayCounter;
}
