/*
 * A worm variant with a fixed 4 by 3 by 3 size and a random green tint. It drops a fixed item id
 * and returns 1 from func_82193_c. func_70601_bi is true only when the world's field_73013_u is
 * nonzero and the worm's field_70163_u is below 50.
 */
package chocolate.mods.BD;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityWormSwamp extends EntityWorm {

	public EntityWormSwamp(World par1World) {
		super(par1World);
		sizeX = 4F;
		sizeY = 3F;
		sizeZ = 3F;
		// nextFloat is in [0,1), so green stays in (0.8, 0.9] while red and blue fall in about
		// (0.27, 0.6], which keeps green the strongest channel.
		colorG = 0.9f - field_70146_Z.nextFloat() / 10f;
		colorR = 0.6f - field_70146_Z.nextFloat() / 3f;
		colorB = 0.6f - field_70146_Z.nextFloat() / 3f;
		field_70697_bw = 1.2f;
		// init() is called only after the sizes and colours above are assigned.
		init();
	}

	boolean mount = false;

	@Override
	public void func_70636_d() {
		super.func_70636_d();
	}

	@Override
	protected int func_70633_aT() {
		return Item.field_77723_bv.field_77779_bT;
	}
	
	@Override
	public boolean func_70601_bi() {
		if (field_70170_p.field_73013_u != 0 && field_70163_u < 50) {
			return true;
		}
		return false;
	}
	
	@Override
	public int func_82193_c(Entity par1Entity) {
		return 1;

	}
}
