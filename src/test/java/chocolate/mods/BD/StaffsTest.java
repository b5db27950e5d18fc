package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Target-effect staffs (J23), the fire staff's flame cone (J24) and the electric staff's dash
 * (J25), used through their right click, left click and inventory tick hooks.
 */
public class StaffsTest
{
	/**
	 * hold() rebuilds both fields, so no world or player carries over between tests.
	 */
	private World w;
	private EntityPlayer player;

	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/** A world with a player at 0.5, 0.5 looking along +x, holding a new stack of the item. */
	private ItemStack hold(Item item)
	{
		ItemStack stack = new ItemStack(item);
		w = ModFixture.world();
		player = ModFixture.holding(w, stack);
		return stack;
	}

	/**
	 * Puts a zombie at x on the look line (z 0.5) with its health field set.
	 */
	private EntityZombie zombie(double x, int health)
	{
		EntityZombie zombie = ModFixture.zombie(w, x, 0.5D);
		zombie.field_70734_aK = health;
		return zombie;
	}

	// J23: the ice and poison staffs' right click puts their effect on the zombie looked at, 1 wear each; nothing in sight costs nothing.
	@Test
	public void iceAndPoisonStaffsAffectTheLookedAtTarget()
	{
		ItemStack ice = hold(BetterDungeons.staffIce);
		ice.func_77973_b().func_77659_a(ice, w, player);
		assertEquals("no target, no wear", 0, ice.func_77960_j());
		EntityZombie zombie = zombie(8.5D, 20);
		ice.func_77973_b().func_77659_a(ice, w, player);
		// Level 1 for 200 ticks. The poison staff below gives level 1 for 300.
		assertEquals(1, zombie.func_70660_b(Potion.field_76421_d).func_76458_c());
		assertEquals(200, zombie.func_70660_b(Potion.field_76421_d).getDuration());
		assertEquals(1, ice.func_77960_j());

		// The poison stack is not the held one, so the look used comes from the player, not from
		// the stack.
		ItemStack poison = new ItemStack(BetterDungeons.staffPoison);
		poison.func_77973_b().func_77659_a(poison, w, player);
		assertEquals(1, zombie.func_70660_b(Potion.field_76436_u).func_76458_c());
		assertEquals(300, zombie.func_70660_b(Potion.field_76436_u).getDuration());
		assertEquals(1, poison.func_77960_j());

		// The look starts at the eyes: a zombie in mid-jump, above the line of the feet, is still seen.
		zombie.func_70107_b(8.5D, 65.5D, 0.5D);
		ice.func_77973_b().func_77659_a(ice, w, player);
		assertEquals(2, ice.func_77960_j());
	}

	// J23: left clicks: ice slows, poison poisons, fire burns (2 wear each with the base staff's point), heal heals 2 for 1 wear and stops the attack; a melee hit wears 1 more.
	@Test
	public void leftClickingWithAStaffAppliesItsEffect()
	{
		// The heal staff is held only to get a world and a player. Each staff below is used as its
		// own stack.
		hold(BetterDungeons.staffHeal);
		EntityZombie zombie = zombie(1.5D, 10);
		ItemStack ice = new ItemStack(BetterDungeons.staffIce);
		ItemStack poison = new ItemStack(BetterDungeons.staffPoison);
		ItemStack fire = new ItemStack(BetterDungeons.staffFire);
		ItemStack heal = new ItemStack(BetterDungeons.staffHeal);
		ice.func_77973_b().onLeftClickEntity(ice, player, zombie);
		poison.func_77973_b().onLeftClickEntity(poison, player, zombie);
		fire.func_77973_b().onLeftClickEntity(fire, player, zombie);
		assertTrue(heal.func_77973_b().onLeftClickEntity(heal, player, zombie));
		assertNotNull(zombie.func_70660_b(Potion.field_76421_d));
		assertNotNull(zombie.func_70660_b(Potion.field_76436_u));
		assertTrue(zombie.func_70027_ad());
		// The health starts at 10, and the heal's 2 makes 12.
		assertEquals(12, zombie.func_70630_aN());
		assertEquals(2, ice.func_77960_j());
		assertEquals(2, poison.func_77960_j());
		assertEquals(2, fire.func_77960_j());
		assertEquals(1, heal.func_77960_j());
		// The hit hook adds 1 to the 2 wear the left click already cost.
		fire.func_77973_b().func_77644_a(fire, zombie, player);
		assertEquals(3, fire.func_77960_j());
	}

	// J24: pressing the fire staff burns what is within 4 in front and starts the held use; while held, each inventory tick burns it again; released, nothing more.
	@Test
	public void fireStaffBurnsInFrontOnPressAndWhileHeld()
	{
		ItemStack staff = hold(BetterDungeons.staffFire);
		// At 3.5 the zombie is 3 in front of the player at 0.5, inside the 4-block reach. The one
		// at 12.5 is outside it.
		EntityZombie zombie = zombie(3.5D, 20);
		EntityZombie far = zombie(12.5D, 20);
		staff.func_77973_b().func_77659_a(staff, w, player);
		assertTrue(zombie.func_70027_ad());
		assertEquals(19, zombie.func_70630_aN());
		assertEquals(1, staff.func_77960_j());
		assertTrue(player.func_71039_bw());
		// Each tick with the use held wears 1: 1 from the press plus 2 makes 3.
		w.tick();
		w.tick();
		assertEquals(3, staff.func_77960_j());
		assertFalse(far.func_70027_ad());
		player.stopUsingItem();
		// Once the use is stopped, a tick neither burns nor wears.
		w.tick();
		assertEquals(3, staff.func_77960_j());
	}

	// J25: the electric staff launches the player 3 along the look, gives a 25-block fall credit and wears 1.
	@Test
	public void electricStaffDashesThePlayerAlongItsLook()
	{
		ItemStack staff = hold(BetterDungeons.staffElectric);
		staff.func_77973_b().func_77659_a(staff, w, player);
		// Looking along +x, all 3 of the launch goes to x and none to z. The fall distance of -25
		// is the credit.
		assertEquals(3D, player.field_70159_w, 1e-6);
		assertEquals(0D, player.field_70179_y, 1e-6);
		assertEquals(-25F, player.field_70143_R, 0F);
		assertEquals(1, staff.func_77960_j());
	}
}
