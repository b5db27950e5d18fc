/*
 * Defines a boss form of the walker, built at fixed level 1 with despawn turned off. Each living
 * update strips armor slots as health falls through fifths of the func_70667_aM cap. It also
 * teleports next to a target that is 15 to 40 blocks away and now and then launches a windball.
 * func_70097_a filters hits while defending and ignores fall, explosion and fire sources. Heals
 * are clamped to the cap, and on the server side death drops the walker sword and a block.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityWalkerBoss extends EntityHuman implements IMob{
	public EntityWalkerBoss(World w){
		// The level is fixed at 1, so no level argument is accepted.
		super(w, 1);
		this.despawn = false;
	}

	protected void configRaze(){
		this.shiedID = 0;
		leaderShip = 10;
		renderEars = false;
		sneak = false;
		attackStrength = 8;
		this.attackSpeed = 30;
		field_70728_aV = 40;
		 baseMoveSpeed = .25f;
		canMount = true;
		this.field_70750_az = "/bdimg/shadow.png";
		this.field_70742_aC = "walker";
		// Wider than the plain walker's list, adding skeleton, zombie and specter.
		rivalHumans = new String[]{"pigman","goblin", "pirate", "enderman","skeleton","zombie","specter","friend"};	
		setShied(true);
	}

	public void func_82163_bD(){
		super.func_82163_bD();
		// Set after super, so it replaces whatever super left in field_70697_bw.
		field_70697_bw = .25f;
	}

	public int func_70667_aM(){
		return 300;
	}

	/**
	 * Slots 1 to 4 each return a new stack; slot 4 uses a raw item id with damage value 1. Any
	 * other slot returns null.
	 */
	public ItemStack getArmor(int slot){
		if(1 == slot)
			return new ItemStack(Item.field_77794_ak);
		if( 2== slot)
			return new ItemStack(Item.field_77800_aj);
		if( 3== slot)
			return new ItemStack(Item.field_77798_ai);
		if( 4== slot)
			return new ItemStack(397,0,1);
		return null;

	}

	/**
	 * Empty override, so this boss skips any random type selection.
	 */
	public void setRandomType(){

	}

	public boolean shouldRenderCape(){
		return true;
	}


	public void func_70653_a(Entity par1Entity, int par2, double par3, double par5){
		super.func_70653_a(par1Entity, par2, par3, par5);
		// Zeroes field_70181_x after super, discarding whatever value super left there.
		this.field_70181_x = 0;
	}


	public boolean func_70097_a(DamageSource par1DamageSource, int par2){
		// While defending, a func_76352_a source is always blocked. Any other source gets through
		// only when nextInt(6) hits 0, a 1-in-6 chance; a blocked hit plays the blaze sound and
		// returns false.
		if(isDefending() && (par1DamageSource.func_76352_a() || 
				field_70146_Z.nextInt(6) != 0)){
			this.field_70170_p.func_72956_a(this, "mob.blaze.hit", 1.0F, 1.0F);
			return false;
		}
		// Fall, explosion and fire sources are ignored entirely.
		if(par1DamageSource.func_76355_l()=="fall") return false;
		if(par1DamageSource.func_76355_l()=="explosion") return false;
		if(par1DamageSource.func_76355_l()=="fire") return false;
		return super.func_70097_a(par1DamageSource, par2);
	}

	public void func_70636_d(){
		//strip equipment slots as health drops
		if(field_70734_aK < (func_70667_aM()/5)){
			this.func_70062_b(1, null);
		} else
			if(field_70734_aK < (func_70667_aM()/5)*2){
				this.func_70062_b(2, null);
			}else
				if(field_70734_aK < (func_70667_aM()/5)*3){
					this.func_70062_b(3, null);
				}else 
					if(field_70734_aK < (func_70667_aM()/5)*4){
						this.func_70062_b(4, null);
					}
		if(func_70638_az() != null){
			float dist = func_70032_d(func_70638_az());
			// Runs on every tick while the target stays in this range, so repeated teleports are
			// possible.
			if(dist > 15f && dist < 40f){
				castTeleport(this.func_70638_az());
			}
			// Fires on roughly 1 tick in 180.
			if(field_70146_Z.nextInt(180/(1))==0){
				
				// Picks a point within 7.5 blocks of the boss on each of x and z.
				lightX = field_70165_t + 15 * ((double)field_70146_Z.nextFloat() - .5f);
				lightZ = field_70161_v + 15 * ((double)field_70146_Z.nextFloat() - .5f);
				// Only the side where field_72995_K is false spawns the projectile.
				if(!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(new EntityBaseBall(field_70170_p, this, EnumProjectile.WINDBALL.id));

				// Drops a target whose field_70128_L is set, but only on ticks when the 1-in-180
				// roll hits.
				if(func_70638_az().field_70128_L)
					func_70624_b(null);
			}
			
		}
		super.func_70636_d();
	}



	public void getLeader(){

	}

	/**
	 * Always holds the walker sword.
	 */

	public ItemStack func_70694_bm(){
		// Returns a new stack on every call.
		return new ItemStack(BetterDungeons.walkerSword);
	}

	/**
	 * Called when the mob is struck by lightning.
	 */
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt){
		// Lightning heals only while health is under a tenth of the cap, which is 30 for a cap of
		// 300.
		if(field_70734_aK < func_70667_aM()/10 ){
			this.func_70691_i(1);
		}
	}

	/**
	 * Heal living entity (param: amount of half-hearts)
	 */
	public void func_70691_i(int par1){
		super.func_70691_i(par1);
		// Clamps health after super, so healing never leaves it above func_70667_aM.
		if(field_70734_aK > func_70667_aM()){
			field_70734_aK = func_70667_aM();
		}
		// Spawns three heart particles, each within 0.5 of the position on every axis.
		for(int i = 0; i < 3; i++){
			this.field_70170_p.func_72869_a("heart", (field_70165_t + field_70146_Z.nextFloat()) -.5f, (field_70163_u + field_70146_Z.nextFloat()) -.5f, (field_70161_v + field_70146_Z.nextFloat()) -.5f, 0f, 1f, 0f);
		}
	}

	double lightX;
	double lightY;
	double lightZ;

	public void func_70645_a(DamageSource par1DamageSource)
	{
		// Drops happen only where field_72995_K is false.
		if(!field_70170_p.field_72995_K)
		{
			//drop sword
			func_70025_b(BetterDungeons.walkerSword.field_77779_bT, 1);
			//drop blocks
			func_70025_b(Block.field_72071_ax.field_71990_ca, 1+field_70146_Z.nextInt(1));
		}
		super.func_70645_a(par1DamageSource);

	}

	public void func_70106_y(){
		// While field_73013_u is 0 and health is above 0, the super call is skipped and the entity
		// stays. In every other case it defers to super.
		if(field_70170_p.field_73013_u == 0){
			if(field_70734_aK > 0)
				return;
		}
		super.func_70106_y();
	}

	int countDown = 0;
	boolean bolt ;

	protected boolean castTeleport(Entity par1Entity)
	{
		// The destination is within 2 blocks of the target on x and z, at the target's own y.
		double targetX = par1Entity.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 4;
		double targetY = par1Entity.field_70163_u;
		double targetZ = par1Entity.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 4;
		// Keeps the start position so a failed attempt can restore it and the effects can use it.
		double nX = field_70165_t;
		double nY = field_70163_u;
		double nZ = field_70161_v;



		// The position fields are changed before any checks, which is why every failure path must
		// move back.
		this.field_70165_t = targetX;
		this.field_70163_u = targetY;
		this.field_70161_v = targetZ;
		boolean teleported = false;
		int blockX = MathHelper.func_76128_c(this.field_70165_t);
		int blockY = MathHelper.func_76128_c(this.field_70163_u);
		int blockZ = MathHelper.func_76128_c(this.field_70161_v);

		// If the destination block is not loaded per func_72899_e, teleported stays false and the
		// boss returns to its start.
		if (this.field_70170_p.func_72899_e(blockX, blockY, blockZ))
		{
			boolean onGround = false;

			// Walks down one block at a time until a block with a solid material sits below, or
			// until y reaches 0.
			while (!onGround && blockY > 0)
			{
				int blockId = this.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

				if (blockId != 0 && Block.field_71973_m[blockId].field_72018_cp.func_76220_a())
				{
					onGround = true;
				}
				else
				{
					--this.field_70163_u;
					--blockY;
				}
			}

			// Smoke appears at the old spot as soon as ground is found, even if the collision
			// check below then fails.
			if (onGround)
			{
				for(int i =0; i < 10; i++)
					field_70170_p.func_72869_a("largesmoke", nX+ field_70146_Z.nextFloat() - .5f, nY, nZ+ field_70146_Z.nextFloat() -.5f, 1f, 1f, 1f);

				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

				// Succeeds only when no boxes collide and func_72953_d is false for the new
				// bounding box.
				if (this.field_70170_p.func_72945_a(this, this.field_70121_D).size() == 0 && !this.field_70170_p.func_72953_d(this.field_70121_D))
				{
					teleported = true;
				}
			}
		}

		if (!teleported)
		{
			// Restores the saved start position and reports failure.
			this.func_70107_b(nX, nY, nZ);
			return false;
		}
		else
		{
			short steps = 128;

			for (int step = 0; step < steps; ++step)
			{
				double progress = (double)step / ((double)steps - 1.0D);
				float motionX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float motionY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float motionZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double particleX = nX + (this.field_70165_t - nX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
				double particleY = nY + (this.field_70163_u - nY) * progress + this.field_70146_Z.nextDouble() * (double)this.field_70131_O;
				double particleZ = nZ + (this.field_70161_v - nZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
			}

			// The portal sound plays twice, once at the old spot and once at the new one.
			this.field_70170_p.func_72908_a(nX, nY, nZ, "mob.endermen.portal", 1.0F, 1.0F);
			this.field_70170_p.func_72956_a(this, "mob.endermen.portal", 1.0F, 1.0F);
			return true;
		}
	}

	protected void func_70088_a(){
		super.func_70088_a();
		// Registers the func_70667_aM value under id 15 in field_70180_af, after super has
		// registered its own entries.
		this.field_70180_af.func_75682_a(15, this.func_70667_aM());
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
	    
	    public String func_70023_ak()
	    {
	    	// For example, "walker boss".
	    	return this.field_70742_aC + " boss";
	    }
	    
}
