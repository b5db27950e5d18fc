package chocolate.mods.BD.mobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.EntityGiant;
import chocolate.mods.BD.EntitySummonedUndead;
import chocolate.mods.BD.EntityWormVolcan;
import chocolate.mods.BD.ModFixture;
import chocolate.mods.BD.projectile.EntityBaseBall;

import java.util.Random;

import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Test;

/** The bosses and their special attacks: J42 to J46, issue 5 (casts, specials), issue 10 item 3; the volcano worm's spawn check (issue 18). */
public class BossesTest
{
	/**
	 * This counts EntityBaseBall entries in the world by type only. Each test names the attack
	 * type it waits for, so other projectiles do not count.
	 */
	private static int balls(World w, int type)
	{
		int n = 0;
		for (Object o : w.field_72996_f)
			if (o instanceof EntityBaseBall && ((EntityBaseBall) o).getType() == type)
				n++;
		return n;
	}

	// J42: Shelob picks the player in sight and launches webs (type 13) at it.
	@Test
	public void spiderBossLaunchesWebsAtAPlayer()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 8.5);
		EntitySpiderBoss spider = ModFixture.spawn(w, new EntitySpiderBoss(w), 0.5, 0.5);
		// The loop stops at the first web, within 20 ticks. The target is checked afterwards, so
		// it must be set by then.
		for (int i = 0; i < 20 && balls(w, 13) == 0; i++)
			w.tick();
		assertEquals(player, spider.func_70638_az());
		assertTrue(balls(w, 13) > 0);
	}

	// J42: suffocation is refused; hits now and then call a cave spider and a vertical web; health goes to slot 15.
	@Test
	public void spiderBossHitsCallMinionsAndSyncHealth()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 5.5, 0.5);
		EntitySpiderBoss spider = ModFixture.spawn(w, new EntitySpiderBoss(w), 0.5, 0.5);
		assertEquals(400, spider.field_70734_aK);
		// "inWall" damage returns false and health stays at the spawn value of 400.
		assertFalse(spider.func_70097_a(new DamageSource("inWall"), 10));
		assertEquals(400, spider.field_70734_aK);
		// Minions come at random per hit. Up to 12 hits of 28 give room for one, and 12 × 28 = 336
		// stays below 400, so the boss survives them all.
		for (int i = 0; i < 12 && ModFixture.all(w, EntityCaveSpider.class).size() == 0; i++)
			spider.func_70097_a(DamageSource.func_76365_a(player), 28);
		assertTrue(ModFixture.all(w, EntityCaveSpider.class).size() > 0);
		assertTrue(balls(w, 23) > 0);
		// Slot 15 of field_70180_af must equal health after the hits.
		assertEquals(spider.field_70734_aK, spider.field_70180_af.func_75679_c(15));
	}

	// J43: Monking's melee attack resolves 30 ticks later and smashes what stands in front of it.
	@Test
	public void monkingMeleeSmashResolvesAfterThirtyTicks()
	{
		World w = ModFixture.world();
		EntityGiant monking = ModFixture.spawn(w, new EntityGiant(w), 0.5, 0.5);
		EntityZombie zombie = ModFixture.spawn(w, new EntityZombie(w), 0.5, 2.5);
		monking.func_70785_a(zombie, 4F);
		assertTrue(monking.isAttacking());
		// 25 ticks is inside the 30-tick delay, so the zombie is still at 20. Ten more ticks reach
		// 35, past it.
		for (int i = 0; i < 25; i++)
			w.tick();
		assertEquals(20, zombie.field_70734_aK);
		for (int i = 0; i < 10; i++)
			w.tick();
		assertFalse(monking.isAttacking());
		assertTrue(zombie.field_70734_aK < 20);
	}

	// J43 / issue 5: the golem calls thunder (type 22) on a target beyond 30 (squared), never in between.
	@Test
	public void golemCallsThunderFromRangeOnly()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 20.5);
		EntityGolemBoss golem = ModFixture.spawn(w, new EntityGolemBoss(w), 0.5, 0.5);
		// The second argument acts as a squared distance. 20 is inside 30, and 200 calls must
		// bring no thunder at all.
		for (int i = 0; i < 200; i++)
			golem.func_70785_a(player, 20F);
		assertEquals(0, balls(w, 22));
		// The loop stops at the first thunder, so exactly one is expected. 400 is the player's 20
		// squared.
		for (int i = 0; i < 200 && balls(w, 22) == 0; i++)
			golem.func_70785_a(player, 400F);
		assertEquals(1, balls(w, 22));
	}

	// Issue 10 item 3 / J44: the king walker strips one armor slot per fifth of health lost.
	@Test
	public void walkerBossStripsOneSlotPerHealthStep()
	{
		World w = ModFixture.world();
		EntityWalkerBoss boss = ModFixture.spawn(w, new EntityWalkerBoss(w), 0.5, 0.5);
		// Health is set directly against the 300 spawn health asserted below. The strip shows only
		// after the next world tick.
		boss.field_70734_aK = 100;
		w.tick();
		assertNull(boss.func_71124_b(2));
		assertNotNull(boss.func_71124_b(1));
		assertNotNull(boss.func_71124_b(3));
		boss.field_70734_aK = 50;
		w.tick();
		assertNull(boss.func_71124_b(1));
		assertNotNull(boss.func_71124_b(3));
	}

	// J44: fall, explosion and fire never hurt the king walker; a target 15-40 away is reached by teleport.
	@Test
	public void walkerBossRefusesSomeDamageAndTeleportsToFarTargets()
	{
		World w = ModFixture.world();
		EntityWalkerBoss boss = ModFixture.spawn(w, new EntityWalkerBoss(w), 0.5, 0.5);
		// Each refused source returns false, and health stays at 300.
		assertFalse(boss.func_70097_a(new DamageSource("fall"), 5));
		assertFalse(boss.func_70097_a(new DamageSource("explosion"), 5));
		assertFalse(boss.func_70097_a(new DamageSource("fire"), 5));
		assertEquals(300, boss.field_70734_aK);

		EntityPlayer player = ModFixture.player(w, 0.5, 25.5);
		boss.func_70624_b(player);
		// The teleport is shown by closing 25 blocks to under 4 within 5 ticks.
		for (int i = 0; i < 5 && boss.func_70032_d(player) > 4; i++)
			w.tick();
		assertTrue(boss.func_70032_d(player) < 4);
	}

	// J45: a level 7 slime boss is size 8 with (1+7+difficulty)*2 health, stays while alive and hits by size.
	@Test
	public void slimeBossSizeHealthAndContactDamage()
	{
		World w = ModFixture.world();
		EntitySecretBoss slime = ModFixture.spawn(w, new EntitySecretBoss(w, 7), 0.5, 0.5);
		assertEquals(8, slime.func_70809_q());
		// For example, at difficulty 2 this is (1 + 7 + 2) * 2 = 20.
		assertEquals((1 + 7 + w.field_73013_u) * 2, slime.field_70734_aK);
		// While health is above zero, this call leaves field_70128_L false.
		slime.func_70106_y();
		assertFalse(slime.field_70128_L);

		NBTTagCompound nbt = new NBTTagCompound();
		slime.func_70014_b(nbt);
		// The one-argument constructor gets its size 8 from NBT alone.
		EntitySecretBoss loaded = new EntitySecretBoss(w);
		loaded.func_70037_a(nbt);
		assertEquals(8, loaded.func_70809_q());

		EntityPlayer player = ModFixture.player(w, 2.5, 0.5);
		w.tick();
		// The player 2 away takes the size, 8, in one tick: 20 - 8.
		assertEquals(20 - 8, player.field_70734_aK);

		// Killed, it splits into two bosses one level lower.
		slime.field_70734_aK = 0;
		// With health 0 the same call removes the boss. The count skips the parent and looks for
		// size 7, one level lower.
		slime.func_70106_y();
		assertTrue(slime.field_70128_L);
		int children = 0;
		for (Object e : w.field_72996_f)
			if (e instanceof EntitySecretBoss && e != slime && ((EntitySecretBoss) e).func_70809_q() == 7)
				children++;
		assertEquals(2, children);
	}

	// J45: the slime boss turns and hops toward the nearest player within 30 (25 away here).
	@Test
	public void slimeBossHopsTowardTheNearestPlayer()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 25.5, 0.5);
		EntitySecretBoss slime = ModFixture.spawn(w, new EntitySecretBoss(w, 1), 0.5, 0.5);
		double before = slime.func_70032_d(player);
		// The boss must close at least 2 of the 25 blocks within 100 ticks.
		for (int i = 0; i < 100; i++)
			w.tick();
		assertTrue(slime.func_70032_d(player) < before - 2);
	}

	// Issue 5 / J46: within range the pig mage summons 3 undead, casts a fireball (11) and a fire wall (19); far off, no fireball.
	@Test
	public void pigMageCastsWithinRange()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 6.5);
		EntityPigMage mage = ModFixture.spawn(w, new EntityPigMage(w), 0.5, 0.5);
		mage.field_70122_E = true;
		// 36 is 6 squared, the player's distance. Two calls must leave exactly one fireball, one
		// fire wall and three undead.
		mage.func_70785_a(player, 36F);
		mage.func_70785_a(player, 36F);
		assertEquals(1, balls(w, 11));
		assertEquals(1, balls(w, 19));
		assertEquals(3, ModFixture.all(w, EntitySummonedUndead.class).size());

		World far = ModFixture.world();
		EntityPlayer distant = ModFixture.player(far, 0.5, 20.5);
		EntityPigMage other = ModFixture.spawn(far, new EntityPigMage(far), 0.5, 0.5);
		// 400 is 20 squared, the distant player's range; no fireball may come from it.
		other.func_70785_a(distant, 400F);
		other.func_70785_a(distant, 400F);
		assertEquals(0, balls(far, 11));
	}

	// Issue 5: the pirate captain fires a volley of three bullets (15) at a player it sees within 20.
	@Test
	public void pirateCaptainFiresAVolley()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 10.5);
		EntityPirateBoss captain = ModFixture.spawn(w, new EntityPirateBoss(w), 0.5, 0.5);
		captain.func_70624_b(player);
		// This keeps the most bullets alive at once over 100 ticks. A count at the end alone would
		// miss bullets gone by then.
		int most = 0;
		for (int i = 0; i < 100; i++)
		{
			w.tick();
			most = Math.max(most, balls(w, 15));
		}
		assertTrue("most bullets at once " + most, most >= 3);
	}

	// Issue 18: the volcano worm's depth chance follows its height, not its x.
	@Test
	public void volcanoWormSpawnsByDepth()
	{
		World w = ModFixture.world();
		EntityWormVolcan worm = new EntityWormVolcan(w);
		// With nextInt fixed at 0 chance is taken out, so the two results differ only by position.
		worm.field_70146_Z = new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				return 0;
			}
		};
		// Deep at a large x is allowed and high at x 0 is refused. If x decided, the far x would
		// be the one refused.
		worm.func_70107_b(100.5, 20, 0.5);
		assertTrue(worm.func_70601_bi());
		worm.func_70107_b(0.5, 100, 0.5);
		assertFalse(worm.func_70601_bi());
	}
}
