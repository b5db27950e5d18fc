package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Builds a nether city in the 100 by 100 square whose low corner is x, z, at height y: four
 * walkways of nether brick each way with nether fence rails, and a nether brick
 * building at each of the 16 crossings. Every building has a doorway on each side, a glowstone
 * (89) light in its roof, a spawner of the mob set and a chest.
 */
public class BuilderNether extends BuilderBase {

	public BuilderNether() {
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		// Mob set 0 for callers that give none.
		generate(random, world, x, y, z, 0);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		// Walkways are 3 wide, centred 12, 37, 62 and 87 blocks in, with their floor at y - 1 and
		// rails on both edges at y.
		for (int w = 0; w < 4; w++) {
			// w = 3 gives c = 87, and its outer rail at 89 still lies inside the 100 square.
			int c = 12 + w * 25;
			for (int i = 0; i < 100; i++)
				for (int o = -2; o <= 2; o++) {
					int id = (o == -2 || o == 2) ? Block.field_72098_bB.field_71990_ca : Block.field_72033_bA.field_71990_ca;
					int dy = (o == -2 || o == 2) ? 0 : -1;
					world.func_72832_d(x + i, y + dy, z + c + o, id, 0, 2);
					world.func_72832_d(x + c + o, y + dy, z + i, id, 0, 2);
				}
		}

		// Buildings are 11 by 11 on the crossings, 6 to 11 high inside.
		for (int bx = 0; bx < 4; bx++)
			for (int bz = 0; bz < 4; bz++) {
				// bx = 0 spans 7 to 17, centred on the walkway at 12, so each building covers one
				// crossing.
				int sx = x + 7 + bx * 25;
				int sz = z + 7 + bz * 25;
				int high = 6 + random.nextInt(6);
				for (int i = 0; i <= 10; i++)
					for (int h = -1; h <= high; h++)
						for (int k = 0; k <= 10; k++) {
							boolean wall = i == 0 || i == 10 || k == 0 || k == 10 || h == -1 || h == high;
							// Doorways 3 wide and 3 high in the middle of each wall.
							boolean door = h >= 0 && h <= 2 && ((i >= 4 && i <= 6) || (k >= 4 && k <= 6)) && (i == 0 || i == 10 || k == 0 || k == 10);
							// Walkways are laid first, so this pass clears their rails inside each
							// building and overwrites their floor under it.
							world.func_72832_d(sx + i, y + h, sz + k, wall && !door ? Block.field_72033_bA.field_71990_ca : 0, 0, 2);
						}
				// The light replaces the roof block at the centre.
				world.func_72832_d(sx + 5, y + high, sz + 5, 89, 0, 2);
				b.addCustomBlock(sx + 5, y, sz + 5, 300, random.nextInt(10), world, mob);
				b.addChest(random, world, sx + 1, y, sz + 1);
			}
	}
}
