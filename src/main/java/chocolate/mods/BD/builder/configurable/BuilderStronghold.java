/*
 * Builds a multi-level dungeon. It averages the ground height over a 16 by 16 area and places a
 * random base template there, with an entrance 20 blocks lower. It then walks a fixed path of
 * rooms and stair sections, shifting 15 blocks per step, and ends with a boss room at the final
 * position.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.world.World;

public class BuilderStronghold extends BuilderBase {

	int rooms = 25;

	public BuilderStronghold() {
	}

	public BuilderStronghold(int rooms) {
		this.rooms = rooms;
	}

	@Override
	public void generate(Random random, World world, int posX, int posY,
			int posZ) {
		generate(random, world, posX, posY, posZ, 1);
	}

	@Override
	public void generate(Random random, World world, int posX, int posY,
			int posZ, int mob) {
		int cont = 0;
		int cant = 0;
		int media = 0;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				int h = world.func_72825_h(posX + x, z + posZ);
				media += h;
				cant++;
			}
		}
		// Averages all 256 sampled heights and never goes below 41, so the entrance 20 lower stays
		// at y 21 or above.
		int height = media / cant;
		height = Math.max(41, height);
		generateDungeon(random, world, posX, height, posZ);
	}

	private void generateDungeon(Random random, World world, int x, int y, int z) {

		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, new Random(), BuilderHelper.getRandomNBTMap("dungeons/base", random), x, y, z, 2);
		y -= 20;
		float[][][] map = BuilderHelper.getMap("dungeons/entrance");
		b.fillMap(world, new Random(), map, x, y, z, 2);

		int dir = 0;
		int prevDir = 0;
		z += 15;
		// Values under 20 name a room folder, and 20 marks a stair section that drops 10 blocks;
		// the matching move entry gives the step taken afterwards.
		int[] pattern = new int[] { 0, 7, 10, 6, 9, 1, 8, 20, 10, 4, 5, 8, 0,
				7, 10, 20, 8, 2, 9, 3, 10, 4, 5 };
		byte[] move = new byte[] { 3, 2, 2, 1, 1, 0, 0, 2, 2, 3, 0, 0, 3, 2, 2,
				0, 0, 1, 1, 2, 2, 3, 0 };
		// Runs at most 23 steps, fewer when rooms is smaller.
		for (int i = 0; i < pattern.length && i < rooms; i++) {
			if (pattern[i] < 20) {

				b.fillMap(
						world,
						new Random(),
						BuilderHelper.getRandomNBTMap("dungeons/dungeonRooms/"
								+ pattern[i], random), x, y, z, 2);

				// 0 and 2 step 15 along +z and -z; 1 and 3 step 15 along -x and +x.
				switch (move[i]) {
				case 0:
					z += 15;
					break;
				case 1:
					x -= 15;
					break;
				case 2:
					z -= 15;
					break;
				case 3:
					x += 15;
					break;
				}

			} else {
				y -= 10;

				// The stair template is chosen by the previous step's move.
				b.fillMap(world, new Random(),
						BuilderHelper.getMap("dungeons/stairs" + move[i - 1]),
						x, y, z, 2);

				switch (move[i]) {
				case 0:
					z += 15;
					break;
				case 1:
					x -= 15;
					break;
				case 2:
					z -= 15;
					break;
				case 3:
					x += 15;
					break;
				}
			}
		}

		map = BuilderHelper.getMap("dungeons/bossRoom");
		b.fillMap(world, new Random(), map, x, y, z, 2);

	}

}
