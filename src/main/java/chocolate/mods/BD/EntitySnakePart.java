/*
 * Builds a chain of body segments that trail behind a head mob; each part links to the head or
 * part before it and to the part after it. initBody spawns the chain forward, and on each tick a
 * part steers toward its predecessor. Damage to any part is passed on to the head, and removing a
 * part removes every part after it. Parts keep nothing in NBT or the data watcher.
 */
package chocolate.mods.BD;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySnakePart extends Entity {

	/**
	 * The part follows prev each tick; for the first part, prev is the head itself.
	 */
	Entity prev;
	EntitySnakePart next;
	EntityMob head;
	
	public EntitySnakePart(World par1World) {
		super(par1World);
		this.func_70105_a(1.3F, 1.3F);
	}
	
	/**
	 * initBody(n) creates n + 1 parts, so initBody(2) spawns 3, all placed at this part's position
	 * and sharing its head. head must already be set here, because setHead dereferences it.
	 */
	public void initBody(int remaining){
		this.next = new EntitySnakePart(this.field_70170_p);
        this.next.setPrevious(this);
        this.next.setHead(head);
        this.next.func_70107_b( this.field_70165_t, this.field_70163_u, this.field_70161_v);
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(this.next);
		if (remaining>0)
			next.initBody(remaining-1);
	}
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, int par2) {
		// With a head, damage is forwarded to it where field_72995_K is false; the other side
		// returns false. Without a head, the part removes itself.
		if (head != null){
		 if (!field_70170_p.field_72995_K)
			return this.head.func_70097_a(par1DamageSource, par2);
		 else
			 return false;
		}else{
			 if (!field_70170_p.field_72995_K)
				this.func_70106_y();
		 }
		return true;
	}
	
    @Override
    public void func_70106_y()
    {
    	// Removal recurses forward, so removing one part also removes every part after it.
    	if (next != null)
    		next.func_70106_y();
        super.func_70106_y();
    }
	
	@Override
	public void func_70071_h_() {
		if (!field_70170_p.field_72995_K){
			// Where field_72995_K is false, parts are removed once the head's field_70128_L is
			// set.
			if (head != null && head.field_70128_L)
				this.func_70106_y();
		}
		// follow the previous part of the body
		if (this.prev != null){
			// Speed is d/2 per tick, with d capped at 18. Examples: a 10-block gap gives 5 per
			// tick; a 30-block gap gives 9.
			float d = this.func_70032_d(this.prev);
			if (d>18)
				d = 18;
			// Behind the head, d is at least 3, giving speed 1.5. Behind another part, a gap under
			// 1.5 is divided by 5, so a gap of 1 gives speed 0.1.
			if (this.prev == this.head ){
				if (d<3)
					d = 3;
			}else{
				if (d<1.5){
					d/=5;
				}
			}
			// px, py and pz point from prev to this part; the negated sine and cosine below send
			// motion back toward prev.
			double px = this.field_70165_t - this.prev.field_70165_t;
			double pz = this.field_70161_v - this.prev.field_70161_v;
			double py = this.field_70163_u - this.prev.field_70163_u;
			double trotationYaw = Math.atan2(px, pz);
			double trotationPitch = Math.atan2(py, MathHelper.func_76133_a(px*px+pz*pz));
		    field_70181_x = -Math.sin(trotationPitch) * d/2;
			field_70159_w = -Math.sin(trotationYaw) * d/2;
			field_70179_y = -Math.cos(trotationYaw) * d/2;
			field_70177_z = (float) -Math.toDegrees(trotationYaw);
		}
		super.func_70071_h_();
		// After the inherited tick, the part moves by the motion just set, and field_70125_A is
		// passed through unchanged.
		this.func_70080_a(this.field_70165_t+field_70159_w, this.field_70163_u+field_70181_x, this.field_70161_v+field_70179_y, this.field_70177_z, this.field_70125_A);
	}
	
	/**
	 * Parts of the same snake count as one entity.
	 */
	@Override
	public boolean func_70028_i(Entity other) {
        // True for this part, its direct neighbours and the head, but not for parts further along
        // the chain.
        return this == other || this.next == other || this.prev == other || other == this.head;
    }
	
	@Override
	protected void func_70088_a() {

	}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {

	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {

	}
	
    /**
     * Returns true if other entities should be prevented from moving through this entity.
     */
	@Override
    public boolean func_70067_L()
    {
        return true;
    }

    /**
     * Returns true if this entity can be pushed by other entities.
     */
	@Override
    public boolean func_70104_M()
    {
        // The part can be pushed until field_70128_L is set.
        return !this.field_70128_L;
    }

	@Override
	public String func_70073_O() {
        return "/bdimg/netherDragon.png";
    }

	public void setHead(EntityMob head) {
		this.head = head;
		// Sets field_70178_ae only when the head's func_70045_F is true; it never clears it.
		if (head.func_70045_F())
			this.field_70178_ae = true;
	}

	public void setPrevious(Entity pre) {
		this.prev = pre;
	}

}
