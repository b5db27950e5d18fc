/*
 * A skeleton-styled EntityHuman. configRaze fills the inherited combat, speed, texture and rival
 * fields, and the class adds a skeleton type kept in data-watcher slot 14. func_70088_a registers
 * slot 14 as 0. func_82163_bD switches to type 1 in a WorldProviderHell world, and the type is
 * saved and restored under "SkeletonType". The mount hooks choose EntitySpider, and setMountAI
 * passes this entity's target on to the creature it rides.
 */
package chocolate.mods.BD.mobs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;

public class EntitySkeletonMele extends EntityHuman implements IMob {
   boolean minecart = true;


	public EntitySkeletonMele(World par1World) {
		super(par1World);
	}
	
	public EntitySkeletonMele(World par1World,int lvl) {
		super(par1World,lvl);
	}
	
	public EntitySkeletonMele(World par1World,int lvl,int type) {
		super(par1World,lvl,type);
	}
	
	protected void configRaze(){
		renderEars = false;
		sneak = false;
		shiedID = 4;
		attackStrength = 2;
		attackSpeed = 25;
		// The value grows with the level, for example 8 at level 3.
		field_70728_aV = 5 + getlvl();
		baseMoveSpeed = 0.25F;
		canMount = true;
		
		field_70742_aC = "skeleton";
		    this.field_70750_az = "/mob/skeleton.png";
		    // These strings are the tags of EntityHuman kinds that this mob treats as rivals.
		    rivalHumans = new String[]{"walker", "goblin","dwarf","friend"};
	}
	


	public int func_70667_aM() {
		return 15;
	}

	
	
	public void func_70645_a(DamageSource par1DamageSource)
    {
        super.func_70645_a(par1DamageSource);

        if (par1DamageSource.func_76364_f() instanceof EntityArrow && par1DamageSource.func_76346_g() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)par1DamageSource.func_76346_g();
            double dx = player.field_70165_t - this.field_70165_t;
            double dz = player.field_70161_v - this.field_70161_v;

            // 2500 is 50 squared, so the achievement needs the arrow's shooter to be at least 50
            // blocks away horizontally.
            if (dx * dx + dz * dz >= 2500.0D)
            {
                player.func_71029_a(AchievementList.field_76020_v);
            }
        }
    }

	public void func_70636_d() {
		super.func_70636_d();
	}

	
	protected String func_70639_aQ() {
		return "mob.skeleton.say";
	}

	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	protected void func_70628_a(boolean recentlyHit, int looting) {
		// Gives 0 to 1 + looting drops, so 0 or 1 with no looting.
		int count = this.field_70146_Z.nextInt(2 + looting);

		for (int k = 0; k < count; ++k) {
			this.func_70025_b(Item.field_77755_aX.field_77779_bT, 1);
		}

		super.func_70628_a(recentlyHit, looting);
	}

	protected int func_70633_aT() {
		return Item.field_77755_aX.field_77779_bT;
	}

	
	 public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

		    public void func_82163_bD()
		    {
		        super.func_82163_bD();

		        if (this.field_70170_p.field_73011_w instanceof WorldProviderHell){
		        	setSkeletonType(1);
		        }
		    }
		    
		    
		    	protected void func_70088_a()
		        {
		            super.func_70088_a();
		            // Slot 14 must be registered here before getSkeletonType or setSkeletonType
		            // can use it.
		            this.field_70180_af.func_75682_a(14, Byte.valueOf((byte)0));
		        }
		    	
			    public int getSkeletonType()
			    {
			        return this.field_70180_af.func_75683_a(14);
			    }

			    public void setSkeletonType(int type)
			    {
			        this.field_70180_af.func_75692_b(14, Byte.valueOf((byte)type));
			        // Type 1 sets field_70178_ae and attackStrength 6. Setting type 0 later
			        // restores the hitbox but leaves attackStrength at 6.
			        this.field_70178_ae = type == 1;

			        if (type == 1)
			        {
			            this.attackStrength = 6;
			            // The width 0.72 is 0.6 times the 1.2 that getSizeModifier returns for
			            // type 1.
			            this.func_70105_a(0.72F, 2.34F);
			        }else
			        this.func_70105_a(0.6F, 1.8F);
			    }
			    
			    public float getSizeModifier()
			    {
			        return this.getSkeletonType() == 1 ? 1.2F : 1.0F;
			    }
			    
			    @SideOnly(Side.CLIENT)
			    public String func_70073_O()
			    {
			        return this.getSkeletonType() == 1 ? "/mob/skeleton_wither.png" : super.func_70073_O();
			    }
			    
			    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
			    {
			        super.func_70037_a(par1NBTTagCompound);

			        // The type is applied only when the key exists, so saves without it keep the
			        // default 0.
			        if (par1NBTTagCompound.func_74764_b("SkeletonType"))
			        {
			            byte type = par1NBTTagCompound.func_74771_c("SkeletonType");
			            this.setSkeletonType(type);
			        }
			    }
			    
			    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
			    {
			        super.func_70014_b(par1NBTTagCompound);
			        par1NBTTagCompound.func_74774_a("SkeletonType", (byte)this.getSkeletonType());
			    }
			    

			  	/**
			  	 * Only the exact class EntitySpider qualifies; subclasses such as EntityCaveSpider
			  	 * are rejected.
			  	 */
			  	public boolean isSuitableMount(Entity entity) {
			        if (entity != null) {
			            return entity.getClass() == EntitySpider.class;
			        }
					return false;
			    }
			  	
			  	protected Entity getMount() {
			  		return new EntitySpider(this.field_70170_p);
			  		
			  	}
			  	
			  	public Class getMountClass() {
			  		return EntitySpider.class;
			  	}
			  	
			  	/**
			  	 * Does nothing unless field_70154_o is set, and it casts that entity to
			  	 * EntityCreature. The current target is copied to the mount through both setters
			  	 * only when isSuitableTargetAlly rejects it.
			  	 */
			  	public void setMountAI(){

			  		if(this.field_70154_o!=null) {
			  			EntityCreature ridden = (EntityCreature)this.field_70154_o;
			  			if(!isSuitableTargetAlly(this.func_70638_az())) {
			  				ridden.func_70624_b(this.func_70638_az());
			  				ridden.func_70784_b(this.func_70638_az());
				  			System.out.println(ridden.func_70638_az());
			  			}

		    		
			  		}
		    	
		    	
		    }
}
