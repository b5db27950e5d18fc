/*
 * Defines a hostile EntityHuman variant. configRaze sets its stats, texture, name and rival list,
 * and func_82163_bD adjusts attack values before handing off to super. The weapon it gets from
 * getEquipedWeapon depends on its level. Damage, living-update and death handling pass straight
 * through to EntityHuman.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityWalker extends EntityHuman implements IMob{
	public EntityWalker(World w){
		super(w);
	}
	
	public EntityWalker(World w, int lvl){
		super(w, lvl);
	}
	
	public EntityWalker(World w, int lvl, int type){
		super(w, lvl, type);
	}
	
	protected void configRaze(){
		renderEars = false;
		sneak = false;
		this.shiedID = 6;
		this.attackStrength = 6;
		this.attackSpeed = 30;
		// Scales with level; for example, level 2 gives 12.
		this.field_70728_aV = 10 + getlvl();
		this.baseMoveSpeed = 0.25F;
		this.canMount = true;
		this.field_70750_az = "/bdimg/shadow.png";
		this.field_70742_aC = "walker";
		this.rivalHumans = new String[]{"pigman","goblin", "pirate", "enderman","friend"};
	}
	
	public int func_70667_aM(){
		return 25;
	}
	
	public void func_82163_bD(){
		// These values are set before the super call. Non-defenders hit harder, at 8. A
		// non-defender that also cannot mount gets attackSpeed 10 and field_70697_bw .27 instead
		// of the .25 default.
		if(!isDefender()){
			attackStrength = 8;
		}
		field_70697_bw = .25f;
		if(!isDefender() && !canMount){
			attackSpeed = 10;
			field_70697_bw = .27f;
		}
		super.func_82163_bD();
		
	}
	
	
	public boolean func_70097_a(DamageSource par1DamageSource, int par2){
		return super.func_70097_a(par1DamageSource, par2);
	}
	
	protected boolean func_70650_aV(){
		// True only while field_70154_o is null.
		return this.field_70154_o == null;
	}
	
	public void func_70636_d(){
		super.func_70636_d();
	}
	
	public ItemStack getEquipedWeapon(){
		// Levels 0 to 4 each map to one item. Any other level, such as 7 or a negative one, falls
		// to the default, which repeats the level-3 item. Each call builds a new stack.
		switch(getlvl()){
			case 0:
				return new ItemStack(Item.field_77715_r,1);
			case 1:
				return new ItemStack(Item.field_77711_v,1);
			case 2:
				return new ItemStack(Item.field_77716_q,1);
			case 3:
				return new ItemStack(Item.field_77672_G,1);
			case 4:
				return new ItemStack(Item.field_77718_z,1);
			default:
				return new ItemStack(Item.field_77672_G,1);
		}
	}
	
	 protected String func_70639_aQ(){
	        return "mob.wither.idle";
	    }

	    /**
	     * Returns the sound this mob makes when it is hurt.
	     */
	    protected String func_70621_aR(){
	        return "mob.wither.hurt";
	    }

	    /**
	     * Returns the sound this mob makes on death.
	     */
	    protected String func_70673_aS(){
	        return "mob.wither.death";
	    }
	
	
    /**
     * Called when the mob's health reaches 0.
     */
    public void func_70645_a(DamageSource par1DamageSource)
    {
    	super.func_70645_a(par1DamageSource);
    }

}
