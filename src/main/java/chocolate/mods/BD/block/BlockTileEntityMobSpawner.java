/*
 * Spawner tile entity that waits while no non-creative player is within 16 blocks. Once a player
 * is near, it counts a delay down on the server, spawns a batch from mob set `mob` chosen by
 * metadata, and then deletes its own block. The set id and the metadata persist in NBT.
 */
package chocolate.mods.BD.block;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.API.MobRegister;
import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockTileEntityMobSpawner extends TileEntity {

	public int mob, metadata;
	public int delay = -1;
	public double yaw, yaw2;

	public BlockTileEntityMobSpawner() {
		yaw2 = 0;
		// Starts at 20 ticks, so the first batch comes a second after a player arrives. The value
		// -1 makes the next tick roll a fresh 200–799 delay instead.
		delay = 20;
	}

	public boolean anyPlayerInRange() {
		EntityPlayer entityPlayer = field_70331_k.func_72977_a((double) this.field_70329_l + 0.5D, (double) this.field_70330_m + 0.5D,
                (double) this.field_70327_n + 0.5D, 16.0D);
		
		// Creative-mode players within 16 blocks don't wake the spawner.
		if(entityPlayer != null && !entityPlayer.field_71075_bZ.field_75098_d){
			return true;
		}
		return false;
	}

	public void func_70316_g() {
		if(!anyPlayerInRange()){
			return;
		}
		if (!this.field_70331_k.field_72995_K) {
			if (this.delay == -1) {
				this.updateDelay();
			}

			if (this.delay > 0) {
				--this.delay;
				return;
			}

			byte spawnRange = 4;

			int numMobs = BetterDungeons.config.numMobsPerSpawner;
			// If the count is below 1, only one mob spawns and tmob becomes -1, which forces
			// getEntity's vanilla fallback. Metadata 15 always spawns exactly one entity from the
			// set.
			boolean overrride = (numMobs < 1);
			if (metadata == 15 || numMobs < 1) {
				numMobs = 1;
			}

			for (int i = 0; i < numMobs; i++) {
				int tmob = mob;

				if (metadata != 15 && overrride) {
					tmob = -1;
				}

				Entity entity = getEntity(metadata, tmob, this.field_70331_k);

				// A set that returns null still yields a zombie, so the class check below has an
				// entity.
				if (entity == null) {
					entity = new EntityZombie(this.field_70331_k);
				}

				// Counts entities of the same class in the block's box grown by 3 horizontally and
				// 1 vertically, a 7×3×7 region. Six or more roll a new delay and leave the spawner
				// in place.
				int nearby = this.field_70331_k.func_72872_a(entity.getClass(),
						AxisAlignedBB.func_72330_a(field_70329_l, field_70330_m, field_70327_n, field_70329_l + 1,
								field_70330_m + 1, field_70327_n + 1).func_72314_b(3D, 1D, 3D)).size();

				if (nearby >= 6) {
					this.updateDelay();
					return;
				}
				entity.func_70012_b(field_70329_l + 0.5D, field_70330_m, field_70327_n + 0.5D,
						this.field_70331_k.field_73012_v.nextFloat() * 360.0F, 0.0F);

				this.field_70331_k.func_72838_d(entity);
				this.field_70331_k.func_72926_e(2004, field_70329_l, field_70330_m, field_70327_n, 0);

				if (this.field_70331_k.field_72995_K) {
					if (entity instanceof EntityLiving) {
						((EntityLiving) entity).func_70656_aK();
					}
				}
			}
			// Sets this position to block id 0, removing the spawner once a whole batch has
			// spawned.
			this.field_70331_k.func_72832_d(field_70329_l, field_70330_m, field_70327_n, 0, 0, 3);
		}
		super.func_70316_g();
	}

	private void updateDelay() {
		// 200 plus 0–599 gives 200 to 799 ticks.
		this.delay = 200 + this.field_70331_k.field_73012_v.nextInt(600);
	}

	@Override
	public void func_70307_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70307_a(par1NBTTagCompound);
		// Reads the keys "Entity" and "EntityData" that the writer below stores.
		mob = par1NBTTagCompound.func_74762_e("Entity");
		metadata = par1NBTTagCompound.func_74762_e("EntityData");
	}

	@Override
	public void func_70310_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70310_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("Entity", mob);
		par1NBTTagCompound.func_74768_a("EntityData", metadata);
	}

	/**
	 * With a set, metadata 0–4 picks a warrior, 5–9 a ranged mob and 10–14 a special mob, each at
	 * level metadata % 5; for example, 7 gives a ranged mob at level 2. Metadata 15 or above picks
	 * the boss. Without a set, the same bands give a zombie, a skeleton, or a spider from 10
	 * upward.
	 */
	public static Entity getEntity(int metadata, int mobId, World wrld) {
		Entity ent = null;

		BaseDungeonMonsters mob = null;
		// negative or unknown ids fall back to the vanilla mobs
		if (MobRegister.mobList != null && mobId >= 0 && mobId < MobRegister.mobList.size()) {
			// A null slot left by index padding also falls to the vanilla mobs.
			mob = (BaseDungeonMonsters) MobRegister.mobList.get(mobId);
		}

		if (mob != null) {
			if (metadata <= 4) {
				ent = mob.getWarriorMob(wrld, metadata % 5);
			} else if (metadata <= 9) {
				ent = mob.getRangedMob(wrld, metadata % 5);
			} else if (metadata <= 14) {
				ent = mob.getSpecialMob(wrld, metadata % 5);
			} else {
			    ent = mob.getBoss(wrld);
			}
		} else {
			if (metadata < 5) {
				ent = new EntityZombie(wrld);
			} else if (metadata <= 9) {
				ent = new EntitySkeleton(wrld);
			} else {
				ent = new EntitySpider(wrld);
			}
		}
		return ent;
	}

	

}
