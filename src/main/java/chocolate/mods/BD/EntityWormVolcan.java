/*
 * A randomly sized, red-tinted worm that targets any player within 60 blocks. It hits players at
 * close range on a 20-count cooldown and is pushed up out of lava each time func_70636_d runs.
 * Four in five of these worms set mount at construction. A player interacting with it has a one in
 * five chance of being passed to func_70078_a with this worm.
 */
package chocolate.mods.BD;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityWormVolcan extends EntityWorm {

	public EntityWormVolcan(World par1World) {
		super(par1World);
		// nextFloat is in [0,1), so X ranges about 3.8 to 4.13, Y 3.6 to 4.1 and Z 4.4 to 4.73.
		sizeX = 3.8f + field_70146_Z.nextFloat() / 3f;
		sizeY = 3.6f + field_70146_Z.nextFloat() / 2f;
		sizeZ = 4.4f + field_70146_Z.nextFloat() / 3f;
		colorR = 0.9f - field_70146_Z.nextFloat() / 10f;
		colorG = 0.6f - field_70146_Z.nextFloat() / 3f;
		colorB = 0.6f - field_70146_Z.nextFloat() / 3f;
		field_70697_bw = 1.2f;
		field_70178_ae = true;
		// nextInt(5) returns 0 to 4, so four of the five outcomes set mount.
		if (field_70146_Z.nextInt(5) != 0) {
			mount = true;
		}
		init();

	}

	boolean mount = false;

	public int func_70667_aM() {
		return 30;
	}

	@Override
	public boolean func_70601_bi() {
		int i = MathHelper.func_76128_c(this.field_70165_t);
		int j = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
		int k = MathHelper.func_76128_c(this.field_70161_v);

		// True when the block one below the feet has the id of Block.field_72012_bb, or with a one
		// in twenty chance below height 50. Otherwise a separate one in sixty roll can still allow
		// it anywhere.
		if (field_70170_p.func_72798_a(i, j - 1, k) == Block.field_72012_bb.field_71990_ca || (j < 50 && field_70146_Z.nextInt(20) == 0)) {
			return true;
		} else if (field_70146_Z.nextInt(60) == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whatever func_72890_a finds within range 60, which may be null.
	 */
	protected Entity func_70782_k() {
		EntityPlayer entityplayer = field_70170_p.func_72890_a(this, 60D);
		if (entityplayer != null) {
			return entityplayer;
		}
		return null;
	}

	protected void func_70785_a(Entity par1Entity, float par2) {
		// Only players are hit, and only when the cooldown is at or below zero, the distance is
		// under 2 and the two bounding boxes overlap vertically.
		if (par1Entity instanceof EntityPlayer && field_70724_aR <= 0 && par2 < 2.0F
				&& par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b
				&& par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
			// Resetting the cooldown to 20 makes the check above refuse another hit until it is
			// back at zero or below.
			this.field_70724_aR = 20;
			this.func_70652_k(par1Entity);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, int par2) {
		return super.func_70097_a(par1DamageSource, par2);
	}

	public boolean func_70085_c(EntityPlayer par1EntityPlayer) {
		if (field_70146_Z.nextInt(5) == 0) {
			// Runs before the parent's result is returned, whatever that result is.
			par1EntityPlayer.func_70078_a(this);
		}
		return super.func_70085_c(par1EntityPlayer);
	}

	public void func_70636_d() {
		super.func_70636_d();
		// Lift the worm up out of lava (block ids 10 and 11)
		if (field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), (int) field_70121_D.field_72338_b, MathHelper.func_76128_c(field_70161_v)) == 11
				|| field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), (int) field_70121_D.field_72338_b, MathHelper.func_76128_c(field_70161_v)) == 10) {
			// The (int) cast truncates y, so the worm moves to the next whole level up while x and
			// z advance by field_70159_w and field_70179_y.
			func_70107_b(field_70165_t + field_70159_w, (int) field_70163_u + 1, field_70161_v + field_70179_y);
		}
	}

	/**
	 * The empty body keeps the parent's func_70044_A from running.
	 */
	protected void func_70044_A() {
	}
	
	public boolean func_70058_J() {
		return false;
	}
	
	public int func_82193_c(Entity par1Entity) {
		return 2;

	}

	@Override
	protected int func_70633_aT() {
		return Item.field_77705_m.field_77779_bT;
	}
}
