package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import chocolate.mods.BD.items.ItemQuiver;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.common.Launcher;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Bows and the quiver (J20), grenades (J21), projectile staffs (J22), the revolver (J26), the
 * hookshots (J27) and the Monking's thrown block (issue 6), each started from the item's own hook.
 */
public class ProjectileWeaponsTest
{
	private World w;
	private EntityPlayer player;

	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/** A world with a player at 0.5, 0.5 looking along +x, holding the stack in slot 0. */
	private ItemStack hold(ItemStack stack)
	{
		// A new world per hold, so entity counts start from zero.
		w = ModFixture.world();
		player = ModFixture.holding(w, stack);
		return stack;
	}

	private EntityZombie zombie(double x, double z)
	{
		return ModFixture.zombie(w, x, z);
	}

	private <T> List<T> all(Class<T> type)
	{
		return ModFixture.all(w, type);
	}

	private void tickUntilDead(Entity e, int max)
	{
		// Capped at max ticks; a projectile still alive then fails the assertion.
		for (int i = 0; i < max && !e.field_70128_L; i++)
		{
			w.tick();
		}
		assertTrue(e.field_70128_L);
	}

	/** Right click, hold for the given ticks, release (what the host does with a bow). */
	private void draw(ItemStack stack, int ticks)
	{
		stack.func_77973_b().func_77659_a(stack, w, player);
		assertTrue("use started", player.func_71039_bw());
		// The first tick plus ticks - 1 more makes exactly the given number of ticks held, so
		// draw(stack, 1) holds one tick.
		w.tick();
		for (int i = 1; i < ticks; i++)
		{
			w.tick();
		}
		player.stopUsingItem();
	}

	// J20: the long bow shoots a magic arrow of the stack's element from the inventory, takes it, and applies power and flame;
	// the flaming arrow sets the mob it hits on fire and still hits with its element.
	@Test
	public void longBowShootsAMagicArrowFromTheInventory()
	{
		ItemStack bow = hold(new ItemStack(BetterDungeons.bow));
		// The enchantments for power and flame.
		bow.func_77966_a(Enchantment.field_77345_t, 2);
		bow.func_77966_a(Enchantment.field_77343_v, 1);
		// Metadata 4 is the element the arrow must carry; 3 arrows drop to 2.
		player.field_71071_by.mainInventory[1] = new ItemStack(BetterDungeons.arrow, 3, 4);
		draw(bow, 30);
		List<EntityArrowMagic> arrows = all(EntityArrowMagic.class);
		assertEquals(1, arrows.size());
		EntityArrowMagic arrow = arrows.get(0);
		assertEquals(4, arrow.getType());
		assertTrue("full pull is critical", arrow.isCritical());
		// Base 2, plus 0.5 per power level, plus 0.5: 2 + 1 + 0.5 = 3.5.
		assertEquals(2D + 2 * 0.5D + 0.5D, arrow.getDamage(), 1e-9);
		assertTrue("flame", arrow.func_70027_ad());
		assertEquals(2, player.field_71071_by.mainInventory[1].field_77994_a);
		// The bow must not also spawn a vanilla arrow.
		assertTrue(all(EntityArrow.class).isEmpty());
		// Placed after the shot, at 8.5 on the arrow's path.
		EntityZombie zombie = zombie(8.5D, 0.5D);
		tickUntilDead(arrow, 40);
		assertTrue(zombie.func_70027_ad());
		assertNotNull(zombie.func_70660_b(Potion.field_76440_q));
	}

