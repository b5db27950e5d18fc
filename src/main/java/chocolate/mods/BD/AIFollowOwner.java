/*
 * Follow task for an entity that must implement IEntityTameable. It starts when the owner is at
 * least minDist away and keeps running while the path is unfinished and the owner is beyond
 * maxDist. It re-paths every 10 updates. If pathing fails, teleports is set and the owner is at
 * least 288 away by the same squared measure (about 17 blocks), it moves the entity next to the
 * owner. func_75249_e saves the navigator's func_75486_a setting and disables it, and func_75251_c
 * restores it.
 */
package chocolate.mods.BD;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIFollowOwner extends EntityAIBase {

	private EntityLiving theEntity;
	private EntityLiving theOwner;
	World theWorld;
	private float moveSpeed;
	private PathNavigate petPathfinder;
	private int timeToRecalcPath;
	float maxDist;

	float minDist;

	private boolean avoidsWater;
	private boolean teleports = false;

	/**
	 * min and max are plain distances and are squared at compare time: min 2 checks against 4.
	 */
	public AIFollowOwner(EntityLiving par1EntityTameable,
			float par2, float min, float max, boolean teleport) {
		this.theEntity = par1EntityTameable;
		this.theWorld = par1EntityTameable.field_70170_p;
		this.moveSpeed = par2;
		this.petPathfinder = par1EntityTameable.func_70661_as();
		this.minDist = min;
		this.maxDist = max;
		func_75248_a(3);
		this.teleports = teleport;
		     } 

	public boolean func_75250_a() {
		EntityLiving entitylivingbase = this.getOwner();

		if (entitylivingbase == null) {
			return false;
		} else if (this.theEntity.func_70068_e(entitylivingbase) < (double) (minDist * minDist)) {
			return false;
		} else {
			this.theOwner = entitylivingbase;
			return true;
		}
	}

	public EntityLiving getOwner() {
		return ((IEntityTameable) this.theEntity).getOwner();
	}

	public boolean func_75253_b() {
		// Continues only while the path is unfinished and the owner is still beyond maxDist;
		// either condition failing ends the task.
		if (!this.petPathfinder.func_75500_f() && this.theEntity.func_70068_e(theOwner) > (double)(this.maxDist * this.maxDist)) {
			return true;
		}
		return false;
	}

	public void func_75249_e() {
		this.timeToRecalcPath = 0;
		this.avoidsWater = this.theEntity.func_70661_as().func_75486_a();
		this.theEntity.func_70661_as().func_75491_a(false);
	}

	public void func_75251_c() {
		this.theOwner = null;
		this.petPathfinder.func_75499_g();
		this.theEntity.func_70661_as().func_75491_a(this.avoidsWater);
	}

	public void func_75246_d() {
		this.theEntity.func_70671_ap().func_75651_a(this.theOwner, 10.0F, (float) this.theEntity.func_70646_bf());

		// timeToRecalcPath starts at 0, so the first update paths at once.
		if (--this.timeToRecalcPath <= 0) {
			this.timeToRecalcPath = 10;

			if (!this.petPathfinder.func_75497_a(this.theOwner, this.moveSpeed)) {
				if (this.theEntity.func_70068_e(this.theOwner) >= 288.0D) {
					if(teleports){
						// The base is the owner's column minus 2, so the loops cover owner -2 to
						// +2 on X and Z.
						int baseX = MathHelper.func_76128_c(this.theOwner.field_70165_t) - 2;
						int baseZ = MathHelper.func_76128_c(this.theOwner.field_70161_v) - 2;
						int baseY = MathHelper.func_76128_c(this.theOwner.field_70121_D.field_72338_b);

						// Teleport to a free spot on the edge of a 5x5 area around the owner
						for (int xi = 0; xi <= 4; ++xi) {
							for (int zi = 0; zi <= 4; ++zi) {
								// Only the outer ring of 16 cells is tried, in X then Z order. A
								// cell needs func_72797_t true at the block below and func_72809_s
								// false at the two cells above; the first match wins.
								if ((xi < 1 || zi < 1 || xi > 3 || zi > 3) && this.theWorld.func_72797_t(baseX + xi, baseY - 1, baseZ + zi) && !this.theWorld.func_72809_s(baseX + xi, baseY, baseZ + zi) && !this.theWorld.func_72809_s(baseX + xi, baseY + 1, baseZ + zi)) {
									if(theEntity.field_70154_o != null){
										// The field_70154_o entity, when set, is moved to the same
										// cell first, so the pair lands together.
										theEntity.field_70154_o.func_70012_b((double) ((float) (baseX + xi) + 0.5F), (double) baseY, (double) ((float) (baseZ + zi) + 0.5F), this.theEntity.field_70177_z, this.theEntity.field_70125_A);
									}
									
									this.theEntity.func_70012_b((double) ((float) (baseX + xi) + 0.5F), (double) baseY, (double) ((float) (baseZ + zi) + 0.5F), this.theEntity.field_70177_z, this.theEntity.field_70125_A);
									this.petPathfinder.func_75499_g();											
									// If no cell qualifies, nothing moves and the next try comes
									// 10 updates later.
									return;
								}
							}
						}
					}

				}
			}
		}
	}
}
