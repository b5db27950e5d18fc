/*
 * A sword that also checks on each hit whether the attacker stands behind the target and, if so,
 * deals a second blow at twice its own damage value, which is the sword's value less 2.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;

public class ItemDagger extends ItemSword {

	public ItemDagger(int id, EnumToolMaterial enumtoolmaterial) {
		super(id, enumtoolmaterial);
	}

	@Override
    public boolean func_77644_a(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1){
        // Each hit uses one point of durability, whether or not the bonus applies.
        itemstack.func_77972_a(1, entityliving);
        // The yaw difference is brought into [0, 360] and then measured from 180. Same facing,
        // yaws 90 and 100, gives |10 - 180| = 170 and the bonus; facing each other gives near 0
        // and none.
        double angle = entityliving1.field_70177_z-entityliving.field_70177_z;
        while(angle> 360) {angle-=360;}
        
        while(angle<0 ) {angle+=360;}
        
		angle=Math.abs(angle-180);
		// attacking from behind deals extra damage
		if(angle>130){
            // Crit particles appear only on the client, five at the target above its feet.
            if(entityliving1.field_70170_p.field_72995_K){
                for(int i=0;i<5;i++){
                    entityliving1.field_70170_p.func_72869_a(
                            "crit", 
                            entityliving.field_70165_t,
                            entityliving.field_70163_u+1+this.field_77697_d.nextDouble(), 
                            entityliving.field_70161_v,
                            this.field_77697_d.nextDouble() - 0.5D, 
                            -0.5D+this.field_77697_d.nextDouble(), 
                            this.field_77697_d.nextDouble() - 0.5D);
                }
            }
			// The bonus is a separate attack charged to the attacker as a player.
			entityliving.func_70097_a(DamageSource.func_76365_a((EntityPlayer)entityliving1), this.func_82803_g()*2);
        }
        return true;
    }

	public int func_82803_g()
    {
		return super.func_82803_g()-2;
    }
}