	// J20: a quiver feeds a vanilla bow its arrows in order: a plain arrow, then a magic one; empty, the bow no longer draws.
	@Test
	public void quiverFeedsAVanillaBowPlainThenMagicArrows()
	{
		ItemStack bow = hold(new ItemStack(new ItemBow(31000 - 256)));
		ItemStack quiver = new ItemStack(BetterDungeons.quiver);
		quiver.field_77990_d = new NBTTagCompound();
		ItemQuiver.addArrow(quiver, new ItemStack(Item.field_77704_l, 1, 0));
		ItemQuiver.addArrow(quiver, new ItemStack(BetterDungeons.arrow, 1, 6));
		player.field_71071_by.mainInventory[1] = quiver;

		// The arrow added first comes out first.
		draw(bow, 30);
		assertEquals(1, all(EntityArrow.class).size());
		assertTrue(all(EntityArrowMagic.class).isEmpty());

		draw(bow, 30);
		assertEquals(1, all(EntityArrowMagic.class).size());
		assertEquals(6, all(EntityArrowMagic.class).get(0).getType());
		assertFalse(ItemQuiver.haveArrows(quiver));

		bow.func_77973_b().func_77659_a(bow, w, player);
		// With the quiver empty and no loose arrows, the bow does not start.
		assertFalse("nothing left to nock", player.func_71039_bw());
	}

	// J20 guards: a quick release spawns no arrow; on a client world no arrow is spawned either.
	@Test
	public void aQuickReleaseOrAClientWorldShootsNoArrow()
	{
		ItemStack bow = hold(new ItemStack(BetterDungeons.bow));
		player.field_71071_by.mainInventory[1] = new ItemStack(BetterDungeons.arrow, 3, 0);
		draw(bow, 1);
		assertTrue(all(EntityArrowMagic.class).isEmpty());

		// The world and player are swapped for client ones, so draw acts on them with the same bow
		// stack.
		w = Launcher.createWorld(1L, true);
		EntityPlayer client = ModFixture.player(w, 0.5D, 0.5D);
		client.field_71071_by.mainInventory[0] = bow;
		client.field_71071_by.mainInventory[1] = new ItemStack(BetterDungeons.arrow, 3, 0);
		player = client;
		draw(bow, 30);
		assertTrue(all(EntityArrowMagic.class).isEmpty());
	}

	// J21: a water grenade thrown on release soaks and hurts a zombie, puts out its fire, takes one grenade; the thrower is soaked but not hurt.
	@Test
	public void waterGrenadeSoaksAndHurtsWhatIsAroundItButNotTheThrower()
	{
		ItemStack grenades = hold(new ItemStack(BetterDungeons.grenade, 2, EnumProjectile.GRENADE_WATER.id));
		EntityZombie zombie = zombie(3.5D, 0.5D);
		zombie.func_70015_d(5);
		// One tick before reading health, so the fire's first tick is already in the baseline.
		w.tick();
		int health = zombie.func_70630_aN();
		// 2 grenades drop to 1.
		draw(grenades, 5);
		assertEquals(1, grenades.field_77994_a);
		EntityBaseBall ball = all(EntityBaseBall.class).get(0);
		assertEquals(EnumProjectile.GRENADE_WATER.id, ball.getType());
		tickUntilDead(ball, 40);
		assertNotNull(zombie.func_70660_b(Potion.field_76431_k));
		assertFalse(zombie.func_70027_ad());
		// 4 damage from the burst.
		assertEquals(health - 4, zombie.func_70630_aN());
		assertNotNull(player.func_70660_b(Potion.field_76431_k));
		assertEquals(20, player.func_70630_aN());
	}

	// J21: a wind grenade pushes and hurts each mob around it once, however many are in range.
	@Test
	public void windGrenadeHurtsEachMobAroundItOnce()
	{
		ItemStack grenades = hold(new ItemStack(BetterDungeons.grenade, 1, EnumProjectile.GRENADE_WIND.id));
		EntityZombie a = zombie(3.5D, 0.5D);
		EntityZombie b = zombie(3.5D, 1.5D);
		draw(grenades, 5);
		tickUntilDead(all(EntityBaseBall.class).get(0), 40);
		// 20 - 2 for each zombie: a second zombie in range does not double the hit.
		assertEquals(18, a.func_70630_aN());
		assertEquals(18, b.func_70630_aN());
	}

