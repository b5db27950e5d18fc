/*
 * Defines an armored zombie variant of EntityHuman with zombie texture, sounds and the UNDEAD
 * attribute. On each living update it may set itself on fire when bright open sky is detected,
 * then defers to super. When it dies it adds an XP orb and extra item drops, plus a rare
 * level-gated bonus item, around the drops from super.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityZombieArmored extends EntityHuman implements IMob{
	public EntityZombieArmored(World w){
		super(w);
	}
	
	public EntityZombieArmored(World w, int lvl){
		super(w, lvl);
	}
	
	public EntityZombieArmored(World w, int lvl, int type){
		super(w, lvl, type);
	}
	
	protected void configRaze(){
		renderEars = false;
		sneak = false;
		this.shiedID = 3;
		this.attackStrength = 3;
		this.attackSpeed = 25;
		// Scales with level; for example, level 3 gives 9.
		this.field_70728_aV = 6 + getlvl();
		this.baseMoveSpeed = 0.25F;
		this.canMount = true;
		this.field_70750_az = "/mob/zombie.png";
		this.field_70742_aC = "zombie";
		rivalHumans = new String[]{"goblin", "dwarf","pigman","friend"};
	}
	public int func_70667_aM(){
		return 20;
	}
	public void func_70636_d(){
		//may catch fire in daylight under open sky
		if (this.field_70170_p.func_72935_r()){
			float brightness = this.func_70013_c(1.0F);

			// Ignition needs brightness above 0.5, open sky at the block it stands in, and
			// nextFloat()*30 below (brightness-0.4)*2. At brightness 1.0 the bound is 1.2, about a
			// 4% chance per tick; at 0.6 it is 0.4, about 1.3%.
			if (brightness > 0.5F && this.field_70170_p.func_72937_j(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) && this.field_70146_Z.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F)
            {
                this.func_70015_d(8);
            }
		}
		

		super.func_70636_d();
	}
	
	   @Override
	protected String func_70639_aQ(){
	        return "mob.zombie.say";
	    }

	    /**
	     * Returns the sound this mob makes when it is hurt.
	     */
	    protected String func_70621_aR(){
	        return "mob.zombie.hurt";
	    }

	    /**
	     * Returns the sound this mob makes on death.
	     */
	    protected String func_70673_aS(){
	        return "mob.zombie.death";
	    }
	    
	    
	    /**
	     * Drops experience and this mob's items.
	     */
	    @Override
		protected void func_70628_a(boolean par1, int par2)
	    {
	    	//extra xp
	    	this.field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, getlvl()+4));

	        // Gives 0 to 1+par2 items; for example, par2 of 1 yields 0, 1 or 2.
	        int count = this.field_70146_Z.nextInt(2 + par2);
	        int dropped;

	        for (dropped = 0; dropped < count; ++dropped)
	        {
	                this.func_70025_b(Item.field_77737_bm.field_77779_bT, 1);
	        }

	        // Called after the extra drops, so both sets of drops are added.
	        super.func_70628_a(par1, par2);

	        // Only level 2 and above roll, with a 1-in-(80-level) chance, so level 2 has 1 in 78.
	        // The stack's damage value is random from 1 to 12.
	        if(getlvl() >= 2)
	        if(field_70146_Z.nextInt(80-getlvl())==0){
	        	field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(Item.field_77726_bs, 1, field_70146_Z.nextInt(12)+1)));
	        }
	    }

		@Override
		protected int func_70633_aT() {
			 // Returns the same item id that the extra-drop loop uses.
			 return Item.field_77737_bm.field_77779_bT;
		}
		
		@Override
		public EnumCreatureAttribute func_70668_bt()
	    {
	        return EnumCreatureAttribute.UNDEAD;
	    }
}
