package chocolate.mods.BD;

import static org.junit.Assert.*;

import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.mobs.EntityZombieArmored;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The one-use dungeon spawner block (J14) and the mod's spawn eggs (issue 7). */
public class SpawningTest
{
	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/**
	 * Places the mod's spawner at 0, 64, 0 and sets its mob set and metadata on the tile entity
	 * the world made for it, so every test starts from a fresh spawner.
	 */
	private static BlockTileEntityMobSpawner spawner(World world, int mob, int metadata)
	{
		world.func_72832_d(0, 64, 0, BetterDungeons.spawnerBlock.field_71990_ca, 0, 3);
		BlockTileEntityMobSpawner te = (BlockTileEntityMobSpawner) world.func_72796_p(0, 64, 0);
		te.mob = mob;
		te.metadata = metadata;
		return te;
	}

	// J14: with a survival player in range, after its 20-tick delay the spawner spawns its set's
	// mob once at its centre, then turns into air.
	@Test
	public void spawnerSpawnsItsMobSetOnceThenVanishes()
	{
		World world = ModFixture.world();
		ModFixture.player(world, 3, 3);
		spawner(world, 2, 0);

		// Twenty ticks only run out the delay. The spawn comes on the 21st tick, so here the block
		// still stands and no mob exists.
		for (int i = 0; i < 20; i++)
		{
			world.tick();
		}
		assertTrue(ModFixture.all(world, EntityZombieArmored.class).isEmpty());
		assertEquals(BetterDungeons.spawnerBlock.field_71990_ca, world.func_72798_a(0, 64, 0));

		world.tick();
		List<EntityZombieArmored> mobs = ModFixture.all(world, EntityZombieArmored.class);
		assertEquals(1, mobs.size());
		// The mob stands at the centre of block 0, 0, which is 0.5, 0.5.
		assertEquals(0.5D, mobs.get(0).field_70165_t, 0.01D);
		assertEquals(0.5D, mobs.get(0).field_70161_v, 0.01D);
		assertEquals(0, world.func_72798_a(0, 64, 0));

		// Thirty more ticks add no mob, because the block is now air.
		for (int i = 0; i < 30; i++)
		{
			world.tick();
		}
		assertEquals(1, ModFixture.all(world, EntityZombieArmored.class).size());
	}

	// J14 guards: a creative player in range, or no player, keeps it waiting; six mobs of the
	// class around it stop the cycle, redraw the delay and keep the block.
	@Test
	public void spawnerWaitsForASurvivalPlayerAndStopsWhenCrowded()
	{
		World world = ModFixture.world();
		// At 40, 40 the player is out of range, so after 40 ticks the delay must still read 20.
		EntityPlayer player = ModFixture.player(world, 40, 40);
		BlockTileEntityMobSpawner te = spawner(world, 2, 0);
		for (int i = 0; i < 40; i++)
		{
			world.tick();
		}
		assertEquals(20, te.delay);

		// The player is moved into range, but with field_75098_d set the delay still holds at 20.
		player.func_70107_b(3, 64, 3);
		player.field_71075_bZ.field_75098_d = true;
		for (int i = 0; i < 40; i++)
		{
			world.tick();
		}
		assertEquals(20, te.delay);
		assertTrue(ModFixture.all(world, EntityZombieArmored.class).isEmpty());

		player.field_71075_bZ.field_75098_d = false;
		// Twenty ticks bring the delay to its end. The six mobs are added just before the tick
		// that would spawn.
		for (int i = 0; i < 20; i++)
		{
			world.tick();
		}
		for (int i = 0; i < 6; i++)
		{
			Entity z = new EntityZombieArmored(world, 0);
			z.func_70107_b(0.5D, 64, 0.5D);
			world.func_72838_d(z);
		}
		world.tick();
		assertEquals(6, ModFixture.all(world, EntityZombieArmored.class).size());
		assertEquals(BetterDungeons.spawnerBlock.field_71990_ca, world.func_72798_a(0, 64, 0));
		// The redrawn delay lies from 199 to 799 inclusive.
		assertTrue(te.delay >= 199 && te.delay < 800);
	}

