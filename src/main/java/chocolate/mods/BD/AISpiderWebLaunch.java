/*
 * Chases the attacker's target like the spider melee task, but attacks by spawning an
 * EntityBaseBall of type EnumProjectile.WEB into the attacker's world. Shots are paced by
 * attackCountDown, a counter owned by this task rather than the entity's field_70724_aR. A shot
 * also needs the value from func_70092_e to be at most 150. Start and continue rules match
 * AISpiderAttack: a target fitting classTarget with a path, ended by a null target, one failing
 * func_70089_S, or the needsVision test.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AISpiderWebLaunch extends EntityAIBase {
    World worldObj;

    EntityLiving attacker;

    EntityLiving entityTarget;

    /**
     * Counts calls until the next web, where 0 means ready, so the first in-range call fires.
     */
    int attackCountDown = 0;

    float moveSpeed;

    boolean needsVision;

    PathEntity path;

    Class classTarget;

    public AISpiderWebLaunch(EntityLiving par1, Class par2Class,
	    float par3, boolean par4) {
	this(par1, par3, par4);
	this.classTarget = par2Class;
    }

    public AISpiderWebLaunch(EntityLiving par1, float par2, boolean par3) {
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
	this.attacker.func_70661_as()
		.func_75484_a(this.path, this.moveSpeed);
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

	// Decremented before the range test, so the countdown keeps running while the target is out of
	// range. A shot fires at once when the target returns if the count has reached 0.
	this.attackCountDown = Math.max(this.attackCountDown - 1, 0);

	double maxLanchSpheresWidth = 150.0D;
	double distance = this.attacker.func_70092_e(this.entityTarget.field_70165_t,
		this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);

	if (distance > maxLanchSpheresWidth) {
	    return;
	}

	if (this.attackCountDown == 0) {
	    // Reset to 50; after 50 more decrements it is 0 again, so webs fire at most once per 50
	    // calls.
	    this.attackCountDown = 50;
	    // The projectile is built with worldObj but spawned through the attacker's field_70170_p.
	    // Both were the same world when the constructor ran.
	    this.attacker.field_70170_p.func_72838_d(new EntityBaseBall(this.worldObj,
		    this.attacker, EnumProjectile.WEB.id));
	}
    }

    private int delayCounter;
}
