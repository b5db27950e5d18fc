package chocolate.mods.BD.city;

import static org.junit.Assert.assertEquals;

import chocolate.mods.BD.ModFixture;

import java.util.Random;

import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The decorators the skyscraper (BuilderCity) furnishes itself with (J8, issue 4; the building: StructureBuildersTest). */
public class CityTest
{
	/**
	 * Runs once before any test here; each test below still builds its own world through
	 * ModFixture.world().
	 */
	@BeforeClass
	public static void load()
	{
		ModFixture.load();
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
		// Only the last three arguments change between calls. The asserts tie 1,4,1 to a library
		// wall spot, 1,4,5 to the library centre, 3,4,5 to the kitchen centre and 0,4,1 to the
		// empty room.
		decorator.placeDecorationBlock(random, world, 0, 70, 0, 1, 4, 1);
		decorator.placeDecorationBlock(random, world, 2, 70, 0, 1, 4, 5);
		decorator.placeDecorationBlock(random, world, 4, 70, 0, 3, 4, 5);
		decorator.placeDecorationBlock(random, world, 6, 70, 0, 0, 4, 1);
		// The spot is filled with block 98 first, to show that a non-air spot is left as it is and
		// nothing is stacked above it.
		world.func_72832_d(10, 70, 0, 98, 0, 3);
		decorator.placeDecorationBlock(random, world, 10, 70, 0, 1, 4, 1);

		assertEquals(47, world.func_72798_a(0, 70, 0));
		assertEquals(47, world.func_72798_a(0, 72, 0));
		// This is the top of the shelf stack: y 70 to 72 are filled and y 73 is left free.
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
		// Solid block 98 fills x 0..4 and y 65..80. Air at y 66 and 68 later can then only come
		// from cleared headroom, not from an empty world.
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
		// The value func_72805_g returns differs between the flights, 0 going up and 1 on the next
		// flat. The turn back towards low x is checked by it as well as by the block.
		assertEquals(0, world.func_72805_g(4, 69, 0));
		assertEquals(53, world.func_72798_a(4, 70, 0));
		assertEquals(1, world.func_72805_g(4, 70, 0));
		assertEquals(53, world.func_72798_a(0, 74, 0));
		assertEquals(0, world.func_72798_a(0, 66, 0));
		assertEquals(0, world.func_72798_a(0, 68, 0));

		// The pillar at x 21, z 1 runs the full 9 steps given to generateStairsSpiral, y 65 to 73.
		for (int y = 65; y <= 73; y++)
		{
			assertEquals(98, world.func_72798_a(21, y, 1));
		}
		// These are sampled steps round the pillar, each higher than the last: 65, 67, 72 and 73.
		assertEquals(98, world.func_72798_a(20, 65, 0));
		assertEquals(98, world.func_72798_a(22, 67, 0));
		assertEquals(98, world.func_72798_a(20, 72, 1));
		assertEquals(98, world.func_72798_a(20, 73, 0));
	}
}
