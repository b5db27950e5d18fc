/*
 * A slime-derived boss whose size and stats come from an integer level. The constructors and
 * initBoss call func_70799_a, which stores the size in data-watcher slot 16, rescales the hitbox
 * and sets field_70734_aK to the size squared; they then overwrite field_70734_aK with a
 * level-based value. The level is saved under the NBT key "Size", and on load initBoss re-derives
 * every stat from it. func_70106_y holds off removal until field_70734_aK is at most zero, and
 * then setEntityDead can spawn two bosses one level lower before marking this one dead.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySecretBoss extends EntitySlime implements IMob {
	int lvl = 0;
	public float squishAmount;
	public float prevSquishAmount;
	private int slimeJumpDelay = 0;

	public EntitySecretBoss(World par1World) {
		super(par1World);
		this.field_70129_M = 0.0F;

		if (lvl == 0) {
			int experience = 1;
			// Gives a first jump delay of 10 to 29 ticks, counted down by func_70626_be.
			this.slimeJumpDelay = this.field_70146_Z.nextInt(20) + 10;

			func_70799_a(1);

			field_70728_aV = experience;
			func_70799_a(1);
		} else {
			this.slimeJumpDelay = this.field_70146_Z.nextInt(20) + 10;
			field_70728_aV = 2;
			func_70799_a(1 + lvl);
			field_70734_aK = (1 + lvl + par1World.field_73013_u) * 2;
			this.func_70105_a(this.func_70809_q() * 0.6F, this.func_70809_q()
					* 0.6F);
			
		}

	}
	
	public EntitySecretBoss(World par1World,int lvl) {
		super(par1World);
		 // 1 << nextInt(3) gives 1, 2 or 4.
		 int experience = 1 << this.field_70146_Z.nextInt(3);
		this.field_70129_M = 0.0F;
		this.slimeJumpDelay = this.field_70146_Z.nextInt(20) + 10;

		field_70728_aV =experience;
			func_70799_a(1 + lvl);

			this.func_70105_a(this.func_70809_q() * 0.6F, this.func_70809_q()
					* 0.6F);
		 // lvl / 10 is integer division, so levels 0 to 9 add nothing and levels 10 to 19 add
		 // exactly 1.
		 this.field_70697_bw = 0.5F +  lvl / 10;
			// Must come after func_70799_a, which sets field_70734_aK to size squared. For
			// example, lvl 3 with field_73013_u 2 gives (1 + 3 + 2) * 2 = 12.
			field_70734_aK = (1 + lvl + par1World.field_73013_u) * 2;
			this.lvl = lvl;

	}
	
	/**
	 * Rebuilds the stats of the two-argument constructor from the current lvl. It reads
	 * field_73013_u through field_70170_p, because no World parameter is passed in here.
	 */
	public void initBoss(){
		slimeJumpDelay = 0;
		this.field_70750_az= "/mob/slime.png";

		 int experience = 1 << this.field_70146_Z.nextInt(3);
		this.field_70129_M = 0.0F;
		this.slimeJumpDelay = this.field_70146_Z.nextInt(20) + 10;

		field_70728_aV =experience;
			func_70799_a(1 + lvl);

			this.func_70105_a(this.func_70809_q() * 0.6F, this.func_70809_q()
					* 0.6F);
		 this.field_70697_bw = 0.5F +  lvl / 10;
			field_70734_aK = (1 + lvl + field_70170_p.field_73013_u) * 2;
			

	}


	/**
	 * Removal is ignored while health is above zero; at zero the boss splits (setEntityDead).
	 */
	public void func_70106_y() {
		if (this.field_70734_aK <= 0) {
			setEntityDead();
		}
	}

	protected void func_70088_a() {
		super.func_70088_a();
	}

	/**
	 * The size is cast to a byte for slot 16. Size 3 gives a 1.8 by 1.8 hitbox and field_70734_aK
	 * of 9.
	 */
	public void func_70799_a(int size) {
		this.field_70180_af.func_75692_b(16, new Byte((byte)size));
		this.func_70105_a(0.6F * (float)size, 0.6F * (float)size);
		field_70734_aK = size * size;
		// Re-applies the current position, so the bounding box is rebuilt around the new width.
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public int func_70809_q() {
		return this.field_70180_af.func_75683_a(16);
	}

	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70014_b(par1NBTTagCompound);
		// "Size" holds lvl, not the watcher size, which is always lvl + 1 after initBoss.
		par1NBTTagCompound.func_74768_a("Size", lvl);
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70037_a(par1NBTTagCompound);
		// lvl must be assigned before initBoss, since initBoss derives size and field_70734_aK
		// from it.
		lvl = par1NBTTagCompound.func_74762_e("Size");
		initBoss();
	}

	public void func_70071_h_() {
		this.prevSquishAmount = this.squishAmount;
		// Captured before the inherited tick, so that a landing during this tick can be detected
		// afterwards.
		boolean wasOnGround = this.field_70122_E;
		super.func_70071_h_();
		int size;
		int i;

		if (this.field_70122_E && !wasOnGround) {
			size = this.func_70809_q();

			// Spawns size * 8 particles on a ring of radius size * 0.5 * spread, with spread
			// between 0.5 and 1. Size 4 gives 32 particles between 1 and 2 blocks out.
			for (i = 0; i < size * 8; ++i) {
				float angle = this.field_70146_Z.nextFloat()
						* (float) Math.PI * 2.0F;
				float spread = this.field_70146_Z.nextFloat() * 0.5F + 0.5F;
				float offsetX = MathHelper.func_76126_a(angle) * (float) size * 0.5F
						* spread;
				float offsetZ = MathHelper.func_76134_b(angle) * (float) size * 0.5F
						* spread;
				this.field_70170_p.func_72869_a("slime", this.field_70165_t
						+ (double) offsetX, this.field_70121_D.field_72338_b,
						this.field_70161_v + (double) offsetZ, 0.0D, 0.0D, 0.0D);
			}

			if (size > 2) {
				// The pitch is (1 ± 0.2) / 0.8, so it falls between 1.0 and 1.5.
				this.field_70170_p.func_72956_a(this, "mob.slime",
						this.func_70599_aP(),
						((this.field_70146_Z.nextFloat() - this.field_70146_Z
								.nextFloat()) * 0.2F + 1.0F) / 0.8F);
			}

			this.squishAmount = -0.5F;
		}

		// The squish decays by 0.6 every tick, so the -0.5 set on landing drops to -0.3, then
		// -0.18, and so on.
		this.squishAmount *= 0.6F;
	}

	protected void func_70626_be() {
		EntityPlayer player = this.field_70170_p.func_72890_a(this, 30D);

		if (player != null) {
			this.func_70625_a(player, 10.0F, 20.0F);
		}

		// The post-decrement checks the old value, so a delay of 0 jumps on this tick and leaves
		// the counter at -1 until it is reset.
		if (this.field_70122_E && this.slimeJumpDelay-- <= 0) {
			this.slimeJumpDelay = 10;

			if (player != null) {
				// Integer division turns 10 into 3, so the boss jumps about three times as often
				// while a player is within 30 blocks.
				this.slimeJumpDelay /= 3;
			}

			this.field_70703_bu = true;

			if (this.func_70809_q() > 1) {
				this.field_70170_p.func_72956_a(this, "mob.slime",
						this.func_70599_aP(),
						((this.field_70146_Z.nextFloat() - this.field_70146_Z
								.nextFloat()) * 0.2F + 1.0F) * 0.8F);
			}

			this.squishAmount = 1.0F;
			this.field_70702_br = 1.0F - this.field_70146_Z.nextFloat() * 2.0F;
			// The forward move equals the size, so larger bosses cover more ground per jump.
			this.field_70701_bs = 1 * this.func_70809_q();
		} else {
			this.field_70703_bu = false;

			if (this.field_70122_E) {
				this.field_70701_bs = this.field_70702_br = 0.0F;
			}
		}
	}

	public void setEntityDead() {
		EntitySlime slime;
		int size = this.func_70809_q();
		if(size == 1){
			
			if (size > 1
					&& this.field_70734_aK <= 0) {
				for (int j = 0; j < 4; ++j) {
					float offsetX = ((float) (j % 2) - 0.5F) * (float) size / 4.0F;
					float offsetZ = ((float) (j / 2) - 0.5F) * (float) size / 4.0F;
					slime = new EntitySlime(this.field_70170_p);
					slime.func_70012_b(this.field_70165_t + (double) offsetX,
							this.field_70163_u + 0.5D, this.field_70161_v
									+ (double) offsetZ, this.field_70146_Z
									.nextFloat() * 360.0F, 0.0F);
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(slime);
					}
				}
			}
			
			
		}else
		if (lvl > 1
				&& this.field_70734_aK <= 0) {
			// split into two bosses one level lower
			for (int j = 0; j < 2; ++j) {
				// For j = 0 and 1, j % 2 gives -0.5 and +0.5 while j / 2 is always 0. With lvl 4
				// the children sit at x ± 0.05 and share z - 0.05.
				float offsetX = ((float) (j % 2) - 0.5F) * (float) lvl / 10.0F / 4.0F;
				float offsetZ = ((float) (j / 2) - 0.5F) * (float) lvl / 10.0F / 4.0F;
				EntitySecretBoss child = new EntitySecretBoss(
						this.field_70170_p, lvl - 1);
				child.func_70012_b(this.field_70165_t + (double) offsetX,
						this.field_70163_u + 0.5D, this.field_70161_v
								+ (double) offsetZ, this.field_70146_Z
								.nextFloat() * 360.0F, 0.0F);
				// Children are added only when field_72995_K is false.
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(child);
				}
			}
		}
		
		field_70128_L = true;
	}

	public void func_70100_b_(EntityPlayer par1EntityPlayer) {
		int size = this.func_70809_q();

		// Size 1 never hurts. Size 3 hits a visible player closer than 1.8 for 3 damage, and the
		// sound plays only if that damage call returns true.
		if (size > 1 && this.func_70685_l(par1EntityPlayer)
				&& this.func_70032_d(par1EntityPlayer) < 0.6D * (double) size
				&& par1EntityPlayer.func_70097_a(DamageSource.func_76358_a(this), size)) {
			this.field_70170_p.func_72956_a(this, "mob.slimeattack", 1.0F,
					(this.field_70146_Z.nextFloat() - this.field_70146_Z
							.nextFloat()) * 0.2F + 1.0F);
		}
	}

	protected String func_70621_aR() {
		return "mob.slime";
	}

	protected String func_70673_aS() {
		return "mob.slime";
	}

	protected int func_70633_aT() {
		// r runs from 0 to 19, so the six branches are taken 25%, 10%, 20%, 20%, 10% and 15% of
		// the time.
		int r  = field_70146_Z.nextInt(20);
		if(r<=4){
			return Item.field_77761_aM.field_77779_bT;
		}else if(r<=6){
			return Item.field_77717_p.field_77779_bT;
		}else if(r<=10){
			return Item.field_77703_o.field_77779_bT;
		}else if(r<=14){
			return Item.field_77705_m.field_77779_bT;
		}else if(r<=16){
			return Item.field_77767_aC.field_77779_bT;
		}else{
			return Item.field_77702_n.field_77779_bT;
		}
	}

	public boolean func_70601_bi() {
		return false;
	}

	/**
	 * Used as the volume in the sound calls in func_70071_h_ and func_70626_be.
	 */
	protected float func_70599_aP() {
		return 0.6F;
	}
}
