package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Builds a hollow volcano centred on x, z on the ground there: a cone of blockWalls 3 thick,
 * radius 30 at the base and 36 high, open at the top, with ores in its walls (oreChance in 100
 * per block), a lava lake in the middle of its floor and a tunnel in on the high x side. With
 * generatePath a 3 wide path of blockPath leads 15 blocks out from the tunnel; with
 * generateDungeon dungeonRooms rooms stand inside round the lake, 16 to a storey. Spawners of the
 * mob set and chests are placed by the lake and in every room.
 */
public class BuilderVolcano extends BuilderBase {

	int blockWalls = Block.field_71981_t.field_71990_ca;
	int blockPath = Block.field_72012_bb.field_71990_ca;
	int oreChance = 8;
	boolean generatePath = true;
	boolean generateDungeon = true;
	/**
	 * The default 25 fills one storey of 16 and 9 rooms of a second.
	 */
	int dungeonRooms = 25;

	public BuilderVolcano() {
	}

	public BuilderVolcano(int blockWalls, int blockPath, int oreChance, boolean generatePath, boolean generateDungeon, int dungeonRooms) {
		this.blockWalls = blockWalls;
		this.blockPath = blockPath;
		this.oreChance = oreChance;
		this.generatePath = generatePath;
		this.generateDungeon = generateDungeon;
		this.dungeonRooms = dungeonRooms;
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		// Mob set 4 for callers that give none.
		generate(random, world, x, y, z, 4);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		// Coal, iron, gold and diamond ore.
		int[] ores = new int[] { 16, 15, 14, 56 };
		// The y passed in is replaced, so the volcano always sits at the height found at x, z.
		y = world.func_72825_h(x, z);

		// Floor at y - 1 with a lava (11) lake of radius 4, then the cone: the radius shrinks from
		// 30 to 6 going up, the outer 3 blocks of each layer are wall and the rest is cleared.
		for (int dx = -30; dx <= 30; dx++)
			for (int dz = -30; dz <= 30; dz++)
				if (dx * dx + dz * dz <= 900)
					world.func_72832_d(x + dx, y - 1, z + dz, dx * dx + dz * dz <= 16 ? 11 : blockWalls, 0, 2);
		for (int dy = 0; dy < 36; dy++) {
			// dy = 18 gives 30 - 12 = 18; dy = 35 gives 30 - 840 / 36 = 30 - 23 = 7 at the top.
			int r = 30 - dy * 24 / 36;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++) {
					int d = dx * dx + dz * dz;
					if (d > r * r)
						continue;
					int id = 0;
					// Together with d <= r * r this keeps a ring 3 thick; for r = 30 that is 729
					// <= d <= 900.
					if (d >= (r - 3) * (r - 3))
						id = random.nextInt(100) < oreChance ? ores[random.nextInt(4)] : blockWalls;
					world.func_72832_d(x + dx, y + dy, z + dz, id, 0, 2);
				}
		}
		// The tunnel through the high x wall, 3 wide and 3 high.
		for (int dx = 26; dx <= 31; dx++)
			for (int dz = -1; dz <= 1; dz++)
				for (int dy = 0; dy <= 2; dy++)
					world.func_72832_d(x + dx, y + dy, z + dz, 0, 0, 2);
		if (generatePath) {
			// Starts at the tunnel mouth at 31; each block goes one below the height found there,
			// so the path follows the ground.
			for (int dx = 31; dx <= 45; dx++)
				for (int dz = -1; dz <= 1; dz++)
					world.func_72832_d(x + dx, world.func_72825_h(x + dx, z + dz) - 1, z + dz, blockPath, 0, 2);
		}

		// 5 from the centre is past the lava lake of radius 4 (25 > 16), so these spawners and the
		// chest stand on solid floor.
		b.addCustomBlock(x + 5, y, z, 300, random.nextInt(10), world, mob);
		b.addCustomBlock(x - 5, y, z, 300, random.nextInt(10), world, mob);
		b.addChest(random, world, x, y, z + 5);

		// Rooms are 7 by 7 and 5 high, of stone brick with a doorway in each wall: 10 on a ring of
		// radius 17 and 6 on a ring of radius 9 per storey. Upper storeys stand on the rooms
		// below, reached by a ladder through a hole in the floor.
		if (generateDungeon) {
			for (int i = 0; i < dungeonRooms; i++) {
				int k = i % 16;
				// A room spans h 0 to 5, so its roof at ry + 5 is the floor of the room above; i =
				// 17 gives k = 1 and ry = y + 4.
				int ry = y - 1 + (i / 16) * 5;
				// 10 rooms 36 degrees apart on the outer ring, 6 rooms 60 degrees apart on the
				// inner.
				double angle = k < 10 ? k * Math.PI / 5 : (k - 10) * Math.PI / 3;
				int radius = k < 10 ? 17 : 9;
				// Minus 3 centres the 7 wide room on its ring point.
				int rx = x + (int) Math.round(Math.cos(angle) * radius) - 3;
				int rz = z + (int) Math.round(Math.sin(angle) * radius) - 3;
				for (int a = 0; a <= 6; a++)
					for (int h = 0; h <= 5; h++)
						for (int c = 0; c <= 6; c++) {
							boolean wall = a == 0 || a == 6 || c == 0 || c == 6 || h == 0 || h == 5;
							boolean door = (h == 1 || h == 2) && (a == 3 || c == 3);
							world.func_72832_d(rx + a, ry + h, rz + c, wall && !door ? Block.field_72007_bm.field_71990_ca : 0, 0, 2);
						}
				// Room i - 16 stands directly below, so the ladder runs from just above its floor
				// (ry - 4) up through the shared slab at ry.
				if (i >= 16) {
					for (int h = -4; h <= 0; h++)
						world.func_72832_d(rx + 1, ry + h, rz + 1, Block.field_72055_aF.field_71990_ca, 5, 2);
				}
				b.addCustomBlock(rx + 3, ry + 1, rz + 3, 300, random.nextInt(10), world, mob);
				b.addChest(random, world, rx + 5, ry + 1, rz + 5);
			}
		}
	}
}
