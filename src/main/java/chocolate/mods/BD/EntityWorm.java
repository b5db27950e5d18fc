package chocolate.mods.BD;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Base of the giant worms. A subclass sets the model scale (sizeX, sizeY, sizeZ) and the tint
 * (colorR, colorG, colorB, 0 to 1), then calls init(), which sizes the box from the scale.
 */
public class EntityWorm extends EntityMob {

	public float sizeX = 1.0F;
	public float sizeY = 1.0F;
	public float sizeZ = 1.0F;
	public float colorR = 1.0F;
	public float colorG = 1.0F;
	public float colorB = 1.0F;

	public EntityWorm(World par1World) {
		super(par1World);
	}

	/**
	 * The box is as wide as the larger of sizeX and sizeZ and as tall as sizeY, half a block
	 * per scale unit.
	 */
	protected void init() {
		// Set the size fields before calling this. Example: scale 4, 2, 6 gives a box 3 wide and 1
		// high.
		this.func_70105_a(Math.max(this.sizeX, this.sizeZ) * 0.5F, this.sizeY * 0.5F);
	}
}
