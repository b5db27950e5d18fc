/*
 * A projectile with texture index -1 and no in-air or spawn behaviour. It acts only on impact, and
 * only when field_72995_K is false.
 */
package chocolate.mods.BD.projectile;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileThunderBolt extends ProjectileBase {

	Random rand = new Random();

	public ProjectileThunderBolt(EntityBaseBall entityball) {
		super(entityball);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition movingOP) {
		if (!entity.field_70170_p.field_72995_K) {
			// With no entity in the hit, the ball is removed at once. A living entity takes 1 from
			// DamageSource.field_76377_j, and the ball goes only if func_70097_a returns true. A
			// non-living entity leaves the ball in flight.
			if (movingOP.field_72308_g != null) {
				if (movingOP.field_72308_g instanceof EntityLiving) {
					if (movingOP.field_72308_g.func_70097_a(
							DamageSource.field_76377_j, 1)) {
						entity.func_70106_y();
					}
				}
			}else{
				entity.func_70106_y();
			}
		}

	}

	@Override
	public void onUpdateInAir() {
	}

	@Override
	public float getSize() {
		return 0.5F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public void onSpawn() {
	}

	@Override
	public int getRopeColor() {
		return 0x5555ff;
	}
}