	// J14: config numMobsPerSpawner sets how many mobs come at once; below 1 it spawns one vanilla
	// mob picked by the metadata (5-9 a skeleton) instead of the set.
	@Test
	public void spawnerCountComesFromTheConfig()
	{
		// The config is shared static state, so the finally block restores it for the other tests.
		int saved = BetterDungeons.config.numMobsPerSpawner;
		try
		{
			BetterDungeons.config.numMobsPerSpawner = 3;
			World world = ModFixture.world();
			ModFixture.player(world, 3, 3);
			spawner(world, 2, 0);
			// 21 ticks is the 20-tick delay plus the tick that spawns.
			for (int i = 0; i < 21; i++)
			{
				world.tick();
			}
			assertEquals(3, ModFixture.all(world, EntityZombieArmored.class).size());

			BetterDungeons.config.numMobsPerSpawner = 0;
			world = ModFixture.world();
			ModFixture.player(world, 3, 3);
			// Metadata 7 lies in 5-9, so the vanilla pick is a skeleton.
			spawner(world, 2, 7);
			for (int i = 0; i < 21; i++)
			{
				world.tick();
			}
			assertEquals(1, ModFixture.all(world, EntitySkeleton.class).size());
			// Comparing the exact class rules out any subclass of EntitySkeleton.
			assertEquals(EntitySkeleton.class, ModFixture.all(world, EntitySkeleton.class).get(0).getClass());
			assertTrue(ModFixture.all(world, EntityZombieArmored.class).isEmpty());
			assertEquals(0, world.func_72798_a(0, 64, 0));
		}
		finally
		{
			BetterDungeons.config.numMobsPerSpawner = saved;
		}
	}

	// Issue 7: an egg whose damage is a mob set spawns that set's warrior on the clicked block;
	// a survival player uses the egg up, a creative one keeps it.
	@Test
	public void eggOfAMobDamageSpawnsThatMobWhereUsed()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 10, 10);
		// A stack of two with damage 2, so mob set 2. One use must leave one egg.
		ItemStack egg = new ItemStack(BetterDungeons.egg, 2, 2);

		// Clicking the top face (1) of block 4, 63, 6 puts the mob at the centre of the block
		// above: 4.5, 64, 6.5.
		assertTrue(egg.func_77973_b().func_77648_a(egg, player, world, 4, 63, 6, 1, 0.5F, 1F, 0.5F));
		List<EntityZombieArmored> mobs = ModFixture.all(world, EntityZombieArmored.class);
		assertEquals(1, mobs.size());
		assertEquals(4.5D, mobs.get(0).field_70165_t, 0.01D);
		assertEquals(64D, mobs.get(0).field_70163_u, 0.01D);
		assertEquals(6.5D, mobs.get(0).field_70161_v, 0.01D);
		assertEquals(1, egg.field_77994_a);

		player.field_71075_bZ.field_75098_d = true;
		// With field_75098_d set, a second mob appears but the stack stays at 1.
		egg.func_77973_b().func_77648_a(egg, player, world, 4, 63, 6, 1, 0.5F, 1F, 0.5F);
		assertEquals(2, ModFixture.all(world, EntityZombieArmored.class).size());
		assertEquals(1, egg.field_77994_a);
	}

	// Issue 7: the egg of damage 502 builds the stronghold from the clicked block: its base on
	// the surface and its rooms dug into the stone below.
	@Test
	public void eggOfDamage502BuildsTheStronghold()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, -10, -10);
		ItemStack egg = new ItemStack(BetterDungeons.egg, 1, 502);

		assertTrue(egg.func_77973_b().func_77648_a(egg, player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));
		int above = 0;
		int below = 0;
		// These are only lower bounds. Non-air is counted from y 64 up, and non-stone from y 1 to
		// 59, across a 100 by 100 area.
		for (int x = -20; x < 80; x++)
		{
			for (int z = -20; z < 80; z++)
			{
				for (int y = 64; y < 90; y++)
				{
					if (world.func_72798_a(x, y, z) != 0)
					{
						above++;
					}
				}
				for (int y = 1; y < 60; y++)
				{
					if (world.func_72798_a(x, y, z) != Block.field_71981_t.field_71990_ca)
					{
						below++;
					}
				}
			}
		}
		assertTrue("base blocks " + above, above > 200);
		assertTrue("rooms " + below, below > 10000);
		assertEquals(0, egg.field_77994_a);
	}
}
