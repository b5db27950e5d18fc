/*
 * Makes an EntityHuman walk to its current target and climb onto it. It reuses the melee task's
 * fields and constructor but replaces every lifecycle method. It starts only when isSuitableMount
 * and canMount agree, neither the attacker's field_70154_o nor the target's field_70153_n is set,
 * and a path exists. Reaching the target calls func_70078_a and setMountAI, then clears the
 * attacker's target.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;

public class AIHumanMount extends AIHumanMeleeAttack {
    public AIHumanMount(EntityHuman par1, float par2, boolean par3) {
        super(par1, par2, par3);
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {

        EntityLiving entityToAttack = this.attacker.func_70638_az();
        if (this.attacker.isSuitableMount(entityToAttack) && this.attacker.field_70154_o == null && entityToAttack.field_70153_n == null && this.attacker.canMount()) {
            this.entityTarget = entityToAttack;

            this.entityPathEntity = this.attacker.func_70661_as().func_75494_a(this.entityTarget);
            return this.entityPathEntity != null;
        } else {
            return false;
        }
    }

    @Override
    public boolean func_75253_b() {

        EntityLiving currentTarget = this.attacker.func_70638_az();
        // Unlike the parent, this does not require the current target to be the stored
        // entityTarget. field_70153_n is read from the stored entity.
        if (this.attacker.isSuitableMount(currentTarget) && this.attacker.field_70154_o == null && this.entityTarget.field_70153_n == null){
        if (currentTarget == null) {
            return false;
        } else if (!this.entityTarget.func_70089_S()) {
            return false;
        } else {
            if (!this.canSee) {
                return !this.attacker.func_70661_as().func_75500_f();
            } else {
                // With canSee true, the task continues without any sight test.
                return true;
            }
        }
        } else {
            return false;
        }
    }

    @Override
    public void func_75249_e() {
        this.attacker.func_70661_as().func_75484_a(this.entityPathEntity, this.moveSpeed);
    }

    @Override
    public void func_75251_c() {
        this.attacker.func_70624_b(null);
        this.entityTarget = null;
        this.attacker.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

        if (this.canSee || this.attacker.func_70635_at().func_75522_a(this.entityTarget)) {
            // Re-paths on every call, with no delayCounter and no func_70616_bs scaling.
            this.attacker.func_70661_as().func_75497_a(this.entityTarget, this.moveSpeed);
        }

        this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
        // Fixed reach: the two doubled widths are multiplied, so widths of 0.6 and 1.4 give 1.2 ×
        // 2.8 = 3.36.
        double bounds = this.attacker.field_70130_N * 2.0F * this.entityTarget.field_70130_N * 2.0F;
        double dist = this.attacker.func_70092_e(this.entityTarget.field_70165_t, this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);
        // Mounting is gated only by distance. field_70724_aR is still decremented above but is not
        // checked here.
        if (dist <= bounds) {
        	this.attacker.func_70078_a(this.entityTarget);
        	this.attacker.setMountAI();
            this.attacker.func_70624_b(null);
        }
    }
}
