/*
 * A spider boss whose constructor sets its hitbox, speed and texture and then registers its AI
 * tasks. Its health is mirrored into data-watcher slot 15: func_70088_a seeds the slot with
 * func_70667_aM, and func_70097_a rewrites it after every hit on the server. Taking damage can
 * also spawn a cave spider minion and a web projectile. At world difficulty 0 it ignores removal
 * until field_70734_aK reaches zero, and its drops include a guaranteed spiderHook and a 150-point
 * experience orb.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.AISpiderAttack;
import chocolate.mods.BD.AISpiderWebLaunch;
import chocolate.mods.BD.AITargetNearestRival;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySpiderBoss extends EntitySpider implements IBossDisplayData,IEntityClass
{
	
    public EntitySpiderBoss(World par1World)
    {
        super(par1World);
        func_70105_a(1.7F, 1.5F);
        this.field_70697_bw = 0.23F;
        this.field_70178_ae = true;
        // Must come after field_70697_bw is set, because the attack, web-launch and wander tasks
        // capture that speed when they are built.
        initTasks();
        this.field_70750_az = "/bdimg/spiderBoss.png";
    }

    private void initTasks()
    {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(3, new AISpiderAttack(this, EntityLiving.class, this.field_70697_bw, false));
        // Priority 2 runs ahead of the melee task at 3, because lower numbers take precedence in
        // the task list.
        this.field_70714_bg.func_75776_a(2, new AISpiderWebLaunch(this, EntityLiving.class, this.field_70697_bw, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, this.field_70697_bw));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
        
        
        String[] rivalHumans = {"spectre","skeleton", "zombie","friend"};
        // Shares priority 2 with the player targeting task, so it can pick these EntityHuman kinds
        // as targets.
        this.field_70715_bh.func_75776_a(2, new AITargetNearestRival(this, EntityHuman.class, 16.0F, 0, true,rivalHumans));
    }
    
    protected boolean func_70650_aV()
    {
        return true;
    }

	@Override
	public String getType() {
		return "goblin";
	}
	
    public void func_70106_y()
    {
    	// At difficulty 0, removal requests are ignored while field_70734_aK is above zero. At any
    	// other difficulty they go straight through.
    	if(field_70170_p.field_73013_u == 0){
    		if (this.field_70734_aK <= 0)
            {
                super.func_70106_y();
            
    	}
    	}
    	else
    	super.func_70106_y();
    	
    }

    public int func_70667_aM()
    {
        // Difficulty 0 gives 300 and difficulty 3 gives 450.
        return 300 + 50*this.field_70170_p.field_73013_u;
    }
  
    public boolean func_70097_a(DamageSource damageSource, int amount)
    {
    	if(damageSource.field_76373_n == "inWall")
    		return false;
    	else if(!field_70170_p.field_72995_K &&field_70146_Z.nextInt(30-Math.min(amount, 28)) == 0  ){
    		// spawn a cave spider and a web projectile when hit
    		EntityCaveSpider minion  = new EntityCaveSpider(field_70170_p);
    		if(damageSource.func_76346_g() instanceof EntityLiving)
    			minion.func_70784_b((EntityLiving) damageSource.func_76346_g());
    		minion.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    		field_70170_p.func_72838_d(minion);
    		field_70170_p.func_72838_d(new EntityBaseBall(field_70170_p,this,EnumProjectile.WEBVERTICAL.id));
    		
    	}
    	
    	// The slot-15 update comes after the inherited damage, so it carries the value after the
    	// hit.
    	boolean ret = super.func_70097_a(damageSource, amount);

        
        if(!field_70170_p.field_72995_K)
    	this.setHealth(field_70734_aK);
        
    	return ret;
    }

    
    public float func_70840_n()
    {
        return 1.5F;
    }
    
    public float func_70047_e()
    {
        return this.field_70131_O;
    }
    
    protected void func_70785_a(Entity entity, float distance)
    {
    	
    	
    
        // Within 2.2 to 6 blocks there is a 1-in-10 chance to leap. The horizontal velocity
        // becomes 0.4 times the unit direction plus 0.2 times the old velocity, with an upward
        // speed of 0.5.
        if(distance > 2.2F && distance < 6F && field_70146_Z.nextInt(10) == 0)
        {
            double dx = entity.field_70165_t - field_70165_t;
            double dz = entity.field_70161_v - field_70161_v;
            float horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
            field_70159_w = (dx / (double)horizontal) * 0.5D * 0.80000001192092896D + field_70159_w * 0.20000000298023224D;
            field_70179_y = (dz / (double)horizontal) * 0.5D * 0.80000001192092896D + field_70179_y * 0.20000000298023224D;
            field_70181_x = 0.50000000596046448D;
            if(field_70146_Z.nextInt(2) == 1){
            	// On half of the leaps, places Block.field_71955_W at the target's x and z, at its
            	// y or one below.
            	field_70170_p.func_72832_d((int)entity.field_70165_t,(int) entity.field_70163_u - field_70146_Z.nextInt(2), (int)entity.field_70161_v, Block.field_71955_W.field_71990_ca, 0, 0);
            }
        } else{
        	super.func_70785_a(entity, distance);
        }
   
    }
    
    protected Entity func_70782_k()
    {
    	this.func_70013_c(1.0F);
       double range = 18D;
       // Looks for a target within 18 blocks.
       return field_70170_p.func_72856_b(this, range);
    }
    
    public boolean func_70652_k(Entity entity)
    {

    	
        if (super.func_70652_k(entity))
        {
            if (entity instanceof EntityLiving)
            {
                byte poisonSeconds = 0;

                // Difficulty 2 gives 7 seconds (140 ticks) of the effect at amplifier 1, and
                // difficulty 3 gives 15 seconds. Lower difficulties give none.
                if (this.field_70170_p.field_73013_u > 1)
                {
                    if (this.field_70170_p.field_73013_u == 2)
                    {
                        poisonSeconds = 7;
                    }
                    else if (this.field_70170_p.field_73013_u == 3)
                    {
                        poisonSeconds = 15;
                    }
                }

                if (poisonSeconds > 0)
                {
                    ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, poisonSeconds * 20, 1));
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }
    
    protected int func_70633_aT()
    {
        return Item.field_77702_n.field_77779_bT;
    }

    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        super.func_70628_a(recentlyHit, looting);
        this.func_70025_b(BetterDungeons.spiderHook.field_77779_bT, 1);
        // With looting 0, nextInt(1) is always 0, so the extra drop comes only from the 1-in-3
        // roll.
        if(recentlyHit && (field_70146_Z.nextInt(3) == 0 || field_70146_Z.nextInt(1 + looting) > 0)){
            this.func_70025_b(Item.field_77728_bu.field_77779_bT, 1);
        }
        // Drops 1 to 5 stacks, each of two items.
        for (int count = field_70146_Z.nextInt(5)+1; count > 0; count--)
        {
            this.func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
        if (!this.field_70170_p.field_72995_K)
        {
            this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 150));
   
            if (this.field_70146_Z.nextInt(10) == 0)
            {
                // A 1-in-10 chance of an item with damage value 1 to 12.
                this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Item.field_77726_bs, 1, this.field_70146_Z.nextInt(12) + 1)));
            }
        }
    }

    protected void func_70069_a(float distance)
    {
        // Empty on purpose, so the inherited behaviour for this call is dropped.
        ;
    }

    protected boolean func_70692_ba()
    {
        return false;
    }
    
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Seeds slot 15 with the same value as func_70667_aM, so it starts at 300 + 50 times the
        // difficulty.
        this.field_70180_af.func_75682_a(15, func_70667_aM() );
    }
    
    public void setHealth(int health)
    {
        field_70180_af.func_75692_b(15, health);
    }
    
    @Override
    public void func_70071_h_()
    {
    	
    	// While field_70123_F is set, an upward velocity of 0.3 is applied before the inherited
    	// tick moves the entity.
    	if(this.field_70123_F){
    		field_70181_x = 0.3;
    	}
        super.func_70071_h_();
    }
    
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.ARTHROPOD;
    }

	@Override
	public int func_70968_i() {

			return 0;

	}
}
