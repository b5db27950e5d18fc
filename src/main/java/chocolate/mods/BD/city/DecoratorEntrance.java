package chocolate.mods.BD.city;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Opens an entrance in the middle of one face of a BuilderCity building.
 */
public class DecoratorEntrance {

	public DecoratorEntrance() {
	}

	/**
	 * x, z is the building corner, y its ground floor and size its width. Side 1 to 4 is the low
	 * x, high x, low z or high z face. The entrance is a 3 wide, 3 high opening above the floor,
	 * a 3 by 3 cobblestone porch outside it and a torch on each side of the opening.
	 */
	public void generateEntrance(Random random, World world, int x, int y, int z, int size, int side) {
		// size 10 puts the high faces at x + 10 and z + 10 and centres the opening 5 along.
		int mid = size / 2;
		// (wx, wz) is the wall block in the middle of the face, (ox, oz) points outwards and
		// (ax, az) runs along the face.
		int wx = side == 1 ? x : side == 2 ? x + size : x + mid;
		int wz = side == 3 ? z : side == 4 ? z + size : z + mid;
		// A side outside 1 to 4 leaves every offset 0, so all blocks land on the one column at x +
		// mid, z + mid.
		int ox = side == 1 ? -1 : side == 2 ? 1 : 0;
		int oz = side == 3 ? -1 : side == 4 ? 1 : 0;
		int ax = oz != 0 ? 1 : 0;
		int az = ox != 0 ? 1 : 0;
		for (int a = -1; a <= 1; a++) {
			for (int h = 1; h <= 3; h++)
				world.func_72832_d(wx + a * ax, y + h, wz + a * az, 0, 0, 2);
			for (int o = 1; o <= 3; o++)
				world.func_72832_d(wx + a * ax + o * ox, y, wz + a * az + o * oz, Block.field_71978_w.field_71990_ca, 0, 2);
		}
		// Torch metadata 1 to 4 hangs a torch on a block at low x, high x, low z or high z.
		int torchMeta = side == 1 ? 2 : side == 2 ? 1 : side == 3 ? 4 : 3;
		// Each torch stands one block out from the face and two along from its middle, just past
		// the 3 wide opening.
		world.func_72832_d(wx + 2 * ax + ox, y + 2, wz + 2 * az + oz, Block.field_72069_aq.field_71990_ca, torchMeta, 2);
		world.func_72832_d(wx - 2 * ax + ox, y + 2, wz - 2 * az + oz, Block.field_72069_aq.field_71990_ca, torchMeta, 2);
	}
}
