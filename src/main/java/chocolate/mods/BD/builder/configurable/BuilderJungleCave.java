package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Builds a jungle cave: a dome of mossy cobblestone (48) centred on x, z, size wide and height
 * high above a floor of floorBlock at y - 1. vegetation adds tall grass and small jungle trees on
 * the floor and vines hangs vines from the roof. Spawners of the mob set stand on four sides of
 * the centre and chests between them.
 */
public class BuilderJungleCave extends BuilderBase {

	int size = 48;
	int height = 40;
	int floorBlock = Block.field_71980_u.field_71990_ca;
	boolean vines = true;
	boolean vegetation = true;

	public BuilderJungleCave() {
	}

	public BuilderJungleCave(int size, int height, int floorBlock, boolean vines, boolean vegetation) {
		this.size = size;
		this.height = height;
		this.floorBlock = floorBlock;
		this.vines = vines;
		this.vegetation = vegetation;
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 5);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		int r = size / 2;
		// Half ellipsoids with radii r, height, r (inside) and 2 more (shell), tested in longs
		// without division: dx²h² + dy²r² + dz²h² <= r²h².
		for (int dx = -r - 2; dx <= r + 2; dx++)
			for (int dz = -r - 2; dz <= r + 2; dz++)
				for (int dy = -2; dy <= height + 2; dy++) {
					// Negative dy is tested as 0, so below y the shape runs straight down to dy
					// -2.
					boolean inside = inEllipsoid(dx, Math.max(dy, 0), dz, r, height);
					boolean shell = inEllipsoid(dx, Math.max(dy, 0), dz, r + 2, height + 2);
					if (!shell)
						continue;
					// The shell and the inside at dy -2 stay mossy cobblestone; inside at dy -1 is
					// the floor.
					int id = 48;
					if (inside && dy == -1)
						id = floorBlock;
					else if (inside && dy >= 0)
						id = 0;
					world.func_72832_d(x + dx, y + dy, z + dz, id, 0, 2);
				}

		for (int dx = -r + 1; dx < r; dx++)
			for (int dz = -r + 1; dz < r; dz++) {
				// Using r - 1 keeps plants and vines one block in from the wall.
				if (!inEllipsoid(dx, 0, dz, r - 1, height))
					continue;
				// Tall grass (31 metadata 1) on one floor block in 6, and one in 80 a jungle tree:
				// a log (metadata 3) trunk 4 or 5 high under a 3 by 3 block of leaves.
				if (vegetation) {
					int roll = random.nextInt(80);
					// Rolls 0 to 12 are 13 out of 80, about one in 6; roll 13 is one in 80.
					if (roll < 13) {
						world.func_72832_d(x + dx, y, z + dz, 31, 1, 2);
					} else if (roll == 13 && height > 8) {
						// Leaves reach y + 6 at most, and only domes higher than 8 get trees.
						int trunk = 4 + random.nextInt(2);
						// The trunk starts at y, on top of the floor at y - 1.
						for (int h = 0; h < trunk; h++)
							world.func_72832_d(x + dx, y + h, z + dz, Block.field_71951_J.field_71990_ca, 3, 2);
						for (int lx = -1; lx <= 1; lx++)
							for (int lz = -1; lz <= 1; lz++)
								for (int h = trunk; h <= trunk + 1; h++)
									world.func_72832_d(x + dx + lx, y + h, z + dz + lz, Block.field_71952_K.field_71990_ca, 3, 2);
					}
				}
				// Vines (106) hang 2 to 8 blocks from the roof in one column out of 8.
				if (vines && random.nextInt(8) == 0) {
					int top = height;
					// Walks down from height to the first point inside the dome in this column,
					// which is the underside of the roof.
					while (top > 0 && !inEllipsoid(dx, top, dz, r, height))
						top--;
					int length = 2 + random.nextInt(7);
					// Stops above h 0, so vines never reach the floor level.
					for (int h = top; h > top - length && h > 0; h--)
						world.func_72832_d(x + dx, y + h, z + dz, 106, 0, 2);
				}
			}

		// Four spawners at half radius on each axis and chests on the diagonals between them.
		int d = r / 2;
		b.addCustomBlock(x + d, y, z, 300, random.nextInt(10), world, mob);
		b.addCustomBlock(x - d, y, z, 300, random.nextInt(10), world, mob);
		b.addCustomBlock(x, y, z + d, 300, random.nextInt(10), world, mob);
		b.addCustomBlock(x, y, z - d, 300, random.nextInt(10), world, mob);
		b.addChest(random, world, x + d / 2, y, z + d / 2);
		b.addChest(random, world, x - d / 2, y, z - d / 2);
	}

	private boolean inEllipsoid(int dx, int dy, int dz, int radius, int high) {
		// Squares are taken as longs so that r²h² cannot overflow int; radius 300 and height 300
		// already give 8.1 billion.
		long h2 = (long) high * high;
		long r2 = (long) radius * radius;
		return dx * dx * h2 + dy * dy * r2 + dz * dz * h2 <= r2 * h2;
	}
}
