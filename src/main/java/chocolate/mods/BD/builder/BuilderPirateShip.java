package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.ItemDoor;
import net.minecraft.world.World;

/**
 * Builds a pirate ship 31 long on x and 9 wide on z, bow at the high x end: a plank hull with a
 * hold below the deck, a fence rail, two log masts with wool sails and a cabin at the stern. The
 * hold has spawners of the mob set and chests, and the cabin has a spawner and a treasure chest.
 */
public class BuilderPirateShip extends BuilderBase {

	public BuilderPirateShip() {
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 3);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		int planks = Block.field_71988_x.field_71990_ca;
		// The keel sits 2 below the ground or water height at the middle of the ship, and the deck
		// 2 above it. z + 4 is the centre line.
		int by = world.func_72825_h(x + 15, z + 4) - 2;
		int cz = z + 4;

		// Hull layers 0 to 3 are a plank shell around an empty hold, and layer 4 is the deck. A
		// rail of fences runs round the deck edge.
		for (int i = 0; i <= 30; i++)
			for (int ly = 0; ly <= 5; ly++)
				for (int dz = -4; dz <= 4; dz++) {
					// A block is an edge when an x or z neighbour lies outside the hull. Layer 5
					// tests with layer 4's shape, so the rail follows the deck rim.
					boolean edge = !inHull(i + 1, Math.min(ly, 4), dz) || !inHull(i - 1, Math.min(ly, 4), dz) || !inHull(i, Math.min(ly, 4), dz + 1) || !inHull(i, Math.min(ly, 4), dz - 1);
					if (ly == 5) {
						if (inHull(i, 4, dz) && edge)
							world.func_72832_d(x + i, by + ly, cz + dz, Block.field_72031_aZ.field_71990_ca, 0, 2);
					} else if (inHull(i, ly, dz)) {
						// Layer 0 (keel) and layer 4 (deck) are solid; in between only the edge is
						// plank. Example: ground 64 gives keel 62 and deck 66.
						world.func_72832_d(x + i, by + ly, cz + dz, (ly == 0 || ly == 4 || edge) ? planks : 0, 0, 2);
					}
				}
		// A hatch into the hold.
		world.func_72832_d(x + 14, by + 4, cz + 2, 0, 0, 2);

		// Masts of logs through the deck, each with a wool (35) sail across the ship.
		for (int m = 12; m <= 22; m += 10) {
			// m is 12, then 22. Each mast starts at by + 1 inside the hold and rises 16 blocks.
			for (int ly = 1; ly <= 16; ly++)
				world.func_72832_d(x + m, by + ly, cz, Block.field_71951_J.field_71990_ca, 0, 2);
			// The sail hangs one block toward the bow of its mast, 7 wide across z and 7 high.
			for (int ly = 8; ly <= 14; ly++)
				for (int dz = -3; dz <= 3; dz++)
					world.func_72832_d(x + m + 1, by + ly, cz + dz, 35, 0, 2);
		}

		// The cabin at the stern: 7 by 7 on the deck, 4 high, door on its bow side.
		for (int i = 1; i <= 7; i++)
			for (int ly = 5; ly <= 8; ly++)
				for (int dz = -3; dz <= 3; dz++) {
					// The cabin spans x + 1 to x + 7, and ly 8 is its roof, so the inside is 3
					// high above the deck.
					boolean wall = i == 1 || i == 7 || dz == -3 || dz == 3 || ly == 8;
					world.func_72832_d(x + i, by + ly, cz + dz, wall ? planks : 0, 0, 2);
				}
		// Clears the doorway in the bow-side wall (i = 7) before the door goes in.
		world.func_72832_d(x + 7, by + 5, cz, 0, 0, 2);
		ItemDoor.func_77869_a(world, x + 7, by + 5, cz, 2, Block.field_72054_aE);
		b.addCustomBlock(x + 4, by + 5, cz, 300, random.nextInt(10), world, mob);
		b.addCustomBlock(x + 2, by + 5, cz - 2, 301, 0, world, mob);

		// The hold: three spawners on the centre line and two chests against the sides.
		for (int i = 8; i <= 24; i += 8)
			b.addCustomBlock(x + i, by + 1, cz, 300, random.nextInt(10), world, mob);
		b.addChest(random, world, x + 12, by + 1, cz + 2);
		b.addChest(random, world, x + 20, by + 1, cz - 2);
	}

	/**
	 * Hull half width: 2 at the keel, 3 on the next layer and 4 above, narrowed towards the bow so
	 * the last blocks come to a point.
	 */
	private boolean inHull(int i, int ly, int dz) {
		// An out-of-range i counts as outside, so the end blocks at i = 0 and i = 30 are always
		// edges.
		if (i < 0 || i > 30)
			return false;
		// Example: ly 0 gives 2 and ly 1 gives 3. The bow narrowing starts at i = 23; half is 1 at
		// i = 28 and 0 at i = 29 and 30.
		int half = Math.min(Math.min(ly + 2, 4), (30 - i) / 2);
		return Math.abs(dz) <= half;
	}
}
