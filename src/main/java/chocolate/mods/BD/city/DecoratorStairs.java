package chocolate.mods.BD.city;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Ways up through a BuilderCity building, from the ground floor at y to the roof at y +
 * buildingHeight. Each cuts through the floors it crosses.
 */
public class DecoratorStairs {

	public DecoratorStairs() {
	}

	/**
	 * A ladder shaft at x, z against a stone brick column at x + 1, from the first block above
	 * the ground floor up through the roof.
	 */
	public void generateStairsLift(Random random, World world, int x, int y, int z, int buildingHeight, int flatHeight) {
		// The column and ladder rise from y + 1 to the roof level y + buildingHeight.
		for (int h = 1; h <= buildingHeight; h++) {
			world.func_72832_d(x + 1, y + h, z, Block.field_72007_bm.field_71990_ca, 0, 2);
			world.func_72832_d(x, y + h, z, Block.field_72055_aF.field_71990_ca, 4, 2);
		}
		// Opens the block above the top of the shaft.
		world.func_72832_d(x, y + buildingHeight + 1, z, 0, 0, 2);
	}

	/**
	 * Straight flights of oak stairs (53), 2 wide on z, one flight of flatHeight steps per flat.
	 * Flights go up towards high x and low x in turn, so they stay within flatHeight blocks of x,
	 * and the 3 blocks above each step are cleared.
	 */
	public void generateStairs(Random random, World world, int x, int y, int z, int buildingHeight, int flatHeight) {
		for (int h = 0; h < buildingHeight; h++) {
			// flatHeight must be at least 1, as 0 throws ArithmeticException. With flatHeight 4, h
			// = 5 is step 1 of the second flight, at x + 2.
			int step = h % flatHeight;
			boolean up = (h / flatHeight) % 2 == 0;
			int sx = up ? x + step : x + flatHeight - 1 - step;
			for (int w = 0; w < 2; w++) {
				world.func_72832_d(sx, y + h + 1, z + w, 53, up ? 0 : 1, 2);
				// Clearing 3 blocks above each step cuts the way through floors and ceilings.
				for (int a = 2; a <= 4; a++)
					world.func_72832_d(sx, y + h + a, z + w, 0, 0, 2);
			}
		}
	}

	/**
	 * A spiral of single steps round a stone brick pillar at x + 1, z + 1, rising one block per
	 * step through the 8 cells around it, with the 3 blocks above each step cleared.
	 */
	public void generateStairsSpiral(Random random, World world, int x, int y, int z, int buildingHeight, int flatHeight) {
		// The offsets walk the 8 cells around the centre in turn, so the spiral repeats every 8
		// blocks of height.
		int[] ringX = new int[] { 0, 1, 2, 2, 2, 1, 0, 0 };
		int[] ringZ = new int[] { 0, 0, 0, 1, 2, 2, 2, 1 };
		for (int h = 0; h < buildingHeight; h++) {
			// The pillar grows with the steps, reaching y + buildingHeight.
			world.func_72832_d(x + 1, y + h + 1, z + 1, Block.field_72007_bm.field_71990_ca, 0, 2);
			int sx = x + ringX[h % 8];
			int sz = z + ringZ[h % 8];
			world.func_72832_d(sx, y + h + 1, sz, Block.field_72007_bm.field_71990_ca, 0, 2);
			for (int a = 2; a <= 4; a++)
				world.func_72832_d(sx, y + h + a, sz, 0, 0, 2);
		}
	}
}
