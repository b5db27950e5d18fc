/*
 * An EntityHuman variant whose configRaze sets a spectre tag, texture, shield id, rivals and base
 * combat values. func_82163_bD then adjusts strength, speed and attack rate depending on
 * isDefender and canMount.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySpecter extends EntityHuman implements IMob {


	
	
	public EntitySpecter(World par1World) {
		super(par1World);
	}
	
	public EntitySpecter(World par1World,int lvl) {
		super(par1World,lvl);
	}
	
	public EntitySpecter(World par1World,int lvl,int type) {
		super(par1World,lvl,type);
	}
	
	protected void configRaze(){
		this.renderEars = false;
		sneak = false;
		shiedID =8;
		 attackStrength = 3;
		 attackSpeed = 20;
		 // Experience is 5 plus the level, so level 2 gives 7.
		 field_70728_aV= 5 + getlvl();
		   baseMoveSpeed = 0.25F;
		   canMount = true;
		    this.field_70750_az = "/mob/char.png";
		    field_70742_aC = "spectre";
		    rivalHumans = new String[]{"skeleton", "zombie","dwarf","goblin","friend"};
	}
	
	
	public int func_70667_aM() {
		return 25;
	}
	
	/**
	 * attackStrength is raised before the inherited call, so that call already sees 8 for
	 * non-defenders. field_70697_bw is assigned after it, so it replaces whatever the call set.
	 */
	public void func_82163_bD()
    {
		if(!this.isDefender()){
			attackStrength =8;
		}
		super.func_82163_bD();
	      this.field_70697_bw = 0.25F;
	      // The faster values apply only to non-defenders whose canMount is false at this point,
	      // giving a 10-tick attack rate and 0.27 speed.
	      if(!this.isDefender() &&!this.canMount){
		      attackSpeed =10;
		      this.field_70697_bw = 0.27F;
	      }
    }
	

	

	
	protected String func_70639_aQ() {
		return "mob.endermen.idle";
	}

	protected String func_70621_aR() {
		return "mob.endermen.scream";
	}

	protected String func_70673_aS() {
		return "mob.endermen.death";
	}
	
	  public void func_70645_a(DamageSource par1DamageSource)
	    {
		  
		  if(par1DamageSource.func_76346_g() instanceof EntityPlayer){
			 if(getlvl() >= 4) 
			 {
				 EntityPlayer player = (EntityPlayer)par1DamageSource.func_76346_g();

			 }
		  }
	        super.func_70645_a(par1DamageSource);
	    }
	  
	  public boolean func_70097_a(DamageSource par1DamageSource, int amount)
	    {
	        return super.func_70097_a(par1DamageSource, amount);
	    }
}
