package chocolate.mods.BD;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.util.Random;

import net.minecraft.entity.Entity;

/**
 * Paths of the mod's data files and small maths helpers.
 */
public class BDHelper {

	/**
	 * The game folder, the parent of FML's config folder on both sides; every data file of the
	 * mod is read relative to it.
	 */
	public static File getAppDir() {
		return Loader.instance().getConfigDir().getParentFile();
	}

	/**
	 * Folder under the game folder that holds the structure maps, as a prefix for
	 * "Building/<folder>".
	 */
	public static String getInfoDir() {
		return "Chocolate/";
	}

	/**
	 * Weighted pick: index i comes out with probability weights[i] / sum of weights. The weights
	 * must add up to more than 0, or random.nextInt throws IllegalArgumentException.
	 */
	public static int getRandomIndex(int[] weights, Random random) {
		int total = 0;
		for (int i = 0; i < weights.length; i++) {
			total += weights[i];
		}
		// Weights {1, 3} give a total of 4. A value of 0 returns index 0, and values 1 to 3 return
		// index 1.
		int value = random.nextInt(total);
		for (int i = 0; i < weights.length; i++) {
			value -= weights[i];
			if (value < 0) {
				return i;
			}
		}
		return weights.length - 1;
	}

	/**
	 * Yaw, in degrees from -180 to 180, that an entity at the position of from would need to face
	 * to. Same convention as the entity yaw: 0 faces +z, 90 faces -x.
	 */
	public static double getAngleBetweenEntities(Entity from, Entity to) {
		double dx = to.field_70165_t - from.field_70165_t;
		double dz = to.field_70161_v - from.field_70161_v;
		// The x difference is negated because yaw 90 faces -x. A target at dx -1, dz 0 gives
		// atan2(1, 0), which is 90.
		return Math.toDegrees(Math.atan2(-dx, dz));
	}
}
