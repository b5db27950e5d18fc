package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.city.DecoratorRoom;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.ItemDoor;
import net.minecraft.world.World;

/**
 * Builds a one-level room dungeon on a size by size grid whose low corner is x, z. Rooms are
 * grown with DungeonRoom, joined in order by corridors with doors, walled with wallBlock,
 * furnished by DecoratorRoom, and each gets a spawner of the mob set in its centre.
 */
public class BuilderDungeon extends BuilderBase {

	int size = 40;
	int roomSize = 12;
	int posY = 10;
	int heightVariation = 40;
	int wallBlock = Block.field_71978_w.field_71990_ca;

	public BuilderDungeon() {
	}

	public BuilderDungeon(int size, int roomSize, int posY, int heightVariation, int wallBlock) {
		this.size = size;
		this.roomSize = roomSize;
		this.posY = posY;
		this.heightVariation = heightVariation;
		this.wallBlock = wallBlock;
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 7);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		BuilderHelper b = new BuilderHelper(world);
		// The floor is at posY plus 0 to heightVariation - 1; the y passed in is not used. Rooms
		// are 6 high: floor, 4 of air and ceiling.
		y = posY + (heightVariation > 0 ? random.nextInt(heightVariation) : 0);
		int roomHeight = 6;

		// Map cells: 0 rock, 1 room, 2 corridor, 3 door. Rooms are dropped at random and kept
		// when DungeonRoom.expand can fit them, which leaves at least one rock cell between them.
		int[][] map = new int[size][size];
		ArrayList rooms = new ArrayList();
		// size * size / 16 tries, 100 for size 40. Failed tries are dropped, so the room count
		// varies.
		for (int i = 0; i < size * size / 16; i++) {
			// Positions run 1 to size - 2, so size must be 3 or more. Sides run roomSize / 2 to
			// roomSize, 6 to 12 for 12.
			DungeonRoom room = new DungeonRoom(1 + random.nextInt(size - 2), 1 + random.nextInt(size - 2), roomSize / 2 + random.nextInt(roomSize / 2 + 1), roomSize / 2 + random.nextInt(roomSize / 2 + 1));
			if (room.expand(map))
				rooms.add(room);
		}

		// Each room is joined to the next by a corridor from centre to centre, along x first. The
		// rock cell where a corridor leaves or enters a room becomes a door.
		for (int i = 0; i + 1 < rooms.size(); i++) {
			DungeonRoom from = (DungeonRoom) rooms.get(i);
			DungeonRoom to = (DungeonRoom) rooms.get(i + 1);
			int cx = from.posX + from.sizeX / 2;
			// posY holds the room's z cell on the map.
			int cz = from.posY + from.sizeY / 2;
			int tx = to.posX + to.sizeX / 2;
			int tz = to.posY + to.sizeY / 2;
			int px = cx, pz = cz;
			while (cx != tx || cz != tz) {
				if (cx != tx)
					cx += cx < tx ? 1 : -1;
				else
					cz += cz < tz ? 1 : -1;
				// Rock entered from a room cell becomes a door. Entering a room from a corridor
				// turns the corridor cell before it into a door. Crossed corridors and doors stay
				// as they are.
				if (map[cx][cz] == 0)
					map[cx][cz] = map[px][pz] == 1 ? 3 : 2;
				else if (map[cx][cz] == 1 && map[px][pz] == 2)
					map[px][pz] = 3;
				px = cx;
				pz = cz;
			}
		}

		// Open cells get a floor, air and a ceiling; rock cells touching an open cell become a
		// full wall column; the rest of the rock is left as the world has it.
		for (int i = 0; i < size; i++)
			for (int j = 0; j < size; j++) {
				if (map[i][j] > 0) {
					// Floor at h 0 and ceiling at h 5. Door cells are walled from h 3, leaving a 2
					// high opening at h 1 and 2.
					for (int h = 0; h < roomHeight; h++)
						world.func_72832_d(x + i, y + h, z + j, (h == 0 || h == roomHeight - 1 || (map[i][j] == 3 && h > 2)) ? wallBlock : 0, 0, 2);
					// A room cell on either x side gives orientation 0, otherwise 1.
					if (map[i][j] == 3)
						ItemDoor.func_77869_a(world, x + i, y + 1, z + j, isOpen(map, i - 1, j) || isOpen(map, i + 1, j) ? 0 : 1, Block.field_72054_aE);
				} else if (nextToOpen(map, i, j)) {
					// Diagonal neighbours count, so room and corridor corners are walled as well.
					for (int h = 0; h < roomHeight; h++)
						world.func_72832_d(x + i, y + h, z + j, wallBlock, 0, 2);
				}
			}

		// Decorations first, then the centre spawner and, in every other room, a chest in the low
		// corner, so those two are never covered.
		DecoratorRoom decorator = new DecoratorRoom();
		for (int i = 0; i < rooms.size(); i++) {
			DungeonRoom room = (DungeonRoom) rooms.get(i);
			room.decorate(x, y, z, roomHeight, decorator, world, random);
			// Placed after decorate, on the floor of the room's centre cell.
			b.addCustomBlock(x + room.posX + room.sizeX / 2, y + 1, z + room.posY + room.sizeY / 2, 300, random.nextInt(10), world, mob);
			if (i % 2 == 0)
				b.addChest(random, world, x + room.posX, y + 1, z + room.posY);
		}
	}

	private boolean isOpen(int[][] map, int i, int j) {
		// Only room cells count, not corridors. map.length bounds both axes because the map is
		// square.
		return i >= 0 && j >= 0 && i < map.length && j < map.length && map[i][j] == 1;
	}

	private boolean nextToOpen(int[][] map, int i, int j) {
		for (int a = i - 1; a <= i + 1; a++)
			for (int c = j - 1; c <= j + 1; c++)
				if (a >= 0 && c >= 0 && a < map.length && c < map.length && map[a][c] > 0)
					return true;
		return false;
	}
}
