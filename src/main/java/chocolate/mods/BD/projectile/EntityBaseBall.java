/*
 * A projectile entity whose behaviour is delegated to a ProjectileBase chosen from its type byte.
 * The constructors place it at the shooter, aim its motion along the shooter's look vector with a
 * constant acceleration of a tenth of that, store type and level in field_70180_af slots, and then
 * size it from the ball data. Each func_70071_h_ call traces this update's path, picks the nearest
 * entity hit over any block hit, and passes it to the ball data's onImpact. It then moves,
 * accelerates and damps the ball. Lifetime, size, texture and bounce rules come from the ball
 * data.
 */
package chocolate.mods.BD.projectile;

import cpw.mods.fml.common.registry.IThrowableEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBaseBall extends Entity implements IThrowableEntity {

	protected boolean canPassWater = true;

	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;
	private int inTile = 0;
	private boolean inGround = false;
	public EntityLiving shootingEntity;
	private int ticksAlive;
	/**
	 * Counts updates since launch; it gates the 25-update shooter immunity and the lifetime check
	 * at the end of func_70071_h_.
	 */
	private int ticksInAir = 0;
	/**
	 * Added to the motion on every update before damping; the constructors set it to 0.1 times the
	 * launch direction.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	/**
	 * Built lazily by getBallData from the type byte; read it through getBallData.
	 */
	private ProjectileBase ballData;

	/**
	 * Among the constructors, only the one that takes an ItemStack sets this; otherwise it stays
	 * null.
	 */
	public ItemStack item = null;

	
	public EntityBaseBall(World par1World) {
		super(par1World);
		// No type is set here, so the first getBallData call sees the default type 0 and builds a
		// ProjectileGrenadeWater, which is then kept even if setType runs later.
		this.func_70105_a(1F, 1F);
	}

	public EntityBaseBall(World world, EntityLiving entityliving) {
		super(world);
		
		shootingEntity = entityliving;
		
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inTile = 0;
		inGround = false;
		ticksInAir = 0;

		this.func_70105_a(1F, 1F);
		
	}

	public EntityBaseBall(World world, EntityLiving entityliving, int type) {
		super(world);
		
		shootingEntity = entityliving;
		
		// Starts at the shooter's position raised by func_70047_e(), facing the shooter's
		// field_70177_z and field_70125_A.
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);

		func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		field_70179_y = 0.0f;
		field_70181_x = 0.0f;
		field_70159_w = 0.0f;
		
		
		// Motion becomes the look vector itself and acceleration a tenth of it; with a null
		// vector, motion stays zero and acceleration keeps its default of 0.
		Vec3 vec3d = entityliving.func_70040_Z();
		if (vec3d != null) {
			field_70159_w = vec3d.field_72450_a;
			field_70181_x = vec3d.field_72448_b;
			field_70179_y = vec3d.field_72449_c;
			accelerationX = field_70159_w * 0.1D;
			accelerationY = field_70181_x * 0.1D;
			accelerationZ = field_70179_y * 0.1D;
		}

		inTile = 0;
		inGround = false;
		ticksInAir = 0;
		// setType must come before getBallData, because the cached ball data is rebuilt only while
		// it is null or a ProjectileDummy; an earlier call would lock in the type-0 data.
		this.setType(type);
		float s = getBallData().getSize();
		this.func_70105_a(s, s);

		
		// Called last, so onSpawn sees the type and size already set.
		playShootSound();
	}

	public EntityBaseBall(World world, EntityLiving entityliving, int type, int lvl) {
		super(world);
		
		shootingEntity = entityliving;
		
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);

		func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		field_70129_M = 0.0F;
		field_70179_y = 0.0f;
		field_70181_x = 0.0f;
		field_70159_w = 0.0f;
		
		
		Vec3 vec3d = entityliving.func_70040_Z();
		if (vec3d != null) {
			field_70159_w = vec3d.field_72450_a;
			field_70181_x = vec3d.field_72448_b;
			field_70179_y = vec3d.field_72449_c;
			accelerationX = field_70159_w * 0.1D;
			accelerationY = field_70181_x * 0.1D;
			accelerationZ = field_70179_y * 0.1D;
		}

		inTile = 0;
		inGround = false;
		ticksInAir = 0;
		this.setType(type);
		this.setlvl(lvl);
		
		float s = getBallData().getSize();
		this.func_70105_a(s, s);
		
		playShootSound();
	}	
	
	public EntityBaseBall(World world, EntityLiving entityliving, int type, ItemStack item, int lvl) {
		super(world);
		
		shootingEntity = entityliving;
		
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);

		func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		field_70129_M = 0.0F;
		field_70179_y = 0.0f;
		field_70181_x = 0.0f;
		field_70159_w = 0.0f;
		
		
		Vec3 vec3d = entityliving.func_70040_Z();
		if (vec3d != null) {
			field_70159_w = vec3d.field_72450_a;
			field_70181_x = vec3d.field_72448_b;
			field_70179_y = vec3d.field_72449_c;
			accelerationX = field_70159_w * 0.1D;
			accelerationY = field_70181_x * 0.1D;
			accelerationZ = field_70179_y * 0.1D;
		}

		inTile = 0;
		inGround = false;
		ticksInAir = 0;
		this.setType(type);
		float s = getBallData().getSize();
		this.func_70105_a(s, s);

		this.item = item;
		this.setlvl(lvl);
		
		playShootSound();
	}	
	
	public EntityBaseBall(World par1World, EntityLiving par2EntityLiving, double par3, double par5, double par7, int type, int lvl) {
		super(par1World);
		shootingEntity = par2EntityLiving;
		
		// Unlike the other constructors, this one starts at the shooter's position without the
		// func_70047_e offset.
		func_70012_b(par2EntityLiving.field_70165_t, par2EntityLiving.field_70163_u, par2EntityLiving.field_70161_v, par2EntityLiving.field_70177_z, par2EntityLiving.field_70125_A);
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;
		field_70179_y = 0.0f;
		field_70181_x = 0.0f;
		field_70159_w = 0.0f;
		
		// Each component gets Gaussian noise with deviation 0.4, then the vector is scaled to
		// length 0.1; e.g. (3,0,4) with no noise gives distance 5 and acceleration (0.06,0,0.08).
		// Motion starts at zero, so the ball speeds up from rest.
		par3 += field_70146_Z.nextGaussian() * 0.4D;
		par5 += field_70146_Z.nextGaussian() * 0.4D;
		par7 += field_70146_Z.nextGaussian() * 0.4D;
		double distance = MathHelper.func_76133_a(par3 * par3 + par5 * par5 + par7 * par7);
		accelerationX = (par3 / distance) * 0.1D;
		accelerationY = (par5 / distance) * 0.1D;
		accelerationZ = (par7 / distance) * 0.1D;

		this.setType(type);
		this.setlvl(lvl);
		float s = getBallData().getSize();
		this.func_70105_a(s, s);

		playShootSound();
	}

	@Override
	protected void func_70088_a() {
		// Slot 10 holds the type and slot 11 the level, both starting at 0; type 0 maps to
		// ProjectileGrenadeWater, not to the dummy.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(11, Byte.valueOf((byte) 0));
	}
	
	public void playShootSound()
	{
		// onSpawn runs only when field_72995_K is false.
		if(!field_70170_p.field_72995_K)
		{
			this.getBallData().onSpawn();
		}
	}

	public void setType(int par) {
		// The int is cast to byte, so values outside -128..127 wrap; every id in EnumProjectile
		// fits.
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) par));
	}

	public byte getType() {
		return this.field_70180_af.func_75683_a(10);
	}
	
	public void setlvl(int par) {
		this.field_70180_af.func_75692_b(11, Byte.valueOf((byte) par));
	}

	public byte getlvl() {
		return this.field_70180_af.func_75683_a(11);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_70112_a(double par1) {
		// If func_72320_b() returns 1, range becomes 4 * 64 = 256 and par1 must be below 65536.
		double range = field_70121_D.func_72320_b() * 4.0D;
		range *= 64.0D;
		return par1 < range * range;
	}
	
	@Override
	public void func_70071_h_() {
		
		// The ball is removed once its shooter has field_70128_L set or func_72899_e fails at its
		// truncated position; otherwise the full update below runs.
		if((shootingEntity != null && shootingEntity.field_70128_L) || !field_70170_p.func_72899_e((int)field_70165_t, (int)field_70163_u, (int)field_70161_v)) {
			
			func_70106_y();
			
		}
		else {
			
		
			super.func_70071_h_();

			if (inGround) {
				int blockId = field_70170_p.func_72798_a(xTile, yTile, zTile);
				if (blockId == inTile) {
					ticksAlive++;
					if (ticksAlive >= this.getBallData().getMaxLifeTime()) {
						func_70106_y();
					}
					return;
				}
				field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
				field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
				field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
				ticksAlive = 0;
				ticksInAir = 0;
			} else {
				ticksInAir++;
			}
			Vec3 vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			// Block hit along the segment from the current position to position plus motion.
			MovingObjectPosition movingobjectposition = field_70170_p.func_72933_a(vec3d, vec3d1);
			vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			// The segment end is pulled back to the block hit point, so entities beyond that block
			// are not tested.
			if (movingobjectposition != null) {
				vec3d1 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
			}

				// Nearest collidable entity along the path; the shooter is ignored for the first 25 ticks
				Entity entity = null;
				@SuppressWarnings("unchecked")
				List<Entity> list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1D, 1.0D));
				double d0 = 0.0D;

				for (int j = 0; j < list.size(); j++) {
					Entity entity1 = list.get(j);
					if (!entity1.func_70067_L() || (entity1.func_70028_i(shootingEntity) && ticksInAir < 25)) {
						continue;
					}
					float f = .3F;
					// Each candidate's box is grown by 0.3 on every side before the segment test,
					// so near misses still count.
					AxisAlignedBB axisalignedbb = entity1.field_70121_D.func_72314_b(f, f, f);

					MovingObjectPosition movingobjectposition1 = axisalignedbb.func_72327_a(vec3d, vec3d1);
					if (movingobjectposition1 == null) {
						continue;
					}
					double d1 = vec3d.func_72438_d(movingobjectposition1.field_72307_f);
					// A d0 of 0 means nothing has been found yet; after that, the hit closest to
					// the segment start wins.
					if (d1 < d0 || d0 == 0.0D) {
						entity = entity1;
						d0 = d1;
					}
				}

				// An entity hit replaces any block hit.
				if (entity != null) {
					movingobjectposition = new MovingObjectPosition(entity);
				}
			
			// The move below happens after onImpact whether or not there was a hit.
			if (movingobjectposition != null) {
				onImpact(movingobjectposition);
			}
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			// Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal speed), both in
			// degrees.
			float f1 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70177_z = (float) ((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);
			// These loops shift the previous angles by 360 until the difference lies in [-180,
			// 180); e.g. a new yaw of 170 after -170 moves the old value to 190, a difference of
			// -20.
			for (field_70125_A = (float) ((Math.atan2(field_70181_x, f1) * 180D) / Math.PI); field_70125_A - field_70127_C < -180F; field_70127_C -= 360F) {
				;
			}
			for (; field_70125_A - field_70127_C >= 180F; field_70127_C += 360F) {
				;
			}
			for (; field_70177_z - field_70126_B < -180F; field_70126_B -= 360F) {
				;
			}
			for (; field_70177_z - field_70126_B >= 180F; field_70126_B += 360F) {
				;
			}
			// Eases 20% toward the new angle; in that example yaw becomes 190 + (-20 * 0.2) = 186.
			field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
			field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
			// Damping per update: 0.95 normally and 0.8 while func_70090_H() is true, which also
			// spawns four bubble particles trailing the ball.
			float f2 = 0.95F;

			if(this.func_70090_H()) {
				for (int l = 0; l < 4; l++) {
					float f4 = 0.25F;

					field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * f4, field_70163_u - field_70181_x * f4, field_70161_v - field_70179_y * f4, field_70159_w, field_70181_x, field_70179_y);
				}
				f2 = 0.8F;
			}
			// With steady acceleration a, speed settles where v = (v + a) * f; for a = 0.1 that is
			// 1.9 at f = 0.95 and 0.4 at f = 0.8.
			field_70159_w += accelerationX;
			field_70181_x += accelerationY;
			field_70179_y += accelerationZ;
			field_70159_w *= f2;
			field_70181_x *= f2;
			field_70179_y *= f2;
			
			// Runs after the motion update and before func_70107_b applies the new position.
			this.getBallData().onUpdateInAir();
			
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			
		}
		// Checked even after the removal branch; once ticksInAir exceeds getMaxLifeTime (600 by
		// default), the ball is removed.
		if(ticksInAir > this.getBallData().getMaxLifeTime()) {
			this.func_70106_y();
		}
	}
	

	protected void onImpact(MovingObjectPosition par1MovingObjectPosition) {
		this.getBallData().onImpact(par1MovingObjectPosition);
	}

	public double func_70042_X() {
		return -0.40000001192092893D;
	}

	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		par1NBTTagCompound.func_74777_a("xTile", (short) xTile);
		par1NBTTagCompound.func_74777_a("yTile", (short) yTile);
		par1NBTTagCompound.func_74777_a("zTile", (short) zTile);
		par1NBTTagCompound.func_74774_a("inTile", (byte) inTile);
		par1NBTTagCompound.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
		// Stores the current motion; the acceleration is not saved.
		par1NBTTagCompound.func_74782_a("direction", func_70087_a(new double[] {field_70159_w, field_70181_x, field_70179_y }));
		par1NBTTagCompound.func_74774_a("Type", this.getType());
		par1NBTTagCompound.func_74774_a("lvl", this.getlvl());
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		xTile = par1NBTTagCompound.func_74765_d("xTile");
		yTile = par1NBTTagCompound.func_74765_d("yTile");
		zTile = par1NBTTagCompound.func_74765_d("zTile");
		// The & 0xff reads the byte back as 0..255.
		inTile = par1NBTTagCompound.func_74771_c("inTile") & 0xff;
		inGround = par1NBTTagCompound.func_74771_c("inGround") == 1;
		this.setType(par1NBTTagCompound.func_74771_c("Type"));
		this.setlvl(par1NBTTagCompound.func_74771_c("lvl"));

		
		if (par1NBTTagCompound.func_74764_b("direction")) {
			NBTTagList nbttaglist = par1NBTTagCompound.func_74761_m("direction");
			field_70159_w = ((NBTTagDouble) nbttaglist.func_74743_b(0)).field_74755_a;
			field_70181_x = ((NBTTagDouble) nbttaglist.func_74743_b(1)).field_74755_a;
			field_70179_y = ((NBTTagDouble) nbttaglist.func_74743_b(2)).field_74755_a;
		}
		
		// Loaded projectiles are removed right away
		func_70106_y();
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, int par2) {
		// Any attack whose source has a non-null func_76346_g redirects the ball along that
		// entity's look vector, as at launch, and a living attacker becomes the new shooter. The
		// damage amount is not used, and the method returns false when canBounce is false.
		func_70018_K();
		if (par1DamageSource.func_76346_g() != null && getBallData().canBounce()) {

			Vec3 vec3d = par1DamageSource.func_76346_g().func_70040_Z();
			if (vec3d != null) {
				field_70159_w = vec3d.field_72450_a;
				field_70181_x = vec3d.field_72448_b;
				field_70179_y = vec3d.field_72449_c;
				accelerationX = field_70159_w * 0.1D;
				accelerationY = field_70181_x * 0.1D;
				accelerationZ = field_70179_y * 0.1D;
			}
			if(par1DamageSource.func_76346_g() instanceof EntityLiving)
			{
				shootingEntity = (EntityLiving) par1DamageSource.func_76346_g();
			}

			return true;
		} else {
			return false;
		}
	}

	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return 0.0F;
	}

	public float func_70013_c(float par1) {
		return 1.0f;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float par1) {

		// Packs 15 into bits 20-23 and 4-7, giving 0xF000F0 (15728880).
		return 15 << 20 | 15 << 4;
	}

	@Override
	public void func_70106_y() {
		// Goes through getBallData, so this builds the ball data if none exists yet, before the
		// superclass call.
		getBallData().setDead();
		super.func_70106_y();
	}


	public int getTextureIndex() {
		return getBallData().getTextureIndex();
	}
	
	public float getBallSize() {
		return getBallData().getSize();
	}



	public ProjectileBase getBallData() {
		// While the data is a ProjectileDummy, every call builds it again, so a type with no case
		// is retried each time; every rebuild also resizes the entity.
		if(ballData == null || ballData instanceof ProjectileDummy) {
			ballData = EnumProjectile.getBallData(this);
			this.func_70105_a(ballData.getSize(), ballData.getSize());
			
		}
		return ballData;
	}


	@Override
	public Entity getThrower() {
		return shootingEntity;
		
	}

	@Override
	public void setThrower(Entity entity) {
		// A thrower that is not an EntityLiving is ignored, and the old shooter stays.
		if(entity instanceof EntityLiving)
			shootingEntity = (EntityLiving) entity;		
	}
	
public void setInmuneToFire(boolean fire) {
	this.field_70178_ae = fire;
}

}
