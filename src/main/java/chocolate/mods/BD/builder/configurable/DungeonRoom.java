/*
 * Models a rectangular room on a 2D int grid where 0 is free and positive values are taken. expand
 * trims and shifts the rectangle against taken cells and the grid border, then either rejects it
 * as too small or marks its free cells with 1. decorate then places blocks along the room's edges
 * in the world, offset by a given origin.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.city.DecoratorRoom;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

class DungeonRoom {

	int posX, posY, sizeX, sizeY;

	public DungeonRoom(int x, int y, int sx, int sy) {
		posX = x;
		posY = y;
		sizeX = sx;
		sizeY = sy;

		Random r = new Random();

	}

	public boolean expand(int[][] map) {
		for (int x = 0; x < sizeX; x++) {
			for (int y = 0; y < sizeY; y++) {
				int tx = x + posX;
				int ty = y + posY;
				if (checkNext(tx, ty, map)) {

					if (map[tx + 1][ty] > 0) {
						// Cuts the width to x, so a width of 10 next to a taken cell at x 4
						// becomes 4; the smaller size also shortens the running loops.
						sizeX -= sizeX - x;
					}
					if (map[tx][ty + 1] > 0) {
						sizeY -= sizeY - y;
					}
					if (map[tx - 1][ty] > 0) {
						posX++;
						sizeX--;
					}
					if (map[tx][ty - 1] > 0) {
						posY++;
						sizeY--;
					}

				} else {
					if (tx > map.length - 2) {
						sizeX = x - 1;
					}
					if (ty > map[0].length - 2) {
						sizeY = y - 1;
					}
					if (tx < 1) {
						sizeX += posX;
						posX = 1;
					}
					if (ty < 1) {
						posY = 1;
					}
				}

			}
		}
		// Rejects rooms under 5 in both dimensions or under 3 in either: 4 by 6 passes, while 4 by
		// 4 and 2 by 10 fail.
		if (sizeX < 5 && sizeY < 5 || sizeX < 3 || sizeY < 3) {
			return false;
		}
		fillMap(map);
		return true;
	}

	public boolean checkNext(int x, int y, int[][] map) {
		// Accepts only cells at least one away from every border, so the neighbour reads in expand
		// stay inside the array.
		if (x > map.length - 2 || x < 1 || y > map[0].length - 2 || y < 1) {
			return false;
		}
		return true;
	}

	public void fillMap(int[][] map) {

		for (int x = 0; x < sizeX; x++) {
			for (int y = 0; y < sizeY; y++) {
				// Only free cells become 1, so values already on the grid are kept.
				if (map[posX + x][posY + y] == 0) {
					map[posX + x][posY + y] = 1;
				}
			}

		}

	}

	public void decorate(int x, int y, int z, int roomHeight,
			DecoratorRoom roomsDecorator, World world, Random random) {

		// Decorations start one block above the given y, and the usable height is reduced by 2.
		y++;
		roomHeight -= 2;
		int roomType = roomsDecorator.getRandomDungeonType(random);
		int roomCornerX = x + posX;
		// The grid's second axis maps to world z.
		int roomCornerZ = z + posY;

		if (sizeX > 3) {
			for (int i = 0; i < sizeX; i++) {
				// A wall is skipped wherever the block just outside the room is that specific
				// block.
				if (world.func_72798_a(roomCornerX + i, y, roomCornerZ - 1) != Block.field_72054_aE.field_71990_ca)
					roomsDecorator.placeDecorationBlock(random, world,
							roomCornerX + i, y, roomCornerZ, roomType,
							roomHeight, 3);
				if (world.func_72798_a(roomCornerX + i, y, roomCornerZ + sizeY) != Block.field_72054_aE.field_71990_ca)
					roomsDecorator.placeDecorationBlock(random, world,
							roomCornerX + i, y, roomCornerZ + sizeY - 1,
							roomType, roomHeight, 4);
			}
		}
		if (sizeY > 3) {
			for (int i = 0; i < sizeY; i++) {
				if (world.func_72798_a(roomCornerX - 1, y, roomCornerZ + i) != Block.field_72054_aE.field_71990_ca)
					roomsDecorator.placeDecorationBlock(random, world,
							roomCornerX, y, roomCornerZ + i, roomType,
							roomHeight, 1);
				if (world.func_72798_a(roomCornerX + sizeX, y, roomCornerZ + i) != Block.field_72054_aE.field_71990_ca)
					roomsDecorator.placeDecorationBlock(random, world,
							roomCornerX + sizeX - 1, y, roomCornerZ + i,
							roomType, roomHeight, 2);
			}
		}

		if (sizeX > 4 && sizeY > 4)
			roomsDecorator.placeDecorationBlock(random, world, roomCornerX
					+ (sizeX / 2), y, roomCornerZ + (sizeY / 2), roomType,
					roomHeight, 5);

	}
}
