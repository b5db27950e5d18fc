package chocolate.mods.BD.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.ModFixture;
import chocolate.mods.BD.mobs.EntityPirate;

import cpw.mods.fml.common.Launcher;

import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

/** Worn armor run by the player tick handler (ServerTickHandler.tickEnd): J37 to J39. */
public class ArmorTickTest
{
	/**
	 * Every piece in this class, the helmet included, goes into equipment slot 1 of a player at
	 * 0.5, 0.5.
	 */
	private static EntityPlayer wearing(World w, Item piece)
	{
		EntityPlayer p = ModFixture.player(w, 0.5, 0.5);
		p.func_70062_b(1, new ItemStack(piece));
		return p;
	}

	// J37: a jump started on the ground is boosted to 1.0 with a fall margin of -2; sneaking gets no boost.
	@Test
	public void cloudBootsBoostAJumpFromTheGround()
	{
		World w = ModFixture.world();
		EntityPlayer p = wearing(w, BetterDungeons.cloudBoots);
		// The first tick settles the player. The jump flag is set only after it, so the boost
		// applies to a jump started on the ground.
		Launcher.tick(w, 1);
		p.field_70703_bu = true;
		Launcher.tick(w, 1);
		assertEquals(1.0, p.field_70181_x, 1e-9);
		assertEquals(-2F, p.field_70143_R, 0F);

		EntityPlayer sneaker = wearing(ModFixture.world(), BetterDungeons.cloudBoots);
		sneaker.func_70095_a(true);
		Launcher.tick(sneaker.field_70170_p, 1);
		sneaker.field_70703_bu = true;
		Launcher.tick(sneaker.field_70170_p, 1);
		// Below 1.0 only means no boost was given; no particular jump height is asserted.
		assertTrue(sneaker.field_70181_x < 1.0);
	}

	// J37: a long fall never builds up 3 blocks of fall distance while the boots are worn.
	@Test
	public void cloudBootsCancelFallDistance()
	{
		World w = ModFixture.world();
		EntityPlayer p = wearing(w, BetterDungeons.cloudBoots);
		// Starting at y 100, a drop below 95 within 30 ticks shows the fall-distance check ran
		// during a real fall.
		p.func_70107_b(0.5, 100, 0.5);
		for (int i = 0; i < 30; i++)
		{
			Launcher.tick(w, 1);
			assertTrue("fall distance " + p.field_70143_R, p.field_70143_R < 3F);
		}
		assertTrue(p.field_70163_u < 95);
	}

	// J38: the target in view has its name and health shown through BossStatus; nothing in view, nothing shown.
	@Test
	public void scouterShowsTargetHealthThroughBossStatus()
	{
		World w = ModFixture.world();
		EntityPlayer p = wearing(w, BetterDungeons.scouter);
		EntityPirate pirate = new EntityPirate(w, 1, 0);
		pirate.func_70107_b(0.5, 64, 5.5);
		w.func_72838_d(pirate);
		// Health 13 differs from the 20 in the text, so the name shows current health against 20.
		pirate.field_70734_aK = 13;
		// Yaw 180 faces away from the pirate at z 5.5; yaw 0, set below, faces it.
		p.field_70177_z = 180F;
		// BossStatus is static, so it is cleared first; a name left from earlier would pass or
		// fail the null check wrongly.
		BossStatus.bossName = null;
		Launcher.tick(w, 1);
		assertNull("looking away", BossStatus.bossName);

		p.field_70177_z = 0F;
		Launcher.tick(w, 1);
		assertEquals("pirate " + pirate.field_70734_aK + "/20", BossStatus.bossName);
	}

	// J39: a turtle piece heals 1 on its own tick of the 400-tick cycle (type * 100), and not on others.
	@Test
	public void turtleArmorHealsOnItsTickOfTheCycle()
	{
		World w = ModFixture.world();
		EntityPlayer p = wearing(w, BetterDungeons.turtlePlate);
		p.field_70734_aK = 10;
		// Tick count 98 becomes 99 and then 100. The plate heals only on 100 of each 400, so
		// health goes 10, 11 and stays 11.
		p.field_70173_aa = 98;
		Launcher.tick(w, 1);
		assertEquals(10, p.field_70734_aK);
		Launcher.tick(w, 1);
		assertEquals(100, p.field_70173_aa % 400);
		assertEquals(11, p.field_70734_aK);
		Launcher.tick(w, 1);
		assertEquals(11, p.field_70734_aK);

		EntityPlayer q = wearing(ModFixture.world(), BetterDungeons.turtleHelmet);
		q.field_70734_aK = 10;
		// This count ticks to 100, the plate's tick. The helmet's tick is 0, so it must not heal
		// here.
		q.field_70173_aa = 99;
		Launcher.tick(q.field_70170_p, 1);
		assertEquals("helmet heals at 0, not 100", 10, q.field_70734_aK);
	}
}
