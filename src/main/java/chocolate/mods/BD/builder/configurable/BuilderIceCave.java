package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.world.World;

/**
 * Builds an ice cave inside the size by size square whose low corner is x, z: a chain of round
 * chambers walled with ice (79), with a flat floor of floorBlock. caveSpread is the percent
 * chance that a chamber branches off an earlier one instead of following the last. Chambers hold
 * spawners of the mob set and chests, and with spawnBoss the last one holds the ice bull.
 */
public class BuilderIceCave extends BuilderBase {

	int size = 100;
	int caveSpread = 45;
	int floorBlock = 79;
	boolean spawnBoss = true;

	public BuilderIceCave() {
	}

	public BuilderIceCave(int size, int caveSpread, int floorBlock, boolean spawnBoss) {
		this.size = size;
		this.caveSpread = caveSpread;
		this.floorBlock = floorBlock;
		this.spawnBoss = spawnBoss;
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 6);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		// One chamber per 4 blocks of size, each {x, y, z, radius}, radius 3 to 5. The walk starts
		// at the centre of the square at height y and moves 5 blocks a step, staying inside the
		// square and at least radius + 3 above 0.
		int count = size / 4;
		// Example: size 100 gives 25 chambers. A size under 4 gives none, and the boss is then
		// skipped.
		int[][] chambers = new int[count][];
		int cx = x + size / 2;
		int cy = y;
		int cz = z + size / 2;
		for (int i = 0; i < count; i++) {
			int r = 3 + random.nextInt(3);
			if (i > 0) {
				// A branch restarts from a random earlier chamber; otherwise the walk goes on from
				// the last one.
				if (random.nextInt(100) < caveSpread) {
					int[] from = chambers[random.nextInt(i)];
					cx = from[0];
					cy = from[1];
					cz = from[2];
				}
				double angle = random.nextDouble() * Math.PI * 2;
				// Clamped to x + 6 .. x + size - 7, so a shell of radius up to 6 stays inside the
				// square.
				cx = Math.max(x + 6, Math.min(x + size - 7, cx + (int) Math.round(Math.cos(angle) * 5)));
				cz = Math.max(z + 6, Math.min(z + size - 7, cz + (int) Math.round(Math.sin(angle) * 5)));
				// Height moves -1, 0 or +1 each step and never drops below r + 3.
				cy = Math.max(r + 3, cy + random.nextInt(3) - 1);
			}
			chambers[i] = new int[] { cx, cy, cz, r };
		}

		// All ice shells first, then all insides, so a later shell never closes an earlier
		// chamber. Inside, the lower part up to r / 2 below the centre is floor.
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < count; i++) {
				int[] c = chambers[i];
				// Pass 0 uses r + 1 for the ice shell, and pass 1 uses r for the inside.
				int r = c[3] + 1 - pass;
				for (int dx = -r; dx <= r; dx++)
					for (int dy = -r; dy <= r; dy++)
						for (int dz = -r; dz <= r; dz++)
							if (dx * dx + dy * dy + dz * dz <= r * r) {
								// Floor is where dy <= -(r / 2): 2 below the centre for r 4 or 5,
								// and 1 below for r 3.
								int id = pass == 0 ? 79 : (dy <= -(c[3] / 2) ? floorBlock : 0);
								world.func_72832_d(c[0] + dx, c[1] + dy, c[2] + dz, id, 0, 2);
							}
			}

		// On the floor: a spawner in every third chamber, a chest in every fifth, and the boss
		// (302 metadata 4, EntityBull) in the last chamber.
		for (int i = 0; i < count; i++) {
			int[] c = chambers[i];
			// One above the top floor layer. Example: centre 30 with r 5 has floor up to 28, so
			// items go at 29.
			int fy = c[1] - c[3] / 2 + 1;
			// Spawners go in chambers 1, 4, 7 and chests in 2, 7, 12. In 7 both appear, the chest
			// offset by 1 on x and z.
			if (i % 3 == 1)
				b.addCustomBlock(c[0], fy, c[2], 300, random.nextInt(10), world, mob);
			if (i % 5 == 2)
				b.addChest(random, world, c[0] + 1, fy, c[2] + 1);
		}
		if (spawnBoss && count > 0) {
			int[] c = chambers[count - 1];
			b.addCustomBlock(c[0], c[1] - c[3] / 2 + 1, c[2], 302, 4, world, mob);
		}
	}
}
