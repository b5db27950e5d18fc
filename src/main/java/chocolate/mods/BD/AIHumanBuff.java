/*
 * Gives nearby allies of an EntityHuman three potion effects at regular intervals, but only while
 * the human reports isBannerman. func_75250_a checks only isBannerman, and func_75253_b always
 * returns true. func_75246_d alternates between a scan-and-buff pass and a countdown kept in
 * attackTick. func_75251_c zeroes that countdown, so the next run buffs on its first call.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class AIHumanBuff extends EntityAIBase {
    /**
     * World taken from the human at construction and used to find entities around it.
     */
    World worldObj;
    
    EntityHuman attacker;

    EntityLiving entityTarget;

    int attackTick = 0;
    
    PathEntity entityPathEntity;
    
    /**
     * One value serves both as the length of each effect and as the countdown restored after a
     * pass.
     */
    int cooldown = 200;
    
    Random rand = new Random();

    public AIHumanBuff(EntityHuman par1) {
        attackTick = 0;
        this.attacker = par1;
        this.worldObj = par1.field_70170_p;
        func_75248_a(8);
    }

    @Override
    public boolean func_75250_a() {

        if(!attacker.isBannerman()) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public boolean func_75253_b() {
        return true;
    }

    @Override
    public void func_75249_e() {
        EntityLiving entityToAttack = attacker.func_70638_az();
        if (entityToAttack != null && entityToAttack.func_70089_S()) {
            attacker.setAiming(true);
        }
    }

    @Override
    public void func_75251_c() {
        attacker.func_70624_b(null);
        entityTarget = null;
        attacker.setAiming(false);
        attackTick = 0;
    }

    @Override
    public void func_75246_d() {
        // attackTick starts at 0, so the first call buffs. It is then set to 200 and needs 200
        // more calls to count back to 0, so passes land on every 201st call.
        if(attackTick <= 0) {
            double distance = 10D;
            // The search box is the attacker's bounding box, grown by 10 on both horizontal axes
            // and by 2 vertically.
            List nearbyEntities = worldObj.func_72872_a(EntityLiving.class, attacker.field_70121_D.func_72314_b(distance, 2D, distance));
            for (Iterator iterator = nearbyEntities.iterator(); iterator.hasNext();) {
                EntityLiving ally = (EntityLiving) iterator.next();
                if (attacker.isSuitableTargetAlly(ally)) {
                    // Aiming is updated only inside this loop, once per suitable ally. If no ally
                    // is found, aiming keeps its last value. It is also left unchanged when the
                    // target exists but fails func_70089_S.
                    EntityLiving entityToAttack = attacker.func_70638_az();
                    if (entityToAttack != null) {
                        if (entityToAttack.func_70089_S()) {
                            attacker.setAiming(true);
                        } 
                    } else {
                        attacker.setAiming(false);
                    }
                    // buff nearby allies for the length of the cooldown
                    ally.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, cooldown, 0));
                    ally.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, cooldown, 0));
                    ally.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, cooldown, 0));
                }
            }
            attackTick = cooldown;
        } else {
            attackTick --;
        }
    }

}
