/*
 * Defines a friendly EntityHuman that targets IMob entities, follows an owner or leader, and
 * changes its role from the item a player is holding. configRaze fixes its stats and the "friend"
 * label. addAITasks then builds movement tasks on field_70714_bg and target tasks on
 * field_70715_bh from those stats. getLeader fills or shortens the owner chain, and
 * isSuitableTargetAlly decides which entities count as friends. func_70085_c makes the given
 * player the owner and, based on the held item's class, fills a slot, sets leftHandItem or calls a
 * role setter; setHealer also adds its own target task.
 */
package chocolate.mods.BD.friendlyMobs;

import chocolate.mods.BD.AIFollowOwner;
import chocolate.mods.BD.AIHumanMeleeAttack;
import chocolate.mods.BD.AITargetHumanHurtBy;
import chocolate.mods.BD.AITargetNearestAttackable;
import chocolate.mods.BD.AITargetNearestHurtAlly;
import chocolate.mods.BD.AITargetOwner;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.items.ItemBanner;
import chocolate.mods.BD.items.ItemBigSword;
import chocolate.mods.BD.items.ItemDaggerNinja;
import chocolate.mods.BD.items.ItemHookShoot;
import chocolate.mods.BD.items.ItemMagicGrenade;
import chocolate.mods.BD.items.ItemPistol;
import chocolate.mods.BD.items.ItemShied;
import chocolate.mods.BD.items.ItemSpear;
import chocolate.mods.BD.items.ItemStaffHeal;
import chocolate.mods.BD.mobs.EntityHuman;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTwardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class EntityKnight extends EntityHuman implements IAnimals
{
    boolean boat = true;

    /**
     * All three constructors pass world, lvl and type straight to EntityHuman without doing
     * anything else.
     */
    public EntityKnight(World world) 
    {
        super(world);
    }
    public EntityKnight(World world, int lvl)
    {
    	super(world, lvl);
    }
    public EntityKnight(World world, int lvl, int type)
    {
    	super(world, lvl, type);
    }
    
    @Override
    protected void configRaze()
    {
    	this.renderEars = false;
    	sneak = false;
    	attackStrength = 2;
    	attackSpeed = 30;
    	field_70728_aV = 0;
    	baseMoveSpeed = 0.25F;
    	field_70750_az = "/bdimg/dwarf.png";
    	field_70742_aC = "friend";
    }
    @Override
    public int func_70667_aM()
    {
        return 20;
    }
    @Override
	protected void addAITasks()
    {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new AIHumanMeleeAttack(this, EntityLiving.class, this.baseMoveSpeed, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTwardsRestriction(this, this.baseMoveSpeed));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, this.baseMoveSpeed / 3f));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(4, new AIFollowOwner(this, field_70697_bw * 1.5F, 5.0F, 50F, true));
        // The target list holds AITargetHumanHurtBy at 1, AITargetOwner at 2 and IMob entities
        // within 16.0F at 3; setHealer may add a fourth entry at 0.
        this.field_70715_bh.func_75776_a(1, new AITargetHumanHurtBy(this, false));
		this.field_70715_bh.func_75776_a(2, new AITargetOwner(this));
        this.field_70715_bh.func_75776_a(3, new AITargetNearestAttackable(this, IMob.class, 16.0F, 0, true));
    }
    
    @Override
	public void setRandomType()
    {	
    }
    
    @Override
    public void getLeader()
    {
    	if (getOwner() == null)
    	{
        	double targetDistance = 20D;
        	// The search area is field_70121_D grown by 20, 4 and 20 on the x, y and z axes.
        	List list = this.field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(targetDistance, 4D, targetDistance));
            Entity entity;
            for (Iterator iterator = list.iterator(); iterator.hasNext(); )
            {
                entity = (Entity)iterator.next();
                if (entity instanceof IEntityClass)
                {
                	if (((IEntityClass)entity).getType() == this.getType() && entity instanceof EntityHuman)
                	{
                		if (((EntityHuman)entity).leaderShip > this.leaderShip)
                		{
                    		this.owner = (EntityLiving) entity;
                    		break;
                		}
                		else if (((EntityHuman)entity).getOwner() == null)
                		{
                    		this.owner = (EntityLiving) entity;
                    		break;
                		}
                	}
                }
            }
    	}
    	else
    	{
    		// With an owner already set, this climbs one step: if the owner is an EntityHuman
    		// whose own owner is set and is not a player, that owner takes over. Repeated calls
    		// therefore shorten a chain by one link each time and stop below a player.
    		if (this.owner instanceof EntityHuman)
    		{
        		EntityHuman owner = (EntityHuman)this.owner;
        		if (owner.getOwner() != null && !(owner.getOwner() instanceof EntityPlayer))
        		{
        			this.owner = owner.getOwner();
        		}
    		}
    	}
    }
    
    /**
     * Sets owner to the player before any check, so even an empty hand or an unmatched item claims
     * the knight. It returns true only when the held stack matched at least one item class.
     */
    public boolean func_70085_c(EntityPlayer entityPlayer)
	{
    	owner = entityPlayer;
    	boolean returnFlag = false;
        ItemStack is = entityPlayer.field_71071_by.func_70448_g();
        if(is != null)
        {
        	boolean dropItems = false;
        	// Each check is a separate if rather than else-if, so an item that is an instance of
        	// several listed classes runs every matching branch and all of their setters.
        	if(is.func_77973_b() instanceof ItemSword)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        		}
        		this.func_70062_b(0, is);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemArmor)
        	{
        		// The slot is 4 minus field_77881_a: a value of 0 gives slot 4, and 3 gives slot
        		// 1.
        		int armorNum = 4 - ((ItemArmor)is.func_77973_b()).field_77881_a;
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(armorNum);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        		}
        		this.func_70062_b(armorNum, is);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemBow)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        		}
        		// The bow, pistol and staff branches only call a role setter; the stack itself is
        		// not put in a slot or in leftHandItem.
        		setArcher(true);
        		returnFlag = true;
        	}
        	
        	if(is.func_77973_b() instanceof ItemPistol)
        	{
        		if(dropItems)
        		{
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setGunner(true);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemShied)
        	{
        		if(dropItems)
        		{
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setShied(true);
        		// The shield, grenade and hook branches store the player's own stack reference in
        		// leftHandItem, while the banner, big sword, dagger and spear branches put it in
        		// slot 0 through func_70062_b. No branch here removes the stack from the player's
        		// inventory.
        		leftHandItem = is;
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemStaffHeal)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        		}
        		setHealer(true);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemMagicGrenade)
        	{
        		if(dropItems)
        		{
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setGrenade(true);
        		leftHandItem = is;
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemBanner)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setBannerman(true);
        		this.func_70062_b(0, is);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemBigSword)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setBerseker(true);
        		this.func_70062_b(0, is);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemDaggerNinja)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        		}
        		setAssasin(true);
        		this.func_70062_b(0, is);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemSpear)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(currentItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, currentItem));
        			}
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setSpearman(true);
        		this.func_70062_b(0, is);
        		returnFlag = true;
        	}
        	if(is.func_77973_b() instanceof ItemHookShoot)
        	{
        		if(dropItems)
        		{
        			ItemStack currentItem = func_71124_b(0);
        			if(leftHandItem != null)
        			{
        				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, leftHandItem));
        			}
        		}
        		setHooker(true);
        		leftHandItem = is;
        		returnFlag = true;
        	}
        }
        return returnFlag;
	}
    @Override
    protected void func_70628_a(boolean flag, int i)
    {
    }
    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public ItemStack getEquipedWeapon(int lvl)
    {
    	// Maps lvl 0 to 4 to a fixed item each, with 1 and 2 giving the same item. Any other lvl,
    	// negative or above 4, falls through to the same item as lvl 0.
    	switch (lvl)
    	{
    		case 0:
                return new ItemStack(Item.field_77712_u, 1);
    		case 1:
    	        return new ItemStack(Item.field_77708_h, 1);
    		case 2:
    	        return new ItemStack(Item.field_77708_h, 1);
    		case 3:
                return new ItemStack(Item.field_77682_J, 1);
    		case 4:
    	        return new ItemStack(Item.field_77675_C, 1);
    	}

        return new ItemStack(Item.field_77712_u, 1);
    }
    	
    @Override
	public boolean isSuitableTargetAlly(EntityLiving entity)
    {
    	if (entity instanceof EntityHuman)
    		return ((EntityHuman)entity).getType() == this.getType();
    	if (isSuitableMount(entity) || entity instanceof EntityPlayer)
    	{
    		return true;
    	}

    	return false;
    }
    @Override
    public void setHealer(boolean value)
    {
    	super.setHealer(value);
    	if (value)
		{
			this.field_70715_bh.func_75776_a(0, new AITargetNearestHurtAlly(this, EntityPlayer.class, 16.0F, 0, true, field_70742_aC));
		}
    }
    
    protected String func_70639_aQ()
    {
        return "mob.villager.default";
    }

    protected String func_70621_aR()
    {
        return "random.classic_hurt";
    }

    protected String func_70673_aS()
    {
        return "mob.villager.defaultdeath";
    }
}
