/*
 * Places one random template from a folder at the fixed height given at construction, ignoring the
 * y argument.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.world.World;

public class BuilderTemplate extends BuilderBase {

	String folderName;
	int posY;

	public BuilderTemplate(String folderName, int height) {
		this.folderName = folderName;
		this.posY = height;
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		// Defaults the mob id to 1.
		generate(random, world, x, y, z, 1);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z,
			int idMob) {

		BuilderHelper b = new BuilderHelper(world);

		// Clamps to at least 1 and writes the result back to the field.
		posY = Math.max(1, posY);

		b.fillMap(world, random,
				BuilderHelper.getRandomNBTMap(folderName, random), x, posY, z,
				idMob);
	}

}
