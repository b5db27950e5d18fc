// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Base of everything that lives in a world: position, motion, box, rotation, riding, fire, data slots
 * and NBT save/load. Plain behaviour: the base tick only keeps the previous position, counts ticks,
 * burns down fire and keeps a rider on its mount; it does not move the entity (EntityLiving does).
 */
public abstract class Entity
{
	private static int nextEntityId = 0;

	public int field_70157_k;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public AxisAlignedBB field_70121_D;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public Random field_70146_Z;
	public Entity field_70154_o;
	public Entity field_70153_n;
	public int field_70173_aa;
	public boolean field_70178_ae;
	public DataWatcher field_70180_af;

	/** Host-internal: remaining ticks of burning. */
	public int fireTicks;
	/** Host-internal: sneaking flag behind func_70095_a / func_70093_af. */
	public boolean sneaking;

	public Entity(World par1World)
	{
		this.field_70157_k = nextEntityId++;
		this.field_70170_p = par1World;
		// Seeded from the id, so runs repeat here, while the host's entity random is unseeded.
		this.field_70146_Z = new Random(this.field_70157_k * 341873128712L + 132897987541L);
		// Starts empty here, while the host adds slots 0 and 1 first, so a subclass slot there
		// fails only in the host.
		this.field_70180_af = new DataWatcher();
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	/** Adds the entity's data slots; subclasses add theirs. */
	protected void func_70088_a() {}

	protected void func_70014_b(NBTTagCompound par1NBTTagCompound) {}
	protected void func_70037_a(NBTTagCompound par1NBTTagCompound) {}

	public void func_70105_a(float width, float height) { this.field_70130_N = width; this.field_70131_O = height; this.updateBox(); }

	public void func_70107_b(double x, double y, double z) { this.field_70165_t = x; this.field_70163_u = y; this.field_70161_v = z; this.updateBox(); }

	/** Host-internal: rebuilds the box from position, width, height and yOffset. */
	public void updateBox()
	{
		double hw = this.field_70130_N / 2.0F;
		double minY = this.field_70163_u - this.field_70129_M;
		this.field_70121_D = AxisAlignedBB.func_72330_a(this.field_70165_t - hw, minY, this.field_70161_v - hw, this.field_70165_t + hw, minY + this.field_70131_O, this.field_70161_v + hw);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = x; this.field_70167_r = y; this.field_70166_s = z;
		this.field_70177_z = this.field_70126_B = yaw; this.field_70125_A = this.field_70127_C = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70177_z = yaw; this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_70016_h(double x, double y, double z) { this.field_70159_w = x; this.field_70181_x = y; this.field_70179_y = z; }
	public void func_70024_g(double x, double y, double z) { this.field_70159_w += x; this.field_70181_x += y; this.field_70179_y += z; }

	/** Per-tick update: previous position/rotation, tick count, fire, riding. */
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t; this.field_70167_r = this.field_70163_u; this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z; this.field_70127_C = this.field_70125_A;
		this.field_70173_aa++;
		if (this.field_70154_o != null)
		{
			if (this.field_70154_o.field_70128_L) this.func_70078_a(null);
			else this.func_70107_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70163_u + this.field_70154_o.func_70042_X(), this.field_70154_o.field_70161_v);
		}
		if (this.field_70178_ae) this.fireTicks = 0;
		// Water does not put the fire out here, unlike the host.
		if (this.fireTicks > 0)
		{
			if (this.fireTicks % 20 == 0) this.func_70097_a(DamageSource.field_76372_a, 1);
			this.fireTicks--;
		}
		if (this.func_70058_J()) this.func_70044_A();
		if (this.field_70163_u < -64.0D) this.func_70106_y();
	}

	public void func_70106_y() { this.field_70128_L = true; }

	public boolean func_70097_a(DamageSource par1DamageSource, int par2) { return false; }

	public void func_70018_K() {}

	/**
	 * Fire protection armour does not shorten the burn here, unlike the host.
	 */
	public void func_70015_d(int seconds) { if (!this.field_70178_ae && this.fireTicks < seconds * 20) this.fireTicks = seconds * 20; }
	public boolean func_70027_ad() { return this.fireTicks > 0; }
	public void func_70066_B() { this.fireTicks = 0; }

	/** Lava contact sets the entity on fire. */
	protected void func_70044_A() { this.func_70015_d(15); }

	/** Struck by lightning; nothing strikes here. */
	public void func_70077_a(EntityLightningBolt par1EntityLightningBolt) { }

	/** Landing after a fall; the base does nothing with it. */
	protected void func_70069_a(float distance) {}

