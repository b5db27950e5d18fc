/*
 * Runs a boss that slowly regains field_70734_aK, picks timed melee or ranged attacks, and scales
 * damage by the direction a hit comes from. func_70785_a picks an attack from the distance and the
 * yaw gap to the target, and stores it in three data watcher slots: type (16), attacking flag (17)
 * and a tick counter (18). On each func_70636_d tick the counter advances; once it passes
 * totalAttackAnimTime, the chosen arm smash, arm launch or rock throw runs, while type 3 waits for
 * field_70122_E and then runs bodySmash. Below a third of func_70667_aM the boss emits smoke,
 * picks a two-arm attack half the time, throws three rocks instead of one, and answers weak-point
 * hits with a body smash.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityBaseBoss;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityGiant extends EntityBaseBoss {
	
	/**
	 * Number of ticks an arm or rock attack winds up. The comparison in func_70636_d is strict, so
	 * with 30 the attack fires on the 31st tick after the counter is reset to 0.
	 */
	public int totalAttackAnimTime = 30;
	
	public EntityGiant(World world) {
		super(world);
		this.func_70105_a(1F, 2F);
		// This is set before addAITasks because AIMonsterAttack takes this field as its speed;
		// calling addAITasks first would hand the task 0.
		this.field_70697_bw = 0.3F;
		this.field_70750_az = "/bdimg/mandril.png";
		addAITasks();
	}
	
	public void addAITasks(){
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLiving.class, field_70697_bw, false));
	
		this.field_70728_aV = 5;
		// Targets whoever hurt the boss first, then the nearest IMob within 16 blocks.
		this.field_70715_bh.func_75776_a( 1, new AITargetHurtBy(this, false));
		this.field_70715_bh.func_75776_a( 2, new EntityAINearestAttackableTarget(this, IMob.class, 16F, 0, true));
	}
	
	@Override
	public int func_82193_c(Entity par1Entity) {
		// Returns 7 whatever entity is passed.
		return 7;
	}
	
	@Override
	public int func_70667_aM(){
		return 1500;
	}
	
	@Override
	protected void func_70626_be(){
		// The inherited step runs only between attacks, so none of its logic runs while an attack
		// winds up.
		if (!isAttacking()){
			super.func_70626_be();
		}
	}
	
	@Override
	public void func_70636_d(){
		
		
		// Adds 1 to field_70734_aK once every 100 ticks of field_70173_aa, until it reaches
		// func_70667_aM (1500).
		if (field_70173_aa % 100 == 0 && field_70734_aK < func_70667_aM()){
			field_70734_aK++;
		}
		// Below 1500/3 = 500, about one tick in 50 places 3 explode and 6 smoke particles one
		// block toward yaw minus 180 and two blocks up. Each particle drifts along that offset at
		// a tenth of its size, plus up to ±0.05 of jitter.
		if (field_70734_aK < func_70667_aM()/3 && field_70146_Z.nextInt(50) == 0){
			
	    	double ry = Math.toRadians(field_70177_z-180);
		    double x = (-Math.sin(ry) );
		    double z = (Math.cos(ry) );
			
		    for (int i = 0; i< 3; i++)
				this.field_70170_p.func_72869_a("explode", this.field_70165_t+x, this.field_70163_u+2, this.field_70161_v+z, x/10+(field_70146_Z.nextFloat()-0.5)/(10), 0, z/10+(field_70146_Z.nextFloat()-0.5)/(10));	
		
		    for (int i = 0; i< 6; i++)
				this.field_70170_p.func_72869_a("smoke", this.field_70165_t+x, this.field_70163_u+2, this.field_70161_v+z, x/10+(field_70146_Z.nextFloat()-0.5)/(10), 0, z/10+(field_70146_Z.nextFloat()-0.5)/(10));	    
			
		}
		float speed = 0.3F;
		
		if (this.isAttacking()){
			
			// A body smash starts this counter at -9000, so it would pass 30 only after 9031
			// ticks; in practice that attack ends through bodySmash.
			this.setAttackAminTime(this.getAttackAminTime()+1);
			if (getAttackAminTime()>totalAttackAnimTime){
				// The flag is cleared before the attack runs so that types 7 and 8 below can turn
				// it back on.
				this.setAttacking(false);
				
				if (getAttackType()==0)
					this.armSmash(true);
				if (getAttackType()==1)
					this.armSmash(false);
				if (getAttackType()==2){
					this.armSmash(true);
					this.armSmash(false);
				}
				if (getAttackType()==4)
					this.armLaunch(true);
				if (getAttackType()==5)
					this.armLaunch(false);
				if (getAttackType()==6){
					this.armLaunch(true);
					this.armLaunch(false);
				}
				// Types 7 and 8 throw rocks, then restart the timer with type -1. No branch
				// matches -1, so the boss stays attacking for another 30 ticks and then just
				// clears the flag.
				if (getAttackType()==7){
					this.RockLaunch();
					this.setAttacking(true);
					this.setAttackAminTime(0);
					this.setAttackType((byte) -1);
				}
				if (getAttackType()==8){
					this.RockLaunch();
					this.setAttacking(true);
					this.setAttackAminTime(0);
					this.setAttackType((byte) -1);
				}
			}
			
			// This is checked on every attacking tick, not only after the timer, so a type 3
			// attack lands as soon as field_70122_E is true again.
			if (getAttackType()==3 && this.field_70122_E){
				this.bodySmash();
			}
			
		}
		

		
		super.func_70636_d();
	}
	
	/**
	 * Ends the attack. On the field_72995_K side it draws three huge explosions. On both sides it
	 * hits every living entity in a box spanning x-2..x+3, y-1..y+2, z-2..z+2 around the boss.
	 */
	protected void bodySmash(){
		this.setAttacking(false);
		
		if (this.field_70170_p.field_72995_K){
    		for (int i = 0; i< 3; i++)
    			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
    	}
		List l = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t-2, this.field_70163_u-1, this.field_70161_v-2, this.field_70165_t+3, this.field_70163_u+2, this.field_70161_v+2) );
		for (int c = 0 ; c < l.size(); c++){
			if (l.get(c) instanceof EntityLiving){
				this.func_70652_k((EntityLiving) l.get(c));
			}
		}
	}
	
	protected void armSmash(boolean arm){
		
		// The yaw is offset by +20 degrees for one arm and -20 for the other, and the strike point
		// lies 2 blocks out along that direction. Example: yaw 0 with arm true gives x = posX -
		// 0.68 and z = posZ + 1.88.
		int effect =  (arm?20:-20);
	    double ry = Math.toRadians(field_70177_z+effect);
	    double x = this.field_70165_t + (-Math.sin(ry) * 2 );
	    double z = this.field_70161_v + (Math.cos(ry) * 2 );
	    int bx = MathHelper.func_76128_c(x);
	    int bz = MathHelper.func_76128_c(z);
		
	    if (this.field_70170_p.field_72995_K)
	    for (int i = 0; i < 3; i++)
	    	this.field_70170_p.func_72869_a("largeexplode", x, this.field_70163_u + 1, z, 0, 0, 0);
	    
	    // For heights feet-1, feet and feet+1, checks the strike column and its four side
	    // neighbours, and sets any block whose id equals Block.field_71952_K's to id 0.
	    for (int i = -1; i < 2; i++){
	    
	    	if (this.field_70170_p.func_72798_a(bx, (int) this.field_70163_u + i, bz) == Block.field_71952_K.field_71990_ca)
	    		this.field_70170_p.func_72832_d(bx, (int) this.field_70163_u + i, bz, 0, 0, 0);
	    	if (this.field_70170_p.func_72798_a(bx, (int) this.field_70163_u + i, bz+1) == Block.field_71952_K.field_71990_ca)
	    		this.field_70170_p.func_72832_d(bx, (int) this.field_70163_u + i, bz+1, 0, 0, 0);
	    	if (this.field_70170_p.func_72798_a(bx+1, (int) this.field_70163_u + i, bz) == Block.field_71952_K.field_71990_ca)
	    		this.field_70170_p.func_72832_d(bx+1, (int) this.field_70163_u + i, bz, 0, 0, 0);
	    	if (this.field_70170_p.func_72798_a(bx, (int) this.field_70163_u + i, bz-1) == Block.field_71952_K.field_71990_ca)
	    		this.field_70170_p.func_72832_d(bx, (int) this.field_70163_u + i, bz-1, 0, 0, 0);
	    	if (this.field_70170_p.func_72798_a(bx-1, (int) this.field_70163_u + i, bz) == Block.field_71952_K.field_71990_ca)
	    		this.field_70170_p.func_72832_d(bx-1, (int) this.field_70163_u + i, bz, 0, 0, 0);

		    // The hit runs inside the height loop, so each living entity in the 4-wide box around
		    // the strike point receives func_70652_k three times.
		    List l = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(x - 2, this.field_70163_u - 1, z - 2, x + 2, this.field_70163_u + 3, z + 2) );
			for (int c = 0 ; c < l.size(); c++){
				if (l.get(c) instanceof EntityLiving){
					EntityLiving e = (EntityLiving) l.get(c);
					this.func_70652_k(e);
				}
			}
	    }
		
	}
	
	protected void armLaunch(boolean arm){
		
	    int effect =  (arm?20:-20);
	    double ry = Math.toRadians(field_70177_z+effect);
	    double x = this.field_70165_t + (-Math.sin(ry) * 2 );
	    double z = this.field_70161_v + (Math.cos(ry) * 2 );
		
	    // Unlike armSmash, the particles spawn without the field_72995_K check, and no blocks are
	    // changed.
	    for (int i = 0; i < 3; i++)
	    	this.field_70170_p.func_72869_a("explode", x, this.field_70163_u + 1, z, 0, 0, 0);

	    for (int i = -1; i < 2; i++){
		    List l = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(x - 2, this.field_70163_u - 1, z - 2, x + 2, this.field_70163_u + 3, z + 2) );
			for (int c = 0 ; c < l.size(); c++){
				if (l.get(c) instanceof EntityLiving){
					EntityLiving e = (EntityLiving) l.get(c);
					this.func_70652_k(e);
					// Each of the three passes adds 0.4 upward only while field_70181_x is under
					// 1.5, so a target starting at 0 ends at 1.2.
					if (e.field_70181_x < 1.5)
					e.field_70181_x += 0.4000000059604645D;
				}
			}
	    }
		
	}
	
	protected void RockLaunch(){
		// The rock is the block under the boss's feet. With a target, that block is removed and
		// thrown as the block type at that id.
		int id = this.field_70170_p.func_72798_a(MathHelper.func_76128_c(this.field_70165_t), (int) this.field_70163_u-1, MathHelper.func_76128_c(this.field_70161_v));
		// Nothing happens on air (id 0), when field_72995_K is set, or when func_70638_az returns
		// no target.
		if (id != 0 && !this.field_70170_p.field_72995_K && this.func_70638_az() != null){
			this.field_70170_p.func_72832_d(MathHelper.func_76128_c(this.field_70165_t), (int) this.field_70163_u-1, MathHelper.func_76128_c(this.field_70161_v), 0, 0, 0);
			
			Entity e = this.func_70638_az();
			double d = this.func_70092_e(e.field_70165_t, e.field_70121_D.field_72338_b, e.field_70161_v);
			
			// Gives a unit vector from the boss toward the target. Example: a target 10 blocks
			// toward +x gives px = -10 and ry = -π/2, so x = 1 and z = 0.
			double px = this.field_70165_t - e.field_70165_t;
		    double py = this.field_70161_v - e.field_70161_v;
		    double ry = Math.atan2(px, py);
		    double x = -Math.sin(ry);
		    double z = -Math.cos(ry);
		    // d comes from func_70092_e with the target's x, bounding-box minimum y and z;
		    // dividing by 100 sets the vertical part, so d = 400 gives 0.4.
		    double y = d/100;
			
			// Above a third, one block is thrown. At or below 500, three blocks are thrown, each
			// with up to ±1/12 horizontal and ±1/40 vertical jitter.
			if (field_70734_aK > func_70667_aM()/3){
				this.field_70170_p.func_72838_d(new EntityBallBlock(field_70170_p, this, x, y, z, Block.field_71973_m[id]));
			}else{
			for (int i=0; i<3;i++)
				this.field_70170_p.func_72838_d(new EntityBallBlock(field_70170_p, this, x + (field_70146_Z.nextFloat()-0.5)/6, y + (field_70146_Z.nextFloat()-0.5)/20, z + (field_70146_Z.nextFloat()-0.5)/6, Block.field_71973_m[id]));
			}
		}
	
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, int amount) {
		Entity entity = source.func_76346_g();
        if (entity != null) {
        	if (isAssWeakPoint()){
        	double d = this.field_70165_t - entity.field_70165_t;
	        double d1 = this.field_70163_u - entity.field_70163_u;
	        double d2 = this.field_70161_v - entity.field_70161_v;
	        float angle = (float)Math.atan2(d, d2);
	        
	        angle = this.field_70177_z-entity.field_70177_z;
	        while (angle > 360)
	        	angle-= 360;
	        while (angle < 0)
	        	angle+= 360;
	        
	        // hits from behind deal ten times the damage
        	angle = Math.abs(angle - 180);
	        // abs(angle - 180) > 130 holds when the two yaws differ by under 50 degrees either
	        // way. Example: boss yaw 90 and attacker yaw 100 give -10, which becomes 350, and |350
	        // - 180| = 170.
	        if (angle > 130){
        		// On the ground the boss jumps with upward speed 1.2. Below 500 it also arms a
        		// body smash: the counter is set to -9000 and field_70122_E is cleared, so the
        		// smash waits for the landing.
        		if (this.field_70122_E){
        			this.field_70181_x = 1.2;
        			if (field_70734_aK < func_70667_aM()/3){
        				this.setAttacking(true);
	        			this.setAttackType((byte) 3);
	        			this.setAttackAminTime(-9000);
	        			this.field_70122_E = false;
        			}
        		}
        		// The multiplier applies whether or not the boss was on the ground, so 5 becomes
        		// 50.
        		amount *= 10;
        	}
        	}
        }
        return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70785_a(final Entity entity, final float distance) {
		
		// A new attack is picked only while none is running; at distances from 8 to 50 nothing is
		// picked here.
		if (this.isAttacking() == false){
        if (distance < 8.0F){
        	
        	this.setAttacking(true);
        	this.setAttackAminTime(0);
	        
	        // The yaw gap is normalised to 0..360. Under 180 it selects types 0 or 4; otherwise it
	        // selects 1 or 5.
	        double angle = this.field_70177_z-entity.field_70177_z;
	        while (angle > 360){
	        	angle-= 360;
	        }
	        while (angle < 0){
	        	angle+= 360;
	        }
        	// In every branch below, b picks a smash when true and a launch when false.
        	boolean b = field_70146_Z.nextBoolean();
        	// Below 500, a second coin flip picks the two-arm version (2 or 6), so about half of
        	// close attacks use both arms.
        	if (field_70734_aK < func_70667_aM()/3  && field_70146_Z.nextBoolean()){
        		if (b){
        			this.setAttackType((byte) 2);
        		}else{
        			this.setAttackType((byte) 6);
        		}
	        	return;
        	}
			if (angle<180){
				if (b){
					this.setAttackType((byte) 0);
				}else{
					this.setAttackType((byte) 4);
				}
			}else{
				if (b){
					this.setAttackType((byte) 1);
				}else{
					this.setAttackType((byte) 5);
				}
			}
        }else if (distance > 50){
        	// Beyond 50, a rock throw (type 7) is chosen one tick in 10, but only if the block
        	// under the boss has a non-zero id.
        	if (this.field_70170_p.func_72798_a(MathHelper.func_76128_c(this.field_70165_t), (int) this.field_70163_u-1, MathHelper.func_76128_c(this.field_70161_v)) != 0 && field_70146_Z.nextInt(10)==0){
        		this.setAttacking(true);
	        	this.setAttackAminTime(0);
	        	this.setAttackType((byte) 7);
        	}else if (field_70146_Z.nextInt(15)==0){
		        double d = field_70165_t - entity.field_70165_t;
		        double d2 = this.field_70161_v - entity.field_70161_v;
		        double ry = Math.atan2(d, d2);
		        field_70159_w = -Math.sin(ry);
		        field_70179_y = -Math.cos(ry);
		        field_70181_x += 0.6;
		        this.setAttacking(true);
	        	this.setAttackType((byte) 3);
	        	this.setAttackAminTime(-9000);
	        	this.field_70122_E = false;
        	}
        }
		}
    }
	
	/**
	 * This always returns true, so every hit with a source entity goes through the angle check in
	 * func_70097_a.
	 */
	public boolean isAssWeakPoint(){
		return true;
	}
	
	
	@Override
	protected boolean func_70650_aV() {
		// True only while no attack is running.
		return !isAttacking();
	}
	
	/**
	 * The body is empty, so this call does nothing.
	 */
	protected void func_70069_a(float par1){
		
		
	}
	
	@Override
	public void func_70645_a(DamageSource par1DamageSource) {
		super.func_70645_a(par1DamageSource);
	}
	
    /**
     * Knocks back this entity
     */
    @Override
    public void func_70653_a(Entity entity, int i, double dx, double dz)
    {
    	
    }
    
    protected String func_70639_aQ()
    {
        return "mob.enderdragon.growl";
    }

    protected String func_70621_aR()
    {
        return "mob.enderdragon.hit";
    }
    
    /**
     * Returns boolean whether the Mandril is attacking
     */
    @Override
    public boolean isAttacking()
    {
        // Slot 17 holds 1 while attacking and 0 otherwise.
        return (this.field_70180_af.func_75683_a(17) == 1);
    }

    /**
     * Sets whether the Mandril is attacking.
     */
    @Override
    public void setAttacking(boolean par1)
    {
        this.field_70180_af.func_75692_b(17, (par1) ? (byte)1 : (byte)0);
    }
    
    public int getAttackAminTime()
    {
        // Slot 18 holds an int counter; it can be negative (-9000) during a body smash.
        return this.field_70180_af.func_75679_c(18);
    }
    public void setAttackAminTime(int par1)
    {
        this.field_70180_af.func_75692_b(18, par1);
    }
    /**
     * Gets the Mandril's attack.
     * 0-1 left or right arm smash, 2 both arms,
     * 3 body smash, 4-6 arm launch, 7-8 rock launch
     */
    public byte getAttackType()
    {
        // Besides the listed values, -1 is stored after a rock throw and matches no attack.
        return this.field_70180_af.func_75683_a(16);
    }

    /**
     * Sets the attack type of this Mandril.
     * 0-1 left or right arm smash, 2 both arms,
     * 3 body smash, 4-6 arm launch, 7-8 rock launch
     */
    public void setAttackType(byte attackType)
    {
        this.field_70180_af.func_75692_b(16, attackType);
    }


    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // The type and the counter both start at 0.
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
    }

	@Override
	protected void func_70628_a(boolean hit, int lootingLevel) {
		super.func_70628_a(hit, lootingLevel);
		// One monkingSword item is always dropped before the chance-based drop below.
		this.func_70025_b(BetterDungeons.monkingSword.field_77779_bT, 1);
		
        // Extra drop: a 1 in 5 chance, or any nonzero roll from 0 to lootingLevel. With
        // lootingLevel = 0 only the 1 in 5 chance applies.
        if (hit && (field_70146_Z.nextInt(5)==0 || field_70146_Z.nextInt(1+lootingLevel)>0)){
        	this.func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
	}
}