	// J22: the water, dark and wind staffs each launch their ball (14, 10, 16) and wear 2, 4 and 0.
	@Test
	public void projectileStaffsLaunchTheirBallAndWear()
	{
		Item[] staffs = {BetterDungeons.staffWater, BetterDungeons.staffDark, BetterDungeons.staffWind};
		int[] types = {EnumProjectile.BUBBLE.id, EnumProjectile.VAMPIRE.id, EnumProjectile.WINDBALL.id};
		// Parallel to staffs and types by index.
		int[] wear = {2, 4, 0};
		for (int i = 0; i < staffs.length; i++)
		{
			ItemStack staff = hold(new ItemStack(staffs[i]));
			// Staffs fire on use, with no hold.
			staff.func_77973_b().func_77659_a(staff, w, player);
			List<EntityBaseBall> balls = all(EntityBaseBall.class);
			// A new world each round, so only this staff's ball is counted.
			assertEquals(1, balls.size());
			assertEquals(types[i], balls.get(0).getType());
			assertEquals(wear[i], staff.func_77960_j());
		}
	}

	// J22: the wind ball pulls living things beside its path toward it and hurts the one it passes through.
	@Test
	public void windBallPullsAndHurtsLivingThingsNearIt()
	{
		ItemStack staff = hold(new ItemStack(BetterDungeons.staffWind));
		EntityPig inPath = new EntityPig(w);
		inPath.func_70107_b(4.5D, 64D, 0.5D);
		w.func_72838_d(inPath);
		EntityPig aside = new EntityPig(w);
		aside.func_70107_b(4.5D, 64D, 3.5D);
		w.func_72838_d(aside);
		staff.func_77973_b().func_77659_a(staff, w, player);
		double pulled = 0;
		for (int i = 0; i < 6; i++)
		{
			w.tick();
			// The lowest z motion over the ticks, since the pull may last only briefly; negative
			// means toward z = 0.5.
			pulled = Math.min(pulled, aside.field_70179_y);
		}
		assertTrue("pulled toward z = 0.5", pulled < 0D);
		assertTrue(inPath.func_70630_aN() < inPath.func_70667_aM());
	}

	// J26 / issue 6: the revolver fires a bullet that deals 8, sets its 30-tick cooldown and takes one bullet.
	@Test
	public void revolverBulletHitsForEightAndCostsABullet()
	{
		ItemStack pistol = hold(new ItemStack(BetterDungeons.pistol));
		player.field_71071_by.mainInventory[1] = new ItemStack(BetterDungeons.bullet, 2, 0);
		EntityZombie zombie = zombie(8.5D, 0.5D);
		pistol.func_77973_b().func_77659_a(pistol, w, player);
		// Damage holds the cooldown: 30 right after firing.
		assertEquals(30, pistol.func_77960_j());
		assertEquals(1, player.field_71071_by.mainInventory[1].field_77994_a);
		EntityBaseBall bullet = all(EntityBaseBall.class).get(0);
		assertEquals(EnumProjectile.BULLETPISTOL.id, bullet.getType());
		tickUntilDead(bullet, 20);
		// 20 - 8 = 12.
		assertEquals(12, zombie.func_70630_aN());
	}

