/*
 * Defines a small hostile goblin built on EntityHuman. configRaze fills in the inherited stats,
 * texture, rival list and mount flag. The other methods override the sounds, spawn check, drops,
 * level-based weapon and spider riding. While it rides something, setMountAI passes the goblin's
 * current target to that mount so both go after the same entity.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGoblin extends EntityHuman implements IMob {

	public EntityGoblin(World world) {
		super(world);
	}

	public EntityGoblin(World world, int lvl) {
		super(world, lvl);
	}

	public EntityGoblin(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		renderEars = true;
		sneak = true;
		shiedID = 7;
		attackStrength = 1;
		attackSpeed = 25;
		// Integer division halves the level, so level 3 gives 1 + 1 = 2 and level 0 gives 1.
		field_70728_aV = 1 + getlvl() / 2;
		baseMoveSpeed = .25F;
		canMount = true;
		field_70750_az = "/bdimg/goblinGreen.png";
		field_70742_aC = "goblin";
		rivalHumans = new String[] { "spectre", "skeleton", "zombie", "friend" };
	}

	@Override
	public float getSizeModifier() {
		return .7F;
	}

	protected float func_70599_aP() {

		return .2F;
	}

	public void func_82163_bD() {
		super.func_82163_bD();
		// Runs after the superclass call, so these dimensions are applied last.
		func_70105_a(.7F, 1.2F);
	}

	public int func_70667_aM() {
		return 6;
	}

	public boolean func_70097_a(DamageSource damagesource, int damage) {
		// One hit in ten spawns ten "largesmoke" particles within half a block either side and one
		// to two blocks above the entity. Then, gated by the "inWall" check, one hit in five plays
		// the second hurt sound at this class's 0.2 volume and pitch 1.5, before the superclass
		// handles the damage.
		if (field_70146_Z.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++) {
				field_70170_p.func_72869_a("largesmoke",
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
		// True only when the first world check on the bounding box passes, the list returned for
		// it is empty, and the third check fails.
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

		// Inherited drops run only one death in twenty, and the extra item below is rolled
		// separately.
		if (field_70146_Z.nextInt(20) == 0) {
			super.func_70628_a(flag, lootingLevel);
		}

		if (getlvl() >= 2) {
			// The chance is 1 in (40 - level), so level 2 gives 1 in 38 and level 4 gives 1 in 36.
			// The level must stay below 40 so nextInt gets a positive bound, and the damage value
			// lands in 1..12.
			if (field_70146_Z.nextInt(40 - getlvl()) == 0) {
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v,
						new ItemStack(Item.field_77726_bs, 1, field_70146_Z.nextInt(12) + 1)));
			}
		}
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public ItemStack getEquipedWeaponWarrior() {
		// Levels 1 and 2 share a weapon, and every level outside 0..4 falls back to the level-3
		// item.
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

	@Override
	public boolean isSuitableMount(Entity entity) {
		return entity instanceof EntitySpider;
	}

	@Override
	protected Entity getMount() {
		return new EntitySpider(field_70170_p);
	}

	@Override
	public Class getMountClass() {
		return EntitySpider.class;
	}

	@Override
	public void setMountAI() {
		if (field_70154_o != null) {
			// The cast assumes whatever is being ridden is an EntityCreature.
			EntityCreature ridden = (EntityCreature) field_70154_o;
			System.out.println(ridden.func_70638_az());
			// The goblin's target is pushed to the mount through both of its setters, unless
			// isSuitableTargetAlly accepts it.
			if (!isSuitableTargetAlly(func_70638_az())) {
				ridden.func_70624_b(func_70638_az());
				ridden.func_70784_b(func_70638_az());
				System.out.println(ridden.func_70638_az());
			}

		}

	}
}
