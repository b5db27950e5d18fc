/*
 * Chases the target of an EntityBaseBoss and, on every call, passes the target and the value from
 * func_70092_e to func_70785_a. It does no range or cooldown check of its own. Movement depends on
 * isAttacking: func_75249_e starts the path only when the boss is not attacking, and func_75246_d
 * halts navigation instead of re-pathing while an attack runs. func_75250_a needs a target that
 * fits classTarget and has a path. func_75253_b ends the task on a null target or one failing
 * func_70089_S.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityBaseBoss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIMonsterAttack extends EntityAIBase {
    World worldObj;

    EntityBaseBoss attacker;

    EntityLiving entityTarget;

    float moveSpeed;

    boolean needsVision;

    PathEntity path;

    Class classTarget;

    public AIMonsterAttack(EntityMob par1, Class par2Class,
	    float par3, boolean par4) {
	this(par1, par3, par4);
	this.classTarget = par2Class;
    }

    public AIMonsterAttack(EntityMob par1, float par2, boolean par3) {
	// The cast requires an EntityBaseBoss; any other EntityMob throws ClassCastException.
	this.attacker = (EntityBaseBoss) par1;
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

	    this.path = this.attacker.func_70661_as()
		    .func_75494_a(this.entityTarget);
	    return this.path != null;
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
	if (!this.attacker.isAttacking()) {
	    this.attacker.func_70661_as().func_75484_a(this.path, this.moveSpeed);
	    // delayCounter is reset only when a path is started, so a run that begins mid-attack keeps
	    // its old count.
	    this.delayCounter = 0;
	}
    }

    @Override
    public void func_75251_c() {
	this.entityTarget = null;
	this.attacker.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
	this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

	if (this.needsVision || this.attacker.func_70635_at().func_75522_a(this.entityTarget)) {
	    --this.delayCounter;
	    if (this.delayCounter <= 0) {
		// While attacking, delayCounter is not refilled and stays at or below 0. isAttacking is
		// therefore rechecked on every call where the sight test passes, and re-pathing resumes on
		// the first such call after the attack ends.
		if (!this.attacker.isAttacking()) {
		    this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
		    this.attacker.func_70661_as().func_75497_a(this.entityTarget, this.moveSpeed);
		} else {
		    // stand still while an attack is in progress
		    this.attacker.func_70661_as().func_75484_a(null, 0.0F);
		}
	    }

	}
	double distance = this.attacker.func_70092_e(this.entityTarget.field_70165_t,
		    this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);
	// Runs whether or not the target is visible or near, after the movement step.
	this.attacker.func_70785_a(this.entityTarget, (float)distance);
    }

    private int delayCounter;
}
