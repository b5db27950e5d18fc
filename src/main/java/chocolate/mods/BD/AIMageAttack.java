/*
 * Steers an EntityMage during a fight. On start it heads for a random spot near itself, or follows
 * the path to its target if no spot is found. Each later call faces the target and passes it to
 * func_70785_a with the value from func_70092_e, but only when that value is at most 150.
 * func_75250_a accepts any non-null target that fits classTarget and has a path, with no
 * func_70089_S check at start. func_75253_b ends the task on a null target or one failing
 * func_70089_S.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityMage;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class AIMageAttack extends EntityAIBase {
    World worldObj;

    EntityMage attacker;

    EntityLiving entityTarget;

    int attackCooldown = 0;

    float speed;

    boolean needsVision;

    PathEntity path;

    Class classTarget;

    public AIMageAttack(EntityLiving par1, Class par2Class,
	    float par3, boolean par4) {
	this(par1, par3, par4);
	this.classTarget = par2Class;
    }

    public AIMageAttack(EntityLiving par1, float par2, boolean par3) {
	// The cast requires the entity to be an EntityMage; any other EntityLiving throws
	// ClassCastException here.
	this.attacker = (EntityMage) par1;
	this.worldObj = par1.field_70170_p;
	this.speed = par2;
	// When true, func_75246_d skips the func_75522_a sight check, and func_75253_b asks
	// func_70649_d instead of navigator state.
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

	    this.path = this.attacker.func_70661_as().func_75494_a(this.entityTarget);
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
	// wander to a random nearby spot, or follow the path to the target if none is found
	Vec3 randomPos = RandomPositionGenerator.func_75463_a(this.attacker, 5, 4);

	if (randomPos != null) {
	    this.attacker.func_70661_as()
		    .func_75492_a(randomPos.field_72450_a, randomPos.field_72448_b, randomPos.field_72449_c, this.speed);
	} else {
	    this.attacker.func_70661_as().func_75484_a(this.path, this.speed);
	}

	delayCounter = 0;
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
	    --delayCounter;
	    if (delayCounter <= 0) {
		delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
	    }
	}

	attackCooldown = Math.max(attackCooldown - 1, 0);

	// Upper bound on the value from func_70092_e; beyond it the call returns before attacking.
	double maxLanchSpheresWidth = 150.0D;
	double distance = attacker.func_70092_e(entityTarget.field_70165_t,
			entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);
	if (distance > maxLanchSpheresWidth) {
        return;
    }
	
	this.attackCooldown = 20;
	// Nothing in this method limits how often func_70785_a is reached while the target is within
	// range.
	attacker.func_70785_a(entityTarget, (float)distance);
    
    }

    private int delayCounter;

}
