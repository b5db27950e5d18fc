/*
 * Defines a snow goblin that follows the goblin's flow for hits, spawning, sounds and drops, but
 * hits harder and gives more experience. It also treats "walker" as a rival and puffs snowball
 * particles when hit. Its texture is set in func_82163_bD after the superclass call, not in
 * configRaze.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGoblinSnow extends EntityHuman implements IMob {

	public EntityGoblinSnow(World world) {
		super(world);
	}

	public EntityGoblinSnow(World world, int lvl) {
		super(world, lvl);
	}

	public EntityGoblinSnow(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		renderEars = true;
		sneak = true;
		shiedID = 7;
		attackStrength = 3;
		attackSpeed = 25;
		// Experience grows by one per level with no halving, so level 3 gives 4.
		field_70728_aV = 1 + getlvl();
		baseMoveSpeed = .25F;
		canMount = true;
		field_70742_aC = "goblin";
		rivalHumans = new String[] { "spectre", "skeleton", "zombie", "walker", "friend" };
	}

	@Override
	public void func_82163_bD() {
		super.func_82163_bD();
		func_70105_a(.7F, 1.2F);
		// Assigned after the superclass call and the size call, so it is the last value written
		// here.
		field_70750_az = "/bdimg/goblinBlue.png";
	}

	public int func_70667_aM() {
		return 6;
	}

	@Override
	public float getSizeModifier() {
		return .7F;
	}

	public boolean func_70097_a(DamageSource damagesource, int damage) {
		// A 1-in-10 burst of ten "snowballpoof" particles is followed by a 1-in-5 second hurt
		// sound outside "inWall". The volume comes from the inherited func_70599_aP, since this
		// class does not override it.
		if (field_70146_Z.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++) {
				field_70170_p.func_72869_a("snowballpoof",
						field_70165_t + field_70146_Z.nextFloat() - 0.5D, field_70163_u + 1 + field_70146_Z.nextFloat(),
						field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
			}
		}
		if (damagesource.func_76355_l() != "inWall") {
			if (field_70146_Z.nextInt(5) == 1)
				field_70170_p.func_72956_a(this, getHurtSound2(), func_70599_aP(), 1.5F);
		}
		return super.func_70097_a(damagesource, damage);
	}

	public boolean func_70601_bi() {
		return (field_70170_p.func_72855_b(field_70121_D)) && (field_70170_p.func_72945_a(this, field_70121_D).isEmpty())
				&& (!field_70170_p.func_72953_d(field_70121_D));
	}

	protected String func_70639_aQ() {
		return "mob.ghast.moan";
	}

	protected String func_70621_aR() {
		return "mob.villager.defaulthurt";
	}

	protected String getHurtSound2() {
		return "mob.ghast.scream";
	}

	protected String func_70673_aS() {
		return "mob.ghast.death";
	}

	protected void func_70628_a(boolean flag, int lootingLevel) {

		// Inherited drops run one death in fifteen here. From level 2 up, the 1-in-(40 - level)
		// bonus item with damage 1..12 is rolled independently.
		if (field_70146_Z.nextInt(15) == 0) {
			super.func_70628_a(flag, lootingLevel);
		}

		if (getlvl() >= 2) {
			if (field_70146_Z.nextInt(40 - getlvl()) == 0) {
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v,
						new ItemStack(Item.field_77726_bs, 1, field_70146_Z.nextInt(12) + 1)));
			}
		}
	}

	protected int func_70633_aT() {
		return Item.field_77737_bm.field_77779_bT;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	public ItemStack getEquipedWeapon() {
		// Levels 1 and 2 share an item, and any level outside 0..4 gets the level-3 one.
		switch (getlvl()) {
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
		return new ItemStack(Item.field_77682_J, 1);
	}
}
