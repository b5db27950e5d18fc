package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class BuilderTemplateSurface extends BuilderBase {

	String folderName;
	int underGroundOffset;
	
	public BuilderTemplateSurface(String folderName, int underGroundOffset) {
		this.folderName = folderName;
		this.underGroundOffset = underGroundOffset;
	}

	@Override
	public void generate(Random random, World world, int posX, int posY,
			int posZ) {
		generate(random, world, posX, posY, posZ, 1);
	}

	@Override
	public void generate(Random random, World world, int posX, int posY,
			int posZ, int idMob) {

		BuilderHelper b = new BuilderHelper(world);

		NBTTagCompound map = BuilderHelper.getRandomNBTMap(folderName, random);

		// Defaults to a 50 by 50 area when the template has no data tag. Otherwise sx and sz set
		// the area. If either is zero, no column is sampled and the ground height at the corner is
		// taken.
		int maxX = 50;
		int maxZ = 50;
		
		NBTTagCompound nbtc = (NBTTagCompound) map.func_74781_a("data");
		if (nbtc != null) {
			maxX = nbtc.func_74762_e("sx");
			maxZ = nbtc.func_74762_e("sz");
		}
		
		
		int cont = 0;
		int cant = 0;
		int media = 0;
		for (int x = 0; x < maxX; x++) {
			for (int z = 0; z < maxZ; z++) {
				int h = world.func_72825_h(posX + x, z + posZ);
				media += h;
				cant++;
			}
		}
		// The average ground height minus the offset sinks the template. For example, an average
		// of 70 with an offset of 5 gives 65, and the result is clamped to at least 1.
		int height = (cant > 0 ? media / cant : world.func_72825_h(posX, posZ)) - underGroundOffset;
		height = Math.max(1, height);

		
		b.fillMap(world, random, map, posX, height, posZ, idMob);

	}

}
