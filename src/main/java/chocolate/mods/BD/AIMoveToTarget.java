/*
 * Picks an entity from func_72890_a within maxTargetDistance, records its position once, and sends
 * theEntity's navigator there. Later movement by that entity does not change the destination. The
 * task continues while the navigator reports func_75500_f as false and the entity passes
 * func_70089_S and stays in range.
 */
package chocolate.mods.BD;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Walks toward where the nearest player stood when func_75250_a ran, if it is within
 * maxTargetDistance.
 */
public class AIMoveToTarget extends EntityAIBase {
    private EntityCreature theEntity;

    private EntityLiving targetEntity;
    
    private double movePosX;
    private double movePosY;
	private double movePosZ;
    private float moveSpeed;
    private float maxTargetDistance;
    

    public AIMoveToTarget(EntityCreature entity, float moveSpeed, float maxTargetDistance) {
		this.theEntity = entity;
		this.moveSpeed = moveSpeed;
		this.maxTargetDistance = maxTargetDistance;
		func_75248_a(1);
	}

	@Override
    public boolean func_75250_a() {
        this.targetEntity = theEntity.field_70170_p.func_72890_a(theEntity, maxTargetDistance);
        if (targetEntity == null) {
            return false;
        } else if (targetEntity.func_70068_e(this.theEntity) > (double) (this.maxTargetDistance * this.maxTargetDistance)) {
            return false;
        } else {
        	movePosX = targetEntity.field_70165_t;
        	movePosY = targetEntity.field_70163_u;
        	movePosZ = targetEntity.field_70161_v;
            return true;
        }
    }

    @Override
    public boolean func_75253_b() {
        return !this.theEntity.func_70661_as().func_75500_f() && this.targetEntity.func_70089_S() && this.targetEntity.func_70068_e(this.theEntity) < (double) (this.maxTargetDistance * this.maxTargetDistance);
    }

    @Override
    public void func_75251_c() {
        this.targetEntity = null;
    }

    @Override
    public void func_75249_e() {
    	// Uses the coordinates captured in func_75250_a, not the target's current position.
    	theEntity.func_70661_as().func_75492_a(movePosX, movePosY, movePosZ, moveSpeed);
    }
}
