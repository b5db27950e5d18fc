package chocolate.mods.BD.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.ModFixture;
import chocolate.mods.BD.dungeonRegister.DungeonSkyscraper;

import java.util.Arrays;
import java.util.Properties;
import java.util.Random;

import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The skyscraper (BuilderCity) and the decorators it furnishes itself with (J8, issue 4). */
public class CityTest
{
	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	private static int count(World world, int id, int x1, int x2, int y1, int y2, int z1, int z2)
	{
		int n = 0;
		for (int x = x1; x <= x2; x++)
		{
			for (int y = y1; y <= y2; y++)
			{
				for (int z = z1; z <= z2; z++)
				{
					if (world.func_72798_a(x, y, z) == id)
					{
						n++;
					}
				}
			}
		}
		return n;
	}

	// J8: a skyscraper of 3 by 3 rooms of 8 and 5 flats of 5 (shape and blocks not randomised):
	// stone brick floors, glass windows, roof with a fence ring at 25 up, a ladder lift at the
	// centre (footprint under 25) through every floor, an entrance with porch and torches on each
	// face, and furnished rooms with doors between rooms of different types.
	@Test
	public void skyscraperHasFloorsWindowsRoofLiftEntrancesAndRooms()
	{
		DungeonSkyscraper skyscraper = new DungeonSkyscraper();
		Properties prop = new Properties();
		prop.setProperty("rooms", "3");
		prop.setProperty("roomSize", "8");
		prop.setProperty("flats", "5");
		prop.setProperty("flatSize", "5");
		prop.setProperty("randomizeShape", "false");
		prop.setProperty("randomizeBlocks", "false");
		prop.setProperty("incDecreaseShape", "false");
		prop.setProperty("irregularShape", "false");
		skyscraper.readSpecialData(prop);
		World world = ModFixture.world();
		skyscraper.getBuilder().generate(new Random(1), world, 0, 64, 0, 0);

		assertEquals(98, world.func_72798_a(2, 69, 3));
		assertTrue(Arrays.asList(20, 102).contains(world.func_72798_a(0, 66, 3)));
		assertEquals(98, world.func_72798_a(2, 89, 3));
		assertTrue(world.func_72798_a(0, 90, 5) != 0);
		for (int h = 1; h <= 25; h++)
		{
			assertEquals(65, world.func_72798_a(12, 64 + h, 12));
			assertEquals(4, world.func_72805_g(12, 64 + h, 12));
			assertEquals(98, world.func_72798_a(13, 64 + h, 12));
		}
		assertEquals(0, world.func_72798_a(12, 90, 12));
		// Side 1 (low x) in full; the other faces by their opening.
		for (int z = 11; z <= 13; z++)
		{
			for (int h = 1; h <= 3; h++)
			{
				assertEquals(0, world.func_72798_a(0, 64 + h, z));
			}
			assertEquals(4, world.func_72798_a(-1, 64, z));
			assertEquals(4, world.func_72798_a(-3, 64, z));
		}
		assertEquals(50, world.func_72798_a(-1, 66, 10));
		assertEquals(2, world.func_72805_g(-1, 66, 14));
		assertEquals(0, world.func_72798_a(24, 66, 12));
		assertEquals(0, world.func_72798_a(12, 66, 0));
		assertEquals(0, world.func_72798_a(12, 66, 24));
		assertEquals(4, world.func_72798_a(12, 64, 27));

		int furniture = 0;
		for (int id : new int[] { 47, 58, 72, 54, 61 })
		{
			furniture += count(world, id, 1, 23, 65, 88, 1, 23);
		}
		assertTrue(furniture > 0);
		assertTrue(count(world, 64, 1, 23, 65, 88, 1, 23) > 0);
	}

	// Issue 4: DecoratorRoom furnishes only air; a library wall spot gets bookshelves 3 high under
	// a free top block, its centre a crafting table; a kitchen centre a fence table with a
	// pressure plate; an empty room nothing.
	@Test
	public void roomDecoratorFurnishesOnlyAirByRoomType()
	{
		World world = ModFixture.world();
		DecoratorRoom decorator = new DecoratorRoom();
		Random random = new Random(1);
		decorator.placeDecorationBlock(random, world, 0, 70, 0, 1, 4, 1);
		decorator.placeDecorationBlock(random, world, 2, 70, 0, 1, 4, 5);
		decorator.placeDecorationBlock(random, world, 4, 70, 0, 3, 4, 5);
		decorator.placeDecorationBlock(random, world, 6, 70, 0, 0, 4, 1);
		world.func_72832_d(10, 70, 0, 98, 0, 3);
		decorator.placeDecorationBlock(random, world, 10, 70, 0, 1, 4, 1);

		assertEquals(47, world.func_72798_a(0, 70, 0));
		assertEquals(47, world.func_72798_a(0, 72, 0));
		assertEquals(0, world.func_72798_a(0, 73, 0));
		assertEquals(58, world.func_72798_a(2, 70, 0));
		assertEquals(85, world.func_72798_a(4, 70, 0));
		assertEquals(72, world.func_72798_a(4, 71, 0));
		assertEquals(0, world.func_72798_a(6, 70, 0));
		assertEquals(98, world.func_72798_a(10, 70, 0));
		assertEquals(0, world.func_72798_a(10, 71, 0));
	}

	// Issue 4: DecoratorStairs' straight flights (oak stairs, 2 wide, up towards high x then back
	// towards low x on the next flat, headroom cleared) and spiral (stone brick steps round a
	// pillar, one block up per step).
	@Test
	public void stairsDecoratorBuildsFlightsAndSpirals()
	{
		World world = ModFixture.world();
		DecoratorStairs stairs = new DecoratorStairs();
		for (int y = 65; y <= 80; y++)
		{
			for (int x = 0; x <= 4; x++)
			{
				world.func_72832_d(x, y, 0, 98, 0, 3);
			}
		}
		stairs.generateStairs(new Random(1), world, 0, 64, 0, 10, 5);
		stairs.generateStairsSpiral(new Random(1), world, 20, 64, 0, 9, 5);

		assertEquals(53, world.func_72798_a(0, 65, 0));
		assertEquals(53, world.func_72798_a(4, 69, 1));
		assertEquals(0, world.func_72805_g(4, 69, 0));
		assertEquals(53, world.func_72798_a(4, 70, 0));
		assertEquals(1, world.func_72805_g(4, 70, 0));
		assertEquals(53, world.func_72798_a(0, 74, 0));
		assertEquals(0, world.func_72798_a(0, 66, 0));
		assertEquals(0, world.func_72798_a(0, 68, 0));

		for (int y = 65; y <= 73; y++)
		{
			assertEquals(98, world.func_72798_a(21, y, 1));
		}
		assertEquals(98, world.func_72798_a(20, 65, 0));
		assertEquals(98, world.func_72798_a(22, 67, 0));
		assertEquals(98, world.func_72798_a(20, 72, 1));
		assertEquals(98, world.func_72798_a(20, 73, 0));
	}
}