	// J26 guards: no shot during the cooldown, which the inventory tick lowers by 1; no shot without a bullet unless creative, which keeps its bullets.
	@Test
	public void revolverWaitsForItsCooldownAndNeedsABulletUnlessCreative()
	{
		ItemStack pistol = hold(new ItemStack(BetterDungeons.pistol));
		player.field_71071_by.mainInventory[1] = new ItemStack(BetterDungeons.bullet, 1, 0);
		pistol.func_77973_b().func_77659_a(pistol, w, player);
		// A second use inside the cooldown must not fire.
		pistol.func_77973_b().func_77659_a(pistol, w, player);
		assertEquals("one shot during the cooldown", 1, all(EntityBaseBall.class).size());
		// 30 ticks take the cooldown from 30 to 0.
		for (int i = 0; i < 30; i++)
		{
			w.tick();
		}
		assertEquals(0, pistol.func_77960_j());
		int before = all(EntityBaseBall.class).size();
		pistol.func_77973_b().func_77659_a(pistol, w, player);
		assertEquals("no bullet left", before, all(EntityBaseBall.class).size());
		// Creative fires with no bullet left.
		player.field_71075_bZ.field_75098_d = true;
		pistol.func_77973_b().func_77659_a(pistol, w, player);
		assertEquals(before + 1, all(EntityBaseBall.class).size());
	}

	// J27 / issue 6: the hookshot's hook anchors in a wall and reels the player to it; then the item is free again.
	@Test
	public void hookshotAnchorsInAWallAndReelsThePlayer()
	{
		ItemStack hook = hold(new ItemStack(BetterDungeons.hookShoot));
		// A wall at x = 10, y 64..67, z -2..2, straight ahead.
		for (int y = 64; y < 68; y++)
		{
			for (int z = -2; z <= 2; z++)
			{
				w.func_72832_d(10, y, z, Block.field_71981_t.field_71990_ca, 0, 3);
			}
		}
		hook.func_77973_b().func_77659_a(hook, w, player);
		// The damage value holds the hook entity's id.
		EntityBaseBall ball = (EntityBaseBall) w.func_73045_a(hook.func_77960_j());
		assertNotNull("damage holds the hook's id", ball);
		for (int i = 0; i < 20; i++)
		{
			w.tick();
		}
		assertEquals(EnumProjectile.HOOKSHOTREELING.id, ball.getType());
		// Well past the start at 0.5.
		assertTrue("moved toward the wall", player.field_70165_t > 5D);
		tickUntilDead(ball, 100);
		// One more tick after the hook is removed, for the item to reset to 0.
		w.tick();
		assertEquals("free for the next shot", 0, hook.func_77960_j());
	}

	// J27: a second use retracts a flying hook; the spider hook's hook hurts a mob it hits for 2 + level 3.
	@Test
	public void aSecondUseRetractsTheHookAndAHookHurtsAMob()
	{
		ItemStack hook = hold(new ItemStack(BetterDungeons.longShoot));
		hook.func_77973_b().func_77659_a(hook, w, player);
		Entity ball = w.func_73045_a(hook.func_77960_j());
		// A second use while the hook is still flying.
		hook.func_77973_b().func_77659_a(hook, w, player);
		assertTrue(ball.field_70128_L);
		assertEquals(0, hook.func_77960_j());

		ItemStack spider = hold(new ItemStack(BetterDungeons.spiderHook));
		EntityZombie zombie = zombie(5.5D, 0.5D);
		spider.func_77973_b().func_77659_a(spider, w, player);
		tickUntilDead(w.func_73045_a(spider.func_77960_j()), 40);
		// 20 - (2 + 3) = 15.
		assertEquals(15, zombie.func_70630_aN());
	}

	// Issue 6: a block thrown by EntityBallBlock lands on the ground as that block.
	@Test
	public void aThrownBlockLandsAsABlock()
	{
		// An empty hand: this only sets up the world and player.
		hold(null);
		EntityBallBlock rock = new EntityBallBlock(w, player, 1D, 1D, 0D, Block.field_71981_t);
		w.func_72838_d(rock);
		tickUntilDead(rock, 100);
		int landed = 0;
		// Exactly one block along x 1..29 at y 64, z 0: neither lost nor placed twice.
		for (int x = 1; x < 30; x++)
		{
			if (w.func_72798_a(x, 64, 0) == Block.field_71981_t.field_71990_ca)
			{
				landed++;
			}
		}
		assertEquals(1, landed);
	}
}