	public float func_70032_d(Entity e) { return (float) Math.sqrt(this.func_70068_e(e)); }
	public double func_70068_e(Entity e) { return this.func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public double func_70092_e(double x, double y, double z) { double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z; return dx * dx + dy * dy + dz * dz; }

	/** Unit vector the entity faces (yaw/pitch in degrees). */
	public Vec3 func_70040_Z()
	{
		float cy = MathHelper.func_76134_b(-this.field_70177_z * 0.017453292F - (float) Math.PI);
		float sy = MathHelper.func_76126_a(-this.field_70177_z * 0.017453292F - (float) Math.PI);
		float cp = -MathHelper.func_76134_b(-this.field_70125_A * 0.017453292F);
		float sp = MathHelper.func_76126_a(-this.field_70125_A * 0.017453292F);
		return Vec3.func_72443_a((double) (sy * cp), (double) sp, (double) (cy * cp));
	}

	public float func_70047_e() { return this.field_70131_O * 0.85F; }
	public double func_70042_X() { return this.field_70131_O * 0.75D; }
	public float func_70053_R() { return this.field_70131_O / 2.0F; }
	/**
	 * Always full light here, while the host reads the world's light at the entity.
	 */
	public int func_70070_b(float par1) { return 15 << 20 | 15 << 4; }
	/**
	 * Always 1 here, not the world's light as in the host.
	 */
	public float func_70013_c(float par1) { return 1.0F; }
	/**
	 * A fixed 64-block radius here, while the host scales it by the box size.
	 */
	public boolean func_70112_a(double distSq) { return distSq < 4096.0D; }
	public boolean func_70067_L() { return false; }
	public boolean func_70104_M() { return false; }
	public boolean func_70028_i(Entity e) { return this == e; }
	public String func_70073_O() { return null; }
	/** The entity's name: its registered name, or "generic". */
	public String func_70023_ak() { String s = EntityList.getEntityString(this); return s == null ? "generic" : s; }
	public boolean func_70085_c(EntityPlayer par1EntityPlayer) { return false; }
	public void func_70100_b_(EntityPlayer par1EntityPlayer) {}
	public boolean func_85032_ar() { return false; }
	public void func_70095_a(boolean par1) { this.sneaking = par1; }
	public boolean func_70093_af() { return this.sneaking; }

	public void func_85030_a(String sound, float volume, float pitch) { this.field_70170_p.func_72956_a(this, sound, volume, pitch); }

	/** In water: the material at the entity's feet is water. */
	public boolean func_70090_H() { return this.materialAtFeet() == Material.field_76244_g; }
	/** In lava: the material at the entity's feet is lava. */
	public boolean func_70058_J() { return this.materialAtFeet() == Material.field_76256_h; }

	private Material materialAtFeet()
	{
		return this.field_70170_p == null ? null : this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u - this.field_70129_M), MathHelper.func_76128_c(this.field_70161_v));
	}

	/** Mounts e (null or the current mount dismounts). */
	public void func_70078_a(Entity e)
	{
		if (e == null || e == this.field_70154_o)
		{
			if (this.field_70154_o != null)
			{
				this.field_70154_o.field_70153_n = null;
				this.func_70012_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70121_D.field_72338_b + this.field_70154_o.field_70131_O, this.field_70154_o.field_70161_v, this.field_70177_z, this.field_70125_A);
			}
			this.field_70154_o = null;
			return;
		}
		if (this.field_70154_o != null) this.field_70154_o.field_70153_n = null;
		if (e.field_70153_n != null) e.field_70153_n.field_70154_o = null;
		this.field_70154_o = e;
		e.field_70153_n = this;
		this.func_70107_b(e.field_70165_t, e.field_70163_u + e.func_70042_X(), e.field_70161_v);
	}

	/** Drops count items of the id at the entity as an EntityItem. */
	public EntityItem func_70025_b(int id, int count)
	{
		if (count <= 0) return null;
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(id, count, 0));
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	protected NBTTagList func_70087_a(double... values)
	{
		NBTTagList list = new NBTTagList();
		for (double d : values) list.func_74742_a(new NBTTagDouble(null, d));
		return list;
	}

	/** Writes the registered name ("id") and the whole entity; false when the class has no name. */
	public boolean func_70039_c(NBTTagCompound nbt)
	{
		String name = EntityList.getEntityString(this);
		if (name == null || this.field_70128_L) return false;
		nbt.func_74778_a("id", name);
		this.func_70109_d(nbt);
		return true;
	}

	/** Writes position, motion, rotation, fire, then the subclass data (func_70014_b). */
	public void func_70109_d(NBTTagCompound nbt)
	{
		nbt.func_74782_a("Pos", this.func_70087_a(this.field_70165_t, this.field_70163_u, this.field_70161_v));
		nbt.func_74782_a("Motion", this.func_70087_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
		nbt.func_74782_a("Rotation", this.func_70087_a(this.field_70177_z, this.field_70125_A));
		// Fewer keys than the host, which also writes air, fall distance and the ground flag.
		nbt.func_74768_a("Fire", this.fireTicks);
		this.func_70014_b(nbt);
	}

	/** Host-internal: reads what func_70109_d wrote (used by EntityList.func_75615_a). */
	public void readFromNBT(NBTTagCompound nbt)
	{
		NBTTagList pos = nbt.func_74761_m("Pos");
		NBTTagList motion = nbt.func_74761_m("Motion");
		NBTTagList rotation = nbt.func_74761_m("Rotation");
		if (motion.func_74745_c() == 3) this.func_70016_h(doubleAt(motion, 0), doubleAt(motion, 1), doubleAt(motion, 2));
		if (rotation.func_74745_c() == 2) { this.field_70177_z = this.field_70126_B = (float) doubleAt(rotation, 0); this.field_70125_A = this.field_70127_C = (float) doubleAt(rotation, 1); }
		if (pos.func_74745_c() == 3)
		{
			this.field_70169_q = doubleAt(pos, 0); this.field_70167_r = doubleAt(pos, 1); this.field_70166_s = doubleAt(pos, 2);
			this.func_70107_b(this.field_70169_q, this.field_70167_r, this.field_70166_s);
		}
		this.fireTicks = nbt.func_74762_e("Fire");
		this.func_70037_a(nbt);
	}

	private static double doubleAt(NBTTagList list, int i)
	{
		NBTBase tag = list.func_74743_b(i);
		return ((NBTTagDouble) tag).field_74755_a;
	}
}
