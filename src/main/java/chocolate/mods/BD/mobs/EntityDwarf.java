/*
 * Small humanoid mob built on EntityHuman that implements IMob. configRaze fills fields inherited
 * from EntityHuman. func_82163_bD passes 0.7 and 1.2 to func_70105_a and sets the texture and
 * field_70697_bw before the superclass version runs. Drops, weapon and death all vary with
 * getlvl(). Level 5 always rolls extra drops, gets null from getEquipedWeapon and plays an
 * explosion sound on death.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityDwarf extends EntityHuman implements IMob {

	public EntityDwarf(World world) {
		super(world);
		func_82163_bD();
	}

	public EntityDwarf(World world, int lvl) {
		super(world, lvl);
		func_82163_bD();
	}

	/**
	 * Unlike the other two constructors, this one does not call func_82163_bD itself.
	 */
	public EntityDwarf(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		shiedID = 2;

		attackStrength = 2;
		attackSpeed = 25;

		field_70724_aR = 3;
		// Grows with level: 5 at level 0 and 10 at level 5.
		field_70728_aV = 5 + getlvl();

		baseMoveSpeed = 0.25F;
		field_70742_aC = "dwarf";
		rivalHumans = new String[]{"spectre","skeleton","zombie","friend"};
	}

	@Override
	public int func_70667_aM() {
		// health
		return 10;
	}

	@Override
	public void func_82163_bD() {
		func_70105_a(0.7F, 1.2F);
		field_70178_ae=true;
		field_70750_az = "/bdimg/dwarf.png";
		field_70697_bw = 0.4F;
		super.func_82163_bD();
	}

	@Override
	public float getSizeModifier() {
		return 0.7F;
	}

	protected void func_70628_a(boolean flag, int i) {

		// nextInt(2 + i) yields 0 to 1 + i. With i = 0, this 1-in-10 roll adds at most one
		// field_77677_M drop.
		if (this.field_70146_Z.nextInt(10) == 0) {
			int j = this.field_70146_Z.nextInt(2 + i);

			for (int k = 0; k < j; ++k) {
				this.func_70025_b(Item.field_77677_M.field_77779_bT, 1);
			}
		}

		// This 1-in-20 roll makes 0 to 2 + i calls for field_77743_bc, each passing 2.
		if (this.field_70146_Z.nextInt(20) == 0) {
			int j = this.field_70146_Z.nextInt(3 + i);

			for (int l = 0; l < j; ++l) {
				func_70025_b(Item.field_77743_bc.field_77779_bT, 2);
			}
		}

		// Level 5 needs no roll and adds 0 to 1 + 3i more field_77677_M drops. For example, i = 2
		// gives up to 7.
		if (this.getlvl() == 5) {
			int j = this.field_70146_Z.nextInt(2 + i * 3);

			for (int k = 0; k < j; ++k) {
				this.func_70025_b(Item.field_77677_M.field_77779_bT, 1);
			}

		}

		// The superclass drops run only when nextInt(4) returns 1, a 1-in-4 chance.
		if (field_70146_Z.nextInt(4) == 1) {
			super.func_70628_a(flag, i);
		}
	}

	@Override
	public ItemStack getEquipedWeapon() {
		// Levels 0 to 4 each map to one item and level 5 to no item. Any other level falls back to
		// the same item as level 3.
		switch (this.getlvl()) {
		case 0:
			return new ItemStack(Item.field_77708_h, 1);
		case 1:
			return new ItemStack(Item.field_77696_g, 1);

		case 2:
			return new ItemStack(Item.field_77716_q, 1);
		case 3:
			return new ItemStack(Item.field_77672_G, 1);
		case 4:
			return new ItemStack(Item.field_77675_C, 1);
		case 5:
			return null;
		default:
			return new ItemStack(Item.field_77672_G, 1);
		}
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	protected String func_70639_aQ() {
		return "mob.villager.default";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected String func_70621_aR() {
		return "random.classic_hurt";
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String func_70673_aS() {
		return "mob.villager.defaultdeath";
	}

	@Override
	public boolean func_70601_bi() {
		// Only spawns below height 60 on top of one of two block types
		int i = MathHelper.func_76128_c(this.field_70165_t);
		int j = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
		int k = MathHelper.func_76128_c(this.field_70161_v);

		// The block checked is at j - 1, one below the floored field_70121_D.field_72338_b. Both
		// height and block must pass before the superclass decides, otherwise spawning is refused.
		if (field_70163_u < 60 && (field_70170_p.func_72798_a(i, j - 1, k) == Block.field_72012_bb.field_71990_ca || field_70170_p.func_72798_a(i, j - 1, k) == Block.field_72081_al.field_71990_ca)) {
			return super.func_70601_bi();
		}
		return false;
	}

	@Override
	public void func_70645_a(DamageSource damageSource) {

		// Only level 5 plays "random.explode", with 4.0F and a factor of 0.7 times a random 0.8 to
		// 1.2. Every level still reaches the superclass death handling.
		if (getlvl() == 5) {
			field_70170_p.func_72908_a(this.field_70165_t,
					this.field_70163_u + 1.0, this.field_70161_v,
					"random.explode", 4.0F,
					(1.0F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		}
		super.func_70645_a(damageSource);

}

}
