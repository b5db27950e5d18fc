/*
 * Defines a smaller iron-golem variant with a level that raises its func_70667_aM and its drops.
 * The level is kept in data watcher slot 18 and saved under the NBT key "lvl". Both constructors
 * add the same attack, move, watch and targeting tasks, and the second also sets the level.
 * func_70652_k deals 7 to 21 damage with an upward push when the hit lands. It also starts a
 * 10-tick attackAnim, which func_70636_d counts down and func_70854_o reports.
 */
package chocolate.mods.BD;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySmallGolem extends EntityIronGolem {

    /** Ticks left of the attack animation */
    private int attackAnim;
	
	/**
	 * The level stays at the 0 that func_70088_a registers.
	 */
	public EntitySmallGolem(World par1World) {
		super(par1World);
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 0.25F, true));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.22F, 32.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, false, true));
    }
	
	public EntitySmallGolem(World par1World, int lvl) {
		super(par1World);
		// Slot 18 is already registered when this runs, because func_70088_a is called during the
		// super constructor.
		this.setlvl((byte) lvl);
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 0.25F, true));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.22F, 32.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, false, true));
    }
	
	/**
     * Max health grows with the level and the difficulty.
     */
	@Override
	public int func_70667_aM(){
		// Example: level 5 with field_73013_u 2 gives 50 + 50 + 20 = 120.
		return 50+this.getlvl()*10+this.field_70170_p.field_73013_u*10;
	}
	
	 public boolean func_70601_bi()
	    {
	        return false;
	    }
	 
	 protected boolean func_70692_ba()
	 {
	     return false;
	 }
	 
	 @Override
	 public void func_70645_a(DamageSource par1DamageSource)
	    {
	        // Plays at volume 4 with a pitch of 0.7 × (1 ± up to 0.2), that is 0.56 to 0.84.
	        this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, "random.explode", 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	        // The 40-point orb spawns only where field_72995_K is false, and before the inherited
	        // death handling.
	        if (!this.field_70170_p.field_72995_K)
	        	this.field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 40));
	        super.func_70645_a(par1DamageSource);
	    }
	 
	    /**
	     * Drops random loot; level 5 golems drop extra.
	     */
	    @Override
	    protected void func_70628_a(boolean par1, int i)
	    {
	        int j;
	        int k;

	        // One roll in 10 drops nextInt(2 + i) single items, so with i = 0 that is 0 or 1.
	        if (this.field_70146_Z.nextInt(10) == 0)
	        {
	            j = this.field_70146_Z.nextInt(2 + i);

	            for (k = 0; k < j; ++k)
	            {
	                this.func_70025_b(Item.field_77677_M.field_77779_bT, 1);
	            }
	        }

	        // One roll in 20 drops nextInt(3 + i) stacks of 2.
	        if (this.field_70146_Z.nextInt(20) == 0)
	        {
	            j = this.field_70146_Z.nextInt(3 + i);

	            for (k = 0; k < j; ++k)
	            {
	                this.func_70025_b(Item.field_77743_bc.field_77779_bT, 2);
	            }
	        }
	    
	        // Level 5 golems always add nextInt(2 + 3i) items; i = 2 allows up to 7.
	        if (getlvl() == 5){
	        	j = this.field_70146_Z.nextInt(2 + (i*3));

	            for (k = 0; k < j; ++k)
	            {
	                this.func_70025_b(Item.field_77677_M.field_77779_bT, 1);
	            }
	        }
	        
	        // The inherited drops run only one roll in 5.
	        if (this.field_70146_Z.nextInt(5) == 1){
		        super.func_70628_a(par1, i);
	        }
	   
	    }
	 
	   /**
     * Attacks the entity. Args: entity
     */
	@Override
    public boolean func_70652_k(Entity par1Entity)
    {
        this.attackAnim = 10;
        // Sets the 10-tick animation and sends status byte 4 through the world before the damage
        // is applied.
        this.field_70170_p.func_72960_a(this, (byte)4);
        // nextInt(15) ranges over 0..14, so damage ranges from 7 to 21.
        boolean flag = par1Entity.func_70097_a(DamageSource.func_76358_a(this), 7 + this.field_70146_Z.nextInt(15));

        if (flag)
        {
        	// The upward push of 0.4 applies only when the damage call returned true.
        	par1Entity.field_70181_x += 0.4000000059604644775390625D;
        }

        this.field_70170_p.func_72956_a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        return flag;
    }
	
	/**
     * Returns the current attack animation time.
     */
	@Override
    public int func_70854_o()
    {
        return this.attackAnim;
    }

    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
	@Override
    public void func_70636_d()
    {
        
		// Counts down to 0 and stops there; the next attack resets it to 10.
		if (this.attackAnim > 0)
        {
            --this.attackAnim;
        }
		
		super.func_70636_d();
    }
	
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
	@Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
    	// The level is written under "lvl" alongside the inherited fields; func_70037_a reads it
    	// back under the same key.
    	par1NBTTagCompound.func_74774_a("lvl", getlvl());
        super.func_70014_b(par1NBTTagCompound);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
	@Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
    	// A tag without "lvl" reads as 0.
    	setlvl(par1NBTTagCompound.func_74771_c("lvl"));
        super.func_70037_a(par1NBTTagCompound);
    }
	
    public byte getlvl()
    {
        return this.field_70180_af.func_75683_a(18);
    }

    public void setlvl(byte lvl)
    {
        this.field_70180_af.func_75692_b(18, lvl);
    }



    @Override
    public void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(18, Byte.valueOf((byte)0));
    }
}
