package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.ItemDoor;
import net.minecraft.world.World;

/**
 * Builds a castle on the ground: a 31 by 31 curtain wall with battlements and a gate on the low z
 * side, a tower on each corner and a three-floor keep in the middle. Towers hold a spawner and a
 * chest, and the keep holds spawners, chests and a treasure chest on its top floor.
 */
public class BuilderCastle extends BuilderBase {

	/**
	 * BuilderCastleSnow replaces these three values.
	 */
	int wallBlock = Block.field_72007_bm.field_71990_ca;
	/**
	 * Package-private so BuilderCastleSnow can set them in its constructor before generate reads
	 * them.
	 */
	int floorBlock = Block.field_71978_w.field_71990_ca;
	int mobID = 1;

	public BuilderCastle() {
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, mobID);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		// x and z are the low corner. The castle stands on the ground height at its centre, so the
		// y passed in is not used.
		y = world.func_72825_h(x + 15, z + 15);

		// Courtyard floor and a hollow curtain wall 7 high, with a merlon on every other top block.
		fill(world, x, y - 1, z, x + 30, y - 1, z + 30, floorBlock);
		// Filled solid and then hollowed, so only the outer ring of the 31 by 31 square stays as a
		// wall 1 thick.
		fill(world, x, y, z, x + 30, y + 6, z + 30, wallBlock);
		fill(world, x + 1, y, z + 1, x + 29, y + 6, z + 29, 0);
		// Even offsets 0 to 30 reach both corners, giving 16 merlons on each side.
		for (int i = 0; i <= 30; i += 2) {
			world.func_72832_d(x + i, y + 7, z, wallBlock, 0, 2);
			world.func_72832_d(x + i, y + 7, z + 30, wallBlock, 0, 2);
			world.func_72832_d(x, y + 7, z + i, wallBlock, 0, 2);
			world.func_72832_d(x + 30, y + 7, z + i, wallBlock, 0, 2);
		}
		// The gate: 3 wide and 4 high in the middle of the low z wall.
		fill(world, x + 14, y, z, x + 16, y + 3, z, 0);

		// Corner towers are 7 by 7 and 11 high, overhanging the wall corner by one block. Each
		// has a doorway on its side facing the courtyard, a spawner of the mob set and a chest.
		for (int i = 0; i < 4; i++) {
			// Even i is a low x corner and i below 2 a low z corner. A tower spans x - 1 to x + 5
			// or x + 25 to x + 31, one past the wall.
			int tx = (i % 2 == 0) ? x - 1 : x + 25;
			int tz = (i < 2) ? z - 1 : z + 25;
			// Starts at y - 1 so each tower has its own floor under the hollowed inside.
			fill(world, tx, y - 1, tz, tx + 6, y + 10, tz + 6, wallBlock);
			fill(world, tx + 1, y, tz + 1, tx + 5, y + 10, tz + 5, 0);
			for (int j = 0; j <= 6; j += 2) {
				world.func_72832_d(tx + j, y + 11, tz, wallBlock, 0, 2);
				world.func_72832_d(tx + j, y + 11, tz + 6, wallBlock, 0, 2);
				world.func_72832_d(tx, y + 11, tz + j, wallBlock, 0, 2);
				world.func_72832_d(tx + 6, y + 11, tz + j, wallBlock, 0, 2);
			}
			// The doorway is 2 high, on the high x wall of a low x tower and on the low x wall of
			// the others, facing the courtyard.
			int dx = (i % 2 == 0) ? tx + 6 : tx;
			fill(world, dx, y, tz + 3, dx, y + 1, tz + 3, 0);
			b.addCustomBlock(tx + 3, y, tz + 3, 300, random.nextInt(10), world, mob);
			b.addChest(random, world, tx + 2, y, tz + 2);
		}

		// The keep is 11 by 11 and 13 high, with floors at 4 and 8 and a ladder along its low x
		// wall that passes through both floors up to the roof.
		int kx = x + 10;
		// x + 10 to x + 20 centres the keep around x + 15; on z it spans z + 12 to z + 22.
		int kz = z + 12;
		fill(world, kx, y - 1, kz, kx + 10, y + 12, kz + 10, wallBlock);
		fill(world, kx + 1, y, kz + 1, kx + 9, y + 11, kz + 9, 0);
		fill(world, kx + 1, y + 4, kz + 1, kx + 9, y + 4, kz + 9, floorBlock);
		fill(world, kx + 1, y + 8, kz + 1, kx + 9, y + 8, kz + 9, floorBlock);
		for (int j = 0; j <= 10; j += 2) {
			world.func_72832_d(kx + j, y + 13, kz, wallBlock, 0, 2);
			world.func_72832_d(kx + j, y + 13, kz + 10, wallBlock, 0, 2);
			world.func_72832_d(kx, y + 13, kz + j, wallBlock, 0, 2);
			world.func_72832_d(kx + 10, y + 13, kz + j, wallBlock, 0, 2);
		}
		// Placed after the floors, so the ladder column replaces the floor blocks at 4 and 8 and
		// leaves holes to climb through.
		for (int j = 0; j < 12; j++)
			world.func_72832_d(kx + 1, y + j, kz + 5, Block.field_72055_aF.field_71990_ca, 5, 2);
		// y + 12 is the keep's roof; this opens it above the ladder.
		world.func_72832_d(kx + 1, y + 12, kz + 5, 0, 0, 2);
		world.func_72832_d(kx + 5, y, kz, 0, 0, 2);
		// The door is in the keep's low z wall, the side the gate is on.
		ItemDoor.func_77869_a(world, kx + 5, y, kz, 1, Block.field_72054_aE);

		for (int floor = 0; floor < 3; floor++) {
			// fy is y, y + 5 and y + 9: the ground and one above each floor slab at 4 and 8.
			int fy = y + floor * 4 + (floor > 0 ? 1 : 0);
			b.addCustomBlock(kx + 5, fy, kz + 5, 300, random.nextInt(10), world, mob);
			b.addChest(random, world, kx + 9, fy, kz + 9);
		}
		// Treasure chest (301 metadata 0) on the top floor.
		b.addCustomBlock(kx + 9, y + 9, kz + 1, 301, 0, world, mob);
	}

	/**
	 * Fills the box between the two corners, both included, with one block id.
	 */
	void fill(World world, int x1, int y1, int z1, int x2, int y2, int z2, int id) {
		// Corners must be given low then high; otherwise the loops run zero times.
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					world.func_72832_d(x, y, z, id, 0, 2);
	}
}
