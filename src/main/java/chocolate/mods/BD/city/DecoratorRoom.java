package chocolate.mods.BD.city;

import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Furnishes rooms by type. Type 0 is left empty, 1 is a library, 2 a store room, 3 a kitchen
 * and 4 a hall lit by torches. Used by BuilderCity for its flats and by DungeonRoom.
 */
public class DecoratorRoom {

	public DecoratorRoom() {
	}

	public int getRandomDungeonType(Random random) {
		// 0 to 4, so every type, the empty one included, is equally likely.
		return random.nextInt(5);
	}

	/**
	 * Places the decoration for one spot of a room, y being the first block above the floor.
	 * Side 1 to 4 is a spot against the wall on the low x, high x, low z or high z side, and 5
	 * the room centre. Only air is ever replaced.
	 */
	public void placeDecorationBlock(Random random, World world, int x, int y, int z, int roomType, int roomHeight, int side) {
		if (world.func_72798_a(x, y, z) != 0)
			return;
		if (side == 5) {
			if (roomType == 1) {
				// Crafting table (58) as a reading desk.
				world.func_72832_d(x, y, z, 58, 0, 2);
			} else if (roomType == 3) {
				// A table: a fence post under a wooden pressure plate (72).
				world.func_72832_d(x, y, z, Block.field_72031_aZ.field_71990_ca, 0, 2);
				// The plate goes on only over air, so a low room keeps its ceiling.
				if (world.func_72798_a(x, y + 1, z) == 0)
					world.func_72832_d(x, y + 1, z, 72, 0, 2);
			}
			// Other types place nothing at the centre.
			return;
		}
		// roomHeight 3 gives 2 shelves, and 1 or less gives none.
		if (roomType == 1) {
			// Bookshelves (47) up to 3 high, keeping the top block of the room free.
			for (int h = 0; h < Math.min(3, roomHeight - 1); h++)
				if (world.func_72798_a(x, y + h, z) == 0)
					world.func_72832_d(x, y + h, z, 47, 0, 2);
		} else if (roomType == 2) {
			// About one wall spot in six gets a chest.
			if (random.nextInt(6) == 0)
				new BuilderHelper(world).addChest(random, world, x, y, z);
		} else if (roomType == 3) {
			// Furnaces face away from their wall: metadata 5, 4, 3, 2 for sides 1 to 4.
			if (random.nextInt(5) == 0)
				world.func_72832_d(x, y, z, Block.field_72051_aB.field_71990_ca, 6 - side, 2);
		} else if (roomType == 4) {
			// A torch one block up, hanging on the wall; torch metadata 1 to 4 matches the side.
			if (random.nextInt(4) == 0 && world.func_72798_a(x, y + 1, z) == 0)
				world.func_72832_d(x, y + 1, z, Block.field_72069_aq.field_71990_ca, side, 2);
		}
	}
}
