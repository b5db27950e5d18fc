/*
 * Defines a humanoid mob whose level and combat role decide its equipment, AI tasks and fighting
 * style. Each constructor resets base stats, sets a level from 0 to 4, equips weapon and armor
 * from that level, registers movement and targeting tasks, then picks a role. Each role setter
 * swaps the shared ranged and support task slots and writes a role number to byte slot 16 of
 * field_70180_af. Slot 17 holds bit flags and slot 18 the level. Every 50 ticks the mob looks for
 * a same-type leader and gives its mount a riding task. Level, role, despawn flag and left-hand
 * item are saved to NBT.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.AIAnimalMountedByEntity;
import chocolate.mods.BD.AIArrowAttack;
import chocolate.mods.BD.AIFollowOwner;
import chocolate.mods.BD.AIGrenadeAttack;
import chocolate.mods.BD.AIGunnerAttack;
import chocolate.mods.BD.AIHookAttack;
import chocolate.mods.BD.AIHumanAttackHeal;
import chocolate.mods.BD.AIHumanBuff;
import chocolate.mods.BD.AIHumanMeleeAttack;
import chocolate.mods.BD.AIHumanMount;
import chocolate.mods.BD.AITargetHumanHurtBy;
import chocolate.mods.BD.AITargetNearestAttackable;
import chocolate.mods.BD.AITargetNearestHurtAlly;
import chocolate.mods.BD.AITargetNearestMount;
import chocolate.mods.BD.AITargetNearestRival;
import chocolate.mods.BD.AITargetOwner;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.IEntityTameable;
import chocolate.mods.BD.PacketSpawnParticle;
import chocolate.mods.BD.items.ItemShied;
import chocolate.mods.BD.projectile.EnumProjectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentThorns;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTwardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityHuman extends EntityCreature implements IEntityClass, IEntityTameable{

    /**
     * When false, func_70601_bi skips its placement checks. Every constructor that receives a
     * level clears it.
     */
    protected boolean despawn = true;

    final static int shied = 4;
    final static int grenade = 2;
    final static int healer = 3;
    final static int archer = 4;

    int ticksExited = 0;

    /**
     * Returned by canMount(). Nothing in this class changes it from false.
     */
    protected boolean canMount = false;

    public boolean renderEars = false;
    public boolean sneak = false;

    /**
     * Used as the item damage value for both the shield item and the bannerman's banner.
     */
    public int shiedID;
    public boolean isLeftHandSwinfInProgress;
    public int leftHandSwing = 0;
    
    /**
     * Base melee damage, reset to 2 by configRaze. It is also the arrow damage in shootArrow, and
     * berserkers add it a second time in func_70652_k.
     */
    public int attackStrength = 4;
    /**
     * Cooldown in ticks stored into field_70724_aR after an arrow is fired. getAttackSpeed adds a
     * role delay on top of it.
     */
    public int attackSpeed = 25;
    /**
     * Passed unchanged as the last argument of setArrowHeading.
     */
    public float arrowAccuracy = 12F;
    /**
     * Read while the AI tasks are built, so changing it later does not affect tasks that already
     * exist. Wandering uses a third of it.
     */
    protected float baseMoveSpeed = 0.25F;
    /**
     * While defending, an incoming hit gets through only when nextInt(shiedBlockRate) returns 0.
     * With 6, that is 1 hit in 6. A negative value makes every hit return false.
     */
    protected int shiedBlockRate = 6;
    /**
     * Divisor for a hit that gets past the shield, with a floor of 1. For example, 7 damage
     * becomes 7/3 = 2, and 2 damage becomes max(0, 1) = 1.
     */
    protected int shiedBlockDefense = 3;
    public boolean shouldSneak = false;    

    /**
     * Copied from the level. getLeader only accepts a human leader whose leaderShip is at least
     * this one's.
     */
    public int leaderShip = 0;
    
    /**
     * The second argument of attackEntityWithRangedAttack is compared against range squared, so 20
     * gives a cutoff of 400.
     */
    public int range = 20;
    /**
     * Written to NBT under "leftHand" only when non-null. If it holds an ItemShied, the mob counts
     * as having a shield whatever its role.
     */
    public ItemStack leftHandItem;
    
    /**
     * Only read inside addAITasks during construction. It must already be set by then, for
     * instance by an overriding configRaze, or no rival targeting task is added.
     */
    protected String[] rivalHumans;
    /**
     * Item damage value of the grenade given by setGrenade. It is read at the moment that setter
     * runs.
     */
    public int grenadeType = EnumProjectile.GRENADE_ICE.id;
    
    /**
     * Lets func_70636_d run its one-time setup on the first tick only.
     */
    private boolean isFirstTick = true;
    
    /**
     * The leader this mob follows, assigned through setOwner and maintained by getLeader.
     */
    protected EntityLiving owner = null;

    /**
     * These three slots hold the replaceable tasks. The setRangedAI, setAttackAI and setSupportAI
     * methods remove the old task from field_70714_bg before registering the new one.
     */
    EntityAIBase attackAI;
    EntityAIBase rangedAI;
    EntityAIBase supportAI;

    /**
     * The level is random, and the role is random as well, with a chance of staying 0. The level
     * is drawn before func_82163_bD so that the gear matches it. setRandomLevel does nothing when
     * field_72995_K is true, so on that side the gear is built from the default level 0.
     */
    public EntityHuman(World par1World) {
        super(par1World);

        configRaze();
        setRandomLevel();
        func_82163_bD();
        addAITasks();
        setRandomType();
        
    }
    
    /**
     * A fixed level also clears despawn, so a placed mob stays placed.
     */
    public EntityHuman(World world, int lvl){
    	super(world);

        configRaze();
        setlvl(lvl);
        despawn = false;
        func_82163_bD();
        addAITasks();
        setRandomType();
    }

    /**
     * A par2 of -1 or below gives a random level and leaves despawn true. A role of 0, or any
     * value outside 1 to 10 (where setEntityClass changes nothing), leaves slot 16 at 0, and then
     * a random role is rolled.
     */
    public EntityHuman(World par1World, int par2, int type) {
        super(par1World);

        configRaze();
        if(par2>-1)
        {
        	setlvl(par2);
        	despawn = false;
        }
        else 
        setRandomLevel();
        func_82163_bD();
        addAITasks();
        setEntityClass(type);
        if(getEntityClass() == 0)
        setRandomType();
    }
    
    /**
     * Runs first in every constructor and again at the end of func_82163_bD. Values set by an
     * overriding version are therefore reapplied after the equipment is chosen.
     */
    protected void configRaze()
    {
    	renderEars = false;
    	sneak = false;
    	attackStrength = 2;
    	attackSpeed = 25;
    	field_70728_aV = 5;
        baseMoveSpeed = 0.25F;
    }

    public void func_82163_bD() {
        field_70697_bw = 0.25F;
        // Sets the collision size to 0.6 wide by 1.8 tall. Slot 0 takes the weapon and slots 1 to
        // 4 take the armor pieces, all derived from the current level.
        func_70105_a(0.6F, 1.8F);
        if (this.func_70035_c() != null) {
        	this.func_70062_b(0, getEquipedWeapon());
            this.func_70062_b(1, this.getArmor(1));
            this.func_70062_b(2, this.getArmor(2));
            this.func_70062_b(3, this.getArmor(3));
            this.func_70062_b(4, this.getArmor(4));
        }
        if (field_82174_bp != null) {
        	// Every entry of field_82174_bp becomes 0.001F.
        	for(int i = 0 ; i < field_82174_bp.length ; i++){
        		field_82174_bp[i] = 0.001F;
        	}
        }

        // Refreshes leaderShip from the level chosen just before this call.
        leaderShip = getlvl();
        configRaze();
    }

    /**
     * At most one role is applied, and each roll happens only if the earlier ones failed. For
     * example, a shield has a 1/20 = 5% chance, and a grenade has (19/20)·(1/50) = 1.9%. When
     * every roll fails, the role stays unchanged.
     */
    public void setRandomType(){
    	if(field_70146_Z.nextInt(20) == 0){
    		setShied(true);
    	}else if(field_70146_Z.nextInt(50) == 0){
    		setGrenade(true);
    	}else if(field_70146_Z.nextInt(30) == 0){
    		setHealer(true);
    	}else if(field_70146_Z.nextInt(100) == 0){
    		setAssasin(true);
    	}else if(field_70146_Z.nextInt(200) == 0){
    		setBerseker(true);
    	}else if(field_70146_Z.nextInt(500) == 0){
    		setBannerman(true);
    	}
    }

    /**
     * The nested rolls give these odds: level 0 at 1/3, level 1 at 4/9, level 2 at 1/9, level 3 at
     * 2/27 and level 4 at 1/27. For level 4, the chain is 2/3·1/3·1/2·1/3 = 1/27.
     */
    public void setRandomLevel(){
    	if(!field_70170_p.field_72995_K){
	        if(field_70146_Z.nextInt(3) != 0){
	        	if(field_70146_Z.nextInt(3) == 0){
	        		if(field_70146_Z.nextInt(2) == 0){
	        			if(field_70146_Z.nextInt(3) == 0){
	        				setlvl(4);
	        			}else
	        				setlvl(3);
	        		}else
	        			setlvl(2);
	        	}else
	        		setlvl(1);
	        }else
	        	setlvl(0);
        }
    }

    /**
     * Size multiplier of this mob; scales the height at which heal
     * particles appear.
     * 
     * @return
     */
    public float getSizeModifier() {
        return 1.0F;
    }

    @Override
    public int func_70667_aM() {
        return 20;
    }
    /**
     * Base strength plus the held item's func_77971_a bonus against the target. With no held item,
     * this is just attackStrength.
     */
    public int getAttackStrength(Entity par1Entity){
        ItemStack itemstack = this.func_70694_bm();
        int finalDamage = attackStrength;

        if (itemstack != null)
            finalDamage += itemstack.func_77971_a(par1Entity);

         return finalDamage;
    }

    /**
     * Enables the task based AI for this entity.
     */
    protected boolean func_70650_aV() {
        return true;
    }

    /**
     * The number given with each task is its priority in field_70714_bg or field_70715_bh. The
     * melee task is stored in attackAI so that setAttackAI can replace it later. Target tasks
     * cover the mob's own damagers, the owner's targets, players and villagers within 20, optional
     * rivals, and mounts of getMountClass within 15.
     */
    protected void addAITasks() {
    	field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    	attackAI = new AIHumanMeleeAttack(this, EntityLiving.class, baseMoveSpeed, false);
    	this.field_70714_bg.func_75776_a(3, attackAI);
    	this.field_70714_bg.func_75776_a(4, new EntityAIMoveTwardsRestriction(this, baseMoveSpeed));
        // field_70697_bw was set to 0.25F by func_82163_bD, so the follow speed here is 0.375.
        field_70714_bg.func_75776_a(5, new AIFollowOwner(this, field_70697_bw*1.5F, 5F, 50F, false));
        field_70714_bg.func_75776_a(6, new EntityAIWander(this, baseMoveSpeed / 3F));
        field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));

        field_70715_bh.func_75776_a(1, new AITargetHumanHurtBy(this, false));
        field_70715_bh.func_75776_a(2, new AITargetOwner(this));
        field_70715_bh.func_75776_a(2, new AITargetNearestAttackable(this, EntityPlayer.class, 20F, 0, true));
        field_70715_bh.func_75776_a(2, new AITargetNearestAttackable(this, EntityVillager.class, 20F, 0, true));
        if(rivalHumans != null)
        {
        	field_70715_bh.func_75776_a(2, new AITargetNearestRival(this, EntityHuman.class, 20F, 0, true, rivalHumans));
        }
        
        field_70714_bg.func_75776_a(1, new AIHumanMount(this, baseMoveSpeed, false));
        field_70715_bh.func_75776_a(2, new AITargetNearestMount(this, getMountClass(), 15F, 0, false));
    }

    /**
     * Removes the previous ranged task before storing the new one, so that only one is ever
     * registered through this slot. Passing null just clears the slot.
     */
    public void setRangedAI(int priority, EntityAIBase paramAI){
    	if(rangedAI != null){
    		field_70714_bg.func_85156_a(rangedAI);
    	}
    	rangedAI = paramAI;
    	if(paramAI != null){
    		field_70714_bg.func_75776_a(priority, rangedAI);
    	}
    }
    
    /**
     * Same replace-then-register pattern as setRangedAI, for the melee slot.
     */
    public void setAttackAI(int priority, EntityAIBase paramAI){
    	if(attackAI != null){
    		field_70714_bg.func_85156_a(attackAI);
    	}
    	attackAI = paramAI;
    	if(paramAI != null){
    		field_70714_bg.func_75776_a(priority, attackAI);
    	}
    }
    
    /**
     * Same replace-then-register pattern, for the support slot (healing or buffing).
     */
    public void setSupportAI(int priority, EntityAIBase paramAI){
    	if(supportAI != null){
    		field_70714_bg.func_85156_a(supportAI);
    	}
    	supportAI = paramAI;
    	if(paramAI != null){
    		field_70714_bg.func_75776_a(priority, supportAI);
    	}
    }

    @Override
    public void func_70636_d() {
    	
    	// On the first tick where field_72995_K is true, the role read from slot 16 is re-applied
    	// so that this side gets matching tasks and left-hand item. leaderShip is also refreshed,
    	// since the level may have been loaded from NBT after construction.
    	if(isFirstTick){
    		isFirstTick = false;
    		if(this.field_70170_p.field_72995_K){
        		setEntityClass(this.getEntityClass());
        	}
    		leaderShip = getlvl();
    	}
    	field_70173_aa++;
    	
    	// Every 50 ticks of this counter, the mob looks for a leader and makes sure its mount has
    	// a riding task.
    	if(field_70173_aa%50 == 0){
    		getLeader();
    		setMountAI();
    	}
    	if(isAssasin()){
    		if(func_70638_az()!= null && !field_70170_p.field_72995_K){
    			
    			Entity entity = func_70638_az();
    			
    			// The difference between the two yaws is folded into 0–360 and measured from 180.
    			// For example, yaws 10 and 20 give -10 → 350 → 170, which is over 110, so both are
    			// facing the same way and func_70095_a(true) is called. Yaws 10 and 190 give 0, so
    			// it is called with false.
    			double angle = field_70177_z - entity.field_70177_z;
    			while(angle > 360) angle -= 360;
    			while(angle < 0) angle += 360;
    			angle = Math.abs(angle - 180); 
    			if(angle > 110){
    				func_70095_a(true);
    			}else
    				func_70095_a(false);
    		}else
    			if(!field_70170_p.field_72995_K)
    				func_70095_a(false);
    		
    	}
    	func_82168_bl();

        super.func_70636_d();
    }
    
    
    
    protected void func_70628_a(boolean par1, int par2) {
    	field_70146_Z.nextInt(2 + par2);

        // A half chance of a level-based drop, and only levels 2, 3 and 4 have an item.
        if (field_70146_Z.nextBoolean()) {
            if (this.getlvl() == 2)
                this.func_70025_b(Item.field_77703_o.field_77779_bT, 1);
            if (this.getlvl() == 3)        
                this.func_70025_b(Item.field_77717_p.field_77779_bT, 1);
            if (this.getlvl() == 4)
                this.func_70025_b(Item.field_77702_n.field_77779_bT, 1);
        }
        
        // Only levels 2 and up roll here, with odds of 1 in (40 − level), so 1 in 38 at level 2.
        // The drop is spawned only when field_72995_K is false, with a damage value from 1 to 12.
        if(this.getlvl() >= 2 && field_70146_Z.nextInt(40 - this.getlvl()) == 0 && !this.field_70170_p.field_72995_K){
        	field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(Item.field_77726_bs, 1, field_70146_Z.nextInt(12) + 1)));
        }
        
        // A 1 in 4 chance of 1–2 totems with a damage value from 0 to 7, also only when
        // field_72995_K is false.
        if(field_70146_Z.nextInt(4) == 0 && !this.field_70170_p.field_72995_K)
        	field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(BetterDungeons.totem, field_70146_Z.nextInt(2) + 1, field_70146_Z.nextInt(8))));
    }

    /**
     * The despawn flag is written to NBT and restored on load, so placed mobs stay placed.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        super.func_70014_b(nbttagcompound);
        // The level is stored as a byte under "lvl". The role number is stored as an int under
        // "class".
        nbttagcompound.func_74774_a("lvl", this.getlvl());
        nbttagcompound.func_74757_a("despawn", despawn);
        nbttagcompound.func_74768_a("class", this.getEntityClass());
        if(leftHandItem != null){
        	NBTTagCompound itemNBT = new NBTTagCompound();
			nbttagcompound.func_74782_a("leftHand", leftHandItem.func_77955_b(itemNBT));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
        super.func_70037_a(nbttagcompound);
        this.setlvl(nbttagcompound.func_74771_c("lvl"));
        despawn = nbttagcompound.func_74767_n("despawn");
        // Re-running the role setter replaces the AI slots and overwrites leftHandItem. The saved
        // left-hand item is read after this line so that it wins. The level is restored, but the
        // equipment is not re-derived from it.
        this.setEntityClass(nbttagcompound.func_74762_e("class"));
        NBTTagCompound item = (NBTTagCompound) nbttagcompound.func_74781_a("leftHand");
        if (item != null)
        	leftHandItem = ItemStack.func_77949_a(item);
    }


    /**
     * Determine if this mob can despawn.
     */
    protected boolean func_70692_ba() {
        return despawn;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * Levels 0 to 4 each map to one weapon, and any other level gets the same item as level 3.
     */
    public ItemStack getEquipedWeapon(){
    	switch(this.getlvl()){
        case 0:
            return new ItemStack(Item.field_77715_r, 1);
        case 1:
            return new ItemStack(Item.field_77711_v, 1);
        case 2:
            return new ItemStack(Item.field_77716_q, 1);
        case 3:
            return new ItemStack(Item.field_77672_G, 1);
        case 4:
            return new ItemStack(Item.field_77718_z, 1);
        default:
        	return new ItemStack(Item.field_77672_G, 1);
    	}
    }
    
    public ItemStack getShiedItem() {
    	return new ItemStack(BetterDungeons.shied, 1, shiedID);
    }
    
    public ItemStack getSecondHandItem() {
    	return leftHandItem;
    }
    
    /**
     * par1 picks the armor slot from 1 to 4, and the level picks the tier. Level 0, or any level
     * outside 1 to 4, gets the default row. A par1 outside 1 to 4 returns null.
     */
    public ItemStack getArmor(int par1) {
        if (1 == par1) {
            switch (this.getlvl()) {
            case 1:
                return new ItemStack(Item.field_77810_ac);
            case 2:
                return new ItemStack(Item.field_77818_ag);
            case 3:
                return new ItemStack(Item.field_77802_ao);
            case 4:
                return new ItemStack(Item.field_77794_ak);
            default:
                return new ItemStack(Item.field_77692_Y);
            }
        } else if (2 == par1) {
            switch (this.getlvl()) {
            case 1:
                return new ItemStack(Item.field_77816_ab);
            case 2:
                return new ItemStack(Item.field_77824_af);
            case 3:
                return new ItemStack(Item.field_77808_an);
            case 4:
                return new ItemStack(Item.field_77800_aj);
            default:
                return new ItemStack(Item.field_77693_X);
            }
        } else if (3 == par1) {
            switch (this.getlvl()) {
            case 1:
                return new ItemStack(Item.field_77814_aa);
            case 2:
                return new ItemStack(Item.field_77822_ae);
            case 3:
                return new ItemStack(Item.field_77806_am);
            case 4:
                return new ItemStack(Item.field_77798_ai);
            default:
                return new ItemStack(Item.field_77686_W);
            }
        } else if (4 == par1) {
            switch (this.getlvl()) {
            case 1:
                return new ItemStack(Item.field_77694_Z);
            case 2:
                return new ItemStack(Item.field_77812_ad);
            case 3:
                return new ItemStack(Item.field_77796_al);
            case 4:
                return new ItemStack(Item.field_77820_ah);
            default:
                return new ItemStack(Item.field_77687_V);
            }
        }

        return null;
    }
    
	/**
	 * Works in two phases on the cooldown field_70724_aR. At 0 and not aiming, the mob starts
	 * aiming and waits 30 ticks. At 0 again, it fires and waits attackSpeed ticks. While the
	 * target is in range, the mob turns to face it on every call.
	 */
	public void attackEntityWithRangedAttack(Entity entity, float par2) {
    	if(par2 < range* range){
    		double dx = entity.field_70165_t - this.field_70165_t;
            double dz = entity.field_70161_v - this.field_70161_v;
            
            if (field_70724_aR == 0) {
            	if(isAiming()){
                    EntityArrowMagic entityarrow = shootArrow();
                    if(!field_70170_p.field_72995_K){
                    	// The arrow is marked critical when the target stands lower than this mob.
                    	if (entity.field_70163_u < this.field_70163_u)
                            entityarrow.setCritical(true);
                    	
                    	// Aims 0.7 below the target's func_70047_e height, then adds an arc of 0.2
                    	// times the horizontal distance. For example, dx=6 and dz=8 give a
                    	// distance of 10, so 2.0 is added to the aim height.
                    	double targetY = entity.field_70163_u + entity.func_70047_e() - 0.6999999880790710D - entityarrow.field_70163_u;
                        float arcHeight = MathHelper.func_76133_a(dx * dx + dz*dz) * 0.2F;

                    	this.field_70170_p.func_72956_a(this, "random.bow", 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
                    	this.field_70170_p.func_72838_d(entityarrow);
                        entityarrow.setArrowHeading(dx, targetY + arcHeight, dz, 1.6F, arrowAccuracy);
                        this.field_70724_aR = attackSpeed;
                    }
            		// Aiming is cleared on both sides, but the arrow is only spawned where
            		// field_72995_K is false.
            		setAiming(false);
            	}else{
            		setAiming(true);
            		field_70724_aR = 30;
            	}
            }
            
            // Converts the direction to the target into a yaw in degrees, offset by -90.
            field_70177_z = (float)(Math.atan2(dz, dx) * 180D / Math.PI) - 90F;
            this.field_70787_b = true;
    	}
	}

	/**
	 * Arrow factory that subclasses can override. The damage always starts at attackStrength.
	 */
	protected EntityArrowMagic shootArrow() {
		EntityArrowMagic e = new EntityArrowMagic(this.field_70170_p, this, 1.0F, 11);
		e.setDamage(this.attackStrength);
		return e;
	}
    
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, int par2) {
		
		// While defending, projectiles never get through, and other hits get through only on the
		// shiedBlockRate roll, reduced by shiedBlockDefense. Returning false here discards the hit
		// before any retargeting.
		if(isDefending()){
			
			field_70170_p.func_72956_a(this, "mob.blaze.hit", 1.0F, 1.0F);
			int blockRate = shiedBlockRate;
			if(blockRate < 0)
				return false;
			if (par1DamageSource.func_76352_a() || field_70146_Z.nextInt(blockRate) != 0)
				return false;
			
			par2 = Math.max(par2/shiedBlockDefense, 1);
		}else if(haveShied()){
			toogleBlocking();
		}
		
		if (par1DamageSource.func_76346_g() instanceof EntityLiving) {
			
			Entity entity = par1DamageSource.func_76346_g();
			if(entity instanceof EntityHuman){
				EntityHuman e = (EntityHuman)par1DamageSource.func_76346_g();
				// A healer of the same type never damages its own side. Its hits are dropped here.
				if(this.getType() != null && e.getType() == this.getType() && e.isHealer())
					return false;
			}
			
			// An idle owner is pointed at the source of the hit unless that source reports the
			// same type as this mob.
			if(owner!= null && owner.func_70638_az() == null){
				boolean setTarget = true;
				if(entity instanceof IEntityClass)
				{
					if(((IEntityClass)entity).getType() == this.getType())
						setTarget = false;
				}
				if(setTarget)
					owner.func_70607_j(entity);
			}
			
			// Switches to the source of the hit only when it is closer than the current target. A
			// mob with no target is not retargeted here.
			if(func_70638_az() != null && func_70032_d(func_70638_az()) > func_70032_d(entity))
				func_70624_b((EntityLiving) entity);
		}
		return super.func_70097_a(par1DamageSource, par2);
	}
	
	@Override
	public boolean func_70652_k(Entity par1Entity) {
		
		// Damage is built up in this order: held-item strength, assassin back-stab doubling,
		// berserker bonus, potion effects, then the enchantment bonus.
		int damage = this.getAttackStrength(par1Entity);
		
		if(isAssasin()){
			double dx = field_70165_t - par1Entity.field_70165_t;
			double dy = field_70163_u - par1Entity.field_70163_u;
			double dz = field_70161_v - par1Entity.field_70161_v;
			float angle = (float)Math.atan2(dx, dz);

			angle = field_70177_z - par1Entity.field_70177_z;
			while(angle > 360) angle -= 360;
			while(angle < 0) angle += 360;
			// Same folded yaw comparison as in func_70636_d, but with a stricter threshold of 130.
			// A back-stab doubles the damage and sends a crit particle packet.
			angle = Math.abs(angle - 180); 
			if(angle > 130){
				damage *= 2;
				if (field_70170_p instanceof WorldServer) {
	                   ((WorldServer) field_70170_p).func_73039_n().func_72784_a(par1Entity, new PacketSpawnParticle((int)par1Entity.field_70165_t, (int)par1Entity.field_70163_u, (int)par1Entity.field_70161_v, PacketSpawnParticle.crit).packet);
	               }
			}
		}
		
		if(isBerseker()){
			damage += this.attackStrength;
		}
		
		if(isBerseker() || isSpearman()){
			// Applied before the hit lands and whether or not it succeeds. 4·0.5 = 2 horizontally
			// along this mob's yaw, and 0.1 upward.
			int knockBack = 4;
			par1Entity.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockBack * 0.5F, 0.10000000149011612D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockBack * 0.5F);
		}
		
		// A spearman's hit calls func_70078_a(null) on a target whose field_70154_o is set.
		if(isSpearman() && par1Entity.field_70154_o != null){
			par1Entity.func_70078_a(null);
		}
		
		if(func_70644_a(Potion.field_76420_g)){
            // Amplifier n adds 3<<n, so 3 at level 0 and 6 at level 1. The second effect subtracts
            // 2<<n in the same way.
            damage += 3 << func_70660_b(Potion.field_76420_g).func_76458_c();
        }
        if(func_70644_a(Potion.field_76437_t)){
            damage -= 2 << func_70660_b(Potion.field_76437_t).func_76458_c();
        }
        if(par1Entity instanceof EntityLiving){
        	damage += EnchantmentHelper.func_77512_a(this, (EntityLiving) par1Entity);
        }
        boolean hit = par1Entity.func_70097_a(DamageSource.func_76358_a(this), damage);

        if (hit) {
            int extraKnockback = 0;
            if(par1Entity instanceof EntityLiving){
            	 extraKnockback += EnchantmentHelper.func_77507_b(this, (EntityLiving) par1Entity);
            }
           
            // Enchantment knockback pushes the target 0.5 per level and cuts this mob's own
            // horizontal motion to 60%.
            if (extraKnockback > 0) {
                par1Entity.func_70024_g( -MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * (float) extraKnockback * 0.5F, 0.10000000149011612D, MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * (float) extraKnockback * 0.5F);
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int fireAspect = EnchantmentHelper.func_90036_a(this);

            // Fire lasts 4 per enchantment level, so level 2 gives 8.
            if (fireAspect > 0)
                par1Entity.func_70015_d(fireAspect * 4);

            if (par1Entity instanceof EntityLiving)
                EnchantmentThorns.func_92096_a(this, (EntityLiving) par1Entity, this.field_70146_Z);
        }
        return hit;
	}
	
    @Override
    public boolean func_70601_bi() {
        // Mobs that don't despawn skip all three bounding-box checks.
        if (!despawn)
            return true;
        return field_70170_p.func_72855_b(field_70121_D)
                && field_70170_p.func_72945_a(this, field_70121_D).isEmpty()
                && !field_70170_p.func_72953_d(field_70121_D);
    }

    @Override
    public String func_70023_ak() {
    	// Bosses return the base name with " boss" appended.
    	if(this instanceof IBossDisplayData){
        	return field_70742_aC + " boss";
        }
    	
    	String ret = field_70742_aC;
    	
    	if(this.isDefender()){
    		ret += " defender";
    	}
    	if(this.isHealer()){
    		ret += " healer";
    	}
    	if(this.isGrenadier()){
    		ret += " grenadier";
    	}
    	if(this.isArcher()){
    		ret += " archer";
    	}
    	if(this.isGunner()){
    		ret += " gunner";
    	}
    	if(this.isBannerman()){
    		ret += " bannerman";
    	}
    	if(this.isBerseker()){
    		ret += " berseker";
    	}
    	if(this.isAssasin()){
    		ret += " ninja";
    	}
    	if(this.isSpearman()){
    		ret += " spearman";
    	}

        return field_70742_aC;
    	
    }


    /**
     * Pigs and cows, and humans whose getType matches this one, count as allies.
     */
    public boolean isSuitableTargetAlly(EntityLiving entity){
				
    	if(isSuitableMount(entity))
    		return true;
    	
    	if(entity instanceof EntityHuman){
    		return ((EntityHuman)entity).getType() == getType();
    	}
    	
    	return false;
    }
    
    public boolean isSuitableMount(Entity entity){
    	return entity instanceof EntityPig || entity instanceof EntityCow;
    }
    
    protected Entity getMount(){
    	return new EntitySpider(field_70170_p);
    }
    
    public Class getMountClass(){
    	return EntityAnimal.class;
    }
    
    public boolean canMount(){
    	return canMount;
    }
    
    /**
     * Checks each entry of the mount's field_75782_a for an AIAnimalMountedByEntity and adds one
     * at priority 1 only when none matches.
     */
    public void setMountAI(){
    	if(this.field_70154_o instanceof EntityLiving){
    		EntityLiving mount = (EntityLiving) this.field_70154_o;
            boolean hasRiddenTask = false;
            for (Object task: mount.field_70714_bg.field_75782_a) {
                if(task instanceof AIAnimalMountedByEntity)
                    hasRiddenTask = true; 
            }
            if(!hasRiddenTask)
                mount.field_70714_bg.func_75776_a(1, new AIAnimalMountedByEntity(mount, 1f));
    	}
    }
    
    /**
     * Two-handed roles take the +20 attack delay in getAttackSpeed.
     */
    public boolean isTwoHanded(){
    	return isBannerman() || isBerseker();
    }
    
    public boolean func_70632_aY(){
    	return isDefending();
    }
    
    @Override
    public boolean func_70093_af(){
    	return sneak || super.func_70093_af();
    }
    
    /**
     * Bits of slot 17 used here: 0 is captain, 1 is aiming, 2 is defending and 3 is sitting.
     */
    public boolean isAiming(){
    	return getAnimFlag(1);
    }
    
    public void setAiming(boolean aiming){
    	setAnimFlag(1, aiming);
    }
    
    public boolean isDefending(){
    	return getAnimFlag(2);
    }
    /**
     * Has no effect without a shield, so a mob without one never enters the defending state.
     */
    public void setDefending(boolean defending){
    	if(haveShied())
    		setAnimFlag(2, defending);
    }
    
    public boolean isSitting(){
    	return getAnimFlag(3);
    }
    
    public void setSitting(boolean Sitting){
    	setAnimFlag(3, Sitting);
    }
    
    public boolean haveShied(){
    	if(leftHandItem != null && leftHandItem.func_77973_b() instanceof ItemShied)
    		return true;
    	return isDefender();
    }
    
    /**
     * Raising the shield lowers field_70697_bw by 0.2, from 0.25 to 0.05. Lowering it adds 0.2
     * back. Nothing happens without a shield.
     */
    public void toogleBlocking(){
    	
    	if(haveShied()){
    		if(isDefending()){
	    		field_70697_bw += 0.2;
	    	}else{
	    		field_70697_bw -= 0.2;
	    	}
	    	setDefending(!isDefending());
    	}
    }
    
    public int getAttackSpeed(){
    	// Spearmen add 40 and two-handed roles add 20. With the default 25, that gives 65 and 45.
    	int delay = isSpearman()? 40 : (isTwoHanded() ? 20 : 0);
    	return attackSpeed + delay;
    }
    
    public int getAttackRangeBonus(){
        return isSpearman()? 1 : 0;
    }
    
    public boolean shouldRenderCape(){
    	return false;
    }
    
    @Override
    public EntityLiving getOwner(){
    	return owner;
    }
    
    /**
     * This mob drops its own captain flag. A human leader is marked captain, but setCaptain
     * refuses that if the leader has an owner itself. A null entity just clears the leader.
     */
    public void setOwner(EntityLiving entity){
    	
    	if(isCaptain())
    		setCaptain(false);

    	if(entity instanceof EntityHuman)
    		((EntityHuman)entity).setCaptain(true);

    	owner = entity;
    }
    
    /**
     * Runs only when field_72995_K is false. It searches 6 blocks horizontally and 2 vertically
     * for the first entity of the same type. A human qualifies only if it has no owner and its
     * leaderShip is at least this mob's.
     */
    public void getLeader(){
    	if(!this.field_70170_p.field_72995_K)
    	{
	    	if(getOwner() == null){
	    		double targetDistance = 6;
	    		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(targetDistance, 2.0D, targetDistance));
	    		Iterator iterator = list.iterator();
	    		
	    		while (iterator.hasNext()) {
	    			Entity entity = (Entity)iterator.next();
	                if(entity instanceof IEntityClass && ((IEntityClass)entity).getType() == this.getType()){
	                	if(entity instanceof EntityHuman){
	                		EntityHuman human = (EntityHuman)entity;
	                		if(human.leaderShip >= this.leaderShip && human.getOwner() == null){
	                			setOwner(human);
	                			break;
	                		}
	                	}else{
	                		setOwner((EntityLiving) entity);
	                		break;
	                	}
	                }
	            }
	    	}else if(!this.owner.func_70089_S()){
	    		owner = null;
	    	}else if(owner instanceof EntityHuman){
	    		EntityHuman owner = (EntityHuman)this.owner;
	    		// Walks one step up a chain of leaders on each call, so followers end up attached
	    		// to the top leader.
	    		if(owner.getOwner() != null && owner.getOwner() != this){
	    			setOwner(owner.getOwner());
	    		}
	    	}
    	}
	}

    @Override
    public String getType(){
    	// Factions are compared by this value across humans and other IEntityClass mobs.
    	return field_70742_aC;
    }
    /**
     * Role numbers 0 to 10 live in slot 16. Each predicate below tests for exactly one of them.
     */
    public int getEntityClass() {
        return field_70180_af.func_75683_a(16);
    }
    
    public boolean isDefender(){
    	return field_70180_af.func_75683_a(16) == 1;
    }
    public boolean isGrenadier() {
        return field_70180_af.func_75683_a(16) == 2;
    }
    public boolean isHealer() {
        return field_70180_af.func_75683_a(16) == 3;
    }
    public boolean isArcher() {
        return field_70180_af.func_75683_a(16) == 4;
    }
    public boolean isGunner() {
        return field_70180_af.func_75683_a(16) == 5;
    }
    public boolean isBannerman() {
        return field_70180_af.func_75683_a(16) == 6;
    }
    public boolean isBerseker() {
        return field_70180_af.func_75683_a(16) == 7;
    }
    public boolean isAssasin() {
        return field_70180_af.func_75683_a(16) == 8;
    }
    public boolean isSpearman() {
        return field_70180_af.func_75683_a(16) == 9;
    }
    public boolean isHooker() {
        return field_70180_af.func_75683_a(16) == 10;
    }
    
    /**
     * Every role setter acts only when given true. Passing false changes nothing. The shield role
     * clears the ranged slot but leaves the support slot as it is.
     */
    public void setShied(boolean enabled){
    	if(enabled){
    		setRangedAI(3, null);
    		leftHandItem = this.getShiedItem();
    		field_70180_af.func_75692_b(16, (byte) 1);
    	}
    }
    
    public void setGrenade(boolean enabled){
    	if(enabled){
    		setRangedAI(3, new AIGrenadeAttack(this, baseMoveSpeed));
    		leftHandItem = new ItemStack(BetterDungeons.grenade, 1, grenadeType);
    		field_70180_af.func_75692_b(16, (byte) 2);
    	}
    }
    
    /**
     * Besides filling the support slot, this adds a hurt-ally target task at priority 0 directly
     * to field_70715_bh, outside the replaceable slots.
     */
    public void setHealer(boolean enabled){
    	if(enabled){
    		func_70062_b(0, new ItemStack(BetterDungeons.staffHeal));
    		setSupportAI(1, new AIHumanAttackHeal(this, EntityHuman.class, baseMoveSpeed, true, field_70170_p));
            field_70715_bh.func_75776_a(0, new AITargetNearestHurtAlly(this, EntityLiving.class, 16F, 0, true, field_70742_aC));
            setRangedAI(1, null);
    		leftHandItem = null;
    		field_70180_af.func_75692_b(16, (byte) 3);
    	}
    }
    
    public void setArcher(boolean enabled){
    	if(enabled){
    		func_70062_b(0, new ItemStack(BetterDungeons.bow));
    		setRangedAI(2, new AIArrowAttack(this, baseMoveSpeed));
            setSupportAI(1, null);
    		leftHandItem = null;
    		field_70180_af.func_75692_b(16, (byte) 4);
    	}
    }
    
    /**
     * The gunner keeps whatever support task is already in place.
     */
    public void setGunner(boolean enabled){
    	if(enabled){
    		leftHandItem = new ItemStack(BetterDungeons.pistol, 1);
            setRangedAI(1, new AIGunnerAttack(this, baseMoveSpeed));
    		field_70180_af.func_75692_b(16, (byte) 5);
    	}
    }
    
    public void setBannerman(boolean enabled){
    	if(enabled){
    		func_70062_b(0, new ItemStack(BetterDungeons.banner,1, shiedID));
    		leftHandItem = null;
    		setRangedAI(1, null);
    		setSupportAI(1, new AIHumanBuff(this));
    		field_70180_af.func_75692_b(16, (byte) 6);
    	}
    }
    
    public void setBerseker(boolean enabled){
    	if(enabled){
    		func_70062_b(0, new ItemStack(BetterDungeons.monkingSword));
    		setSupportAI(1, null);
    		setRangedAI(1, null);
    		leftHandItem = null;
    		field_70180_af.func_75692_b(16, (byte) 7);
    	}
    }
    public void setAssasin(boolean enabled){
    	if(enabled){
    		func_70062_b(0, new ItemStack(BetterDungeons.ninjaDagger));
    		setSupportAI(1, null);
    		setRangedAI(1, null);
    		leftHandItem = null;
    		field_70180_af.func_75692_b(16, (byte) 8);
    	}
    }
    
    /**
     * The spearman keeps its current weapon. Its behaviour comes from getAttackSpeed,
     * getAttackRangeBonus and func_70652_k.
     */
    public void setSpearman(boolean enabled){
    	if(enabled){
    		setSupportAI(1, null);
    		setRangedAI(1, null);
    		leftHandItem = null;
    		field_70180_af.func_75692_b(16, (byte) 9);
    	}
    }
    
    public void setHooker(boolean enabled){
    	if(enabled){
    		leftHandItem = new ItemStack(BetterDungeons.hookShoot, 1);
    		setRangedAI(3, new AIHookAttack(this, baseMoveSpeed));
    		setSupportAI(1, null);
    		field_70180_af.func_75692_b(16, (byte) 10);
    	}
    }
    
    /**
     * Role 0 clears both replaceable task slots and the left hand. Values outside 0 to 10 change
     * nothing.
     */
    public void setEntityClass(int type) {
        switch (type) {
        case 0:
        	setSupportAI(1, null);
        	setRangedAI(1, null);
        	leftHandItem = null;
        	field_70180_af.func_75692_b(16, (byte) 0);
        	break;
        case 1:
            setShied(true);
            break;
        case 2:
            setGrenade(true);
            break;
        case 3:
        	setHealer(true);
            break;
        case 4:
        	setArcher(true);
            break;
        case 5:
            setGunner(true);
            break;
        case 6:
            setBannerman(true);
            break;
        case 7:
        	setBerseker(true);
            break;
        case 8:
        	setAssasin(true);
            break;
        case 9:
        	setSpearman(true);
        	break;
        case 10:
        	setHooker(true);
        	break;
        }
    }
    
    public void setCaptain(boolean captain){
    	// A mob that follows an owner cannot become captain. Clearing the flag always works.
    	if(captain && this.getOwner() != null)
    		return;
    	setAnimFlag(0, captain);
    }
    
    public boolean isCaptain(){
    	return getAnimFlag(0);
    }
    
    public void setlvl(int par) {
        // The level is cast to a byte. Equipment and leaderShip are not updated here.
        field_70180_af.func_75692_b(18, (byte) par);
    }

    public byte getlvl() {
        return field_70180_af.func_75683_a(18);
    }
    
    protected boolean getAnimFlag(int par1) {
		// Tests bit par1 of slot 17. For example, par1 2 uses the mask 4.
		return (this.field_70180_af.func_75683_a(17) & 1 << par1) != 0;
	}
	protected void setAnimFlag(int par1, boolean par2) {
		// Read-modify-write, so other flags are kept. For example, 0b0101 with bit 2 cleared
		// becomes 0b0001.
		byte b0 = this.field_70180_af.func_75683_a(17);
		if (par2)
			this.field_70180_af.func_75692_b(17, (byte) (b0 | 1 << par1));
		else
			this.field_70180_af.func_75692_b(17, (byte) (b0 & ~(1 << par1)));
	}
    
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the role, flag and level slots with 0. Every getter and setter above depends
        // on these slots existing.
        field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
        field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
        field_70180_af.func_75682_a(18, Byte.valueOf((byte) 0));
    }

    @Override
    public float func_70616_bs() {
        // Scaled to 70% while defending or aiming.
        if (func_70632_aY() || isAiming())
            return super.func_70616_bs() * 0.7F;
        return super.func_70616_bs();
    }
    
    @Override
    public int func_70627_aG() {
        return 50 * 9;
    }

    @Override
    public void func_70691_i(int par1) {
        // Five heart particles spread ±0.5 around the mob, at a height of 1.5 times
        // getSizeModifier.
        for (int i = 0; i < 5; i++)
            field_70170_p.func_72869_a("heart", field_70165_t + field_70146_Z.nextDouble() - 0.5, field_70163_u + 1.5 * getSizeModifier(),  field_70161_v + field_70146_Z.nextDouble() - 0.5, field_70146_Z.nextDouble() - 0.5, field_70146_Z.nextDouble(), field_70146_Z.nextDouble() - 0.5);
        super.func_70691_i(par1);
    }
    
}
