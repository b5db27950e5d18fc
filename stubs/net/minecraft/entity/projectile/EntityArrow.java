// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * An arrow: flies with its motion (drag 0.99, gravity 0.05 per tick) and stops in the first block
 * it reaches. The first entity in its path (not the shooter during its first 5 ticks) takes
 * ceil(speed * damage) (plus a random bonus when critical) as arrow damage, is knocked back by the
 * knockback strength, and the arrow is gone; an entity that takes no damage bounces it back.
 * A player touching an arrow in the ground that a player shot picks it up. Gone after 1200 ticks
 * in the ground.
 */
public class EntityArrow extends Entity
{
	/** Host-internal state. */
	public Entity shootingEntity;
	/**
	 * In vanilla this is an int with a third value, for arrows that only a creative-mode player
	 * may pick up; this stub keeps only yes or no.
	 */
	public double damage = 2.0D;
	public int knockbackStrength;
	public boolean critical;
	public boolean inGround;
	public boolean canBePickedUp;
	public int ticksInGround, ticksInAir;

	public EntityArrow(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.5F, 0.5F);
	}

	/** Shot by the shooter along its look, at speed * 1.5. */
	public EntityArrow(World par1World, EntityLiving shooter, float speed)
	{
		this(par1World);
		this.shootingEntity = shooter;
		this.canBePickedUp = shooter instanceof EntityPlayer;
		// Vanilla also shifts the arrow's start about 0.16 to the side of the shooter's eyes; this
		// stub starts it straight at eye height.
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		float yaw = this.field_70177_z / 180.0F * (float) Math.PI, pitch = this.field_70125_A / 180.0F * (float) Math.PI;
		this.shoot(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), speed * 1.5F, 1.0F);
	}

	/** Shot by the shooter toward the target (aimed a little high for the drop). */
	public EntityArrow(World par1World, EntityLiving shooter, EntityLiving target, float speed, float inaccuracy)
	{
		this(par1World);
		this.shootingEntity = shooter;
		this.canBePickedUp = shooter instanceof EntityPlayer;
		this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		double dx = target.field_70165_t - this.field_70165_t;
		double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - this.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		double h = Math.sqrt(dx * dx + dz * dz);
		// Vanilla only aims when the horizontal distance is above a tiny threshold; this stub
		// shoots even when the target is straight above or below.
		this.shoot(dx, dy + h * 0.2D, dz, speed, inaccuracy);
	}

	/** Host-internal: sets the motion along (x, y, z) at the speed, spread by the inaccuracy, and faces it. */
	public void shoot(double x, double y, double z, float speed, float inaccuracy)
	{
		double len = Math.sqrt(x * x + y * y + z * z);
		x = x / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		this.func_70016_h(x * speed, y * speed, z * speed);
		this.field_70177_z = this.field_70126_B = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70125_A = this.field_70127_C = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
	}

	public void func_70239_b(double par1) { this.damage = par1; }
	public double func_70242_d() { return this.damage; }
	public void func_70240_a(int par1) { this.knockbackStrength = par1; }
	public void func_70243_d(boolean par1) { this.critical = par1; }

	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Vanilla frees the arrow and lets it fall again when its block is removed; this stub
		// leaves it stuck until the 1200-tick timeout.
		if (this.inGround)
		{
			if (++this.ticksInGround >= 1200) this.func_70106_y();
			return;
		}
		++this.ticksInAir;
		Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		MovingObjectPosition hit = this.field_70170_p.func_72933_a(start, end);
		if (hit != null) end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		Entity hitEntity = null;
		double best = 0.0D;
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (!e.func_70067_L() || (e == this.shootingEntity && this.ticksInAir < 5)) continue;
			AxisAlignedBB box = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D);
			MovingObjectPosition m = box.func_72327_a(start, end);
			if (m == null) continue;
			double d = start.func_72438_d(m.field_72307_f);
			if (hitEntity == null || d < best) { hitEntity = e; best = d; }
		}
		if (hitEntity != null) this.hitEntity(hitEntity);
		else if (hit != null)
		{
			this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			this.func_70016_h(0.0D, 0.0D, 0.0D);
			this.inGround = true;
			this.func_85030_a("random.bowhit", 1.0F, 1.2F);
		}
		if (this.inGround || this.field_70128_L) return;
		double x = this.field_70165_t + this.field_70159_w, y = this.field_70163_u + this.field_70181_x, z = this.field_70161_v + this.field_70179_y;
		// Vanilla uses drag 0.8 instead of 0.99 while the arrow is in water; this stub never
		// checks for water.
		this.field_70159_w *= 0.99D;
		this.field_70181_x = this.field_70181_x * 0.99D - 0.05D;
		this.field_70179_y *= 0.99D;
		this.func_70107_b(x, y, z);
	}

	private void hitEntity(Entity e)
	{
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		int amount = MathHelper.func_76143_f(speed * this.damage);
		if (this.critical) amount += this.field_70146_Z.nextInt(amount / 2 + 2);
		DamageSource source = new EntityDamageSourceIndirect("arrow", this, this.shootingEntity == null ? this : this.shootingEntity).func_76349_b();
		if (this.func_70027_ad()) e.func_70015_d(5);
		if (e.func_70097_a(source, amount))
		{
			if (this.knockbackStrength > 0 && e instanceof EntityLiving)
			{
				double h = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
				if (h > 0.0D) e.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6D / h, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6D / h);
			}
			this.func_85030_a("random.bowhit", 1.0F, 1.2F);
			this.func_70106_y();
		}
		else
		{
			this.func_70016_h(this.field_70159_w * -0.1D, this.field_70181_x * -0.1D, this.field_70179_y * -0.1D);
			this.field_70177_z += 180.0F;
			this.ticksInAir = 0;
		}
	}

	public void func_70100_b_(EntityPlayer par1EntityPlayer)
	{
		// Vanilla also plays a pickup sound and waits until the arrow stops shaking; this stub
		// does neither.
		if (!this.field_70170_p.field_72995_K && this.inGround && this.canBePickedUp && par1EntityPlayer.field_71071_by.func_70441_a(new ItemStack(Item.field_77704_l, 1, 0)))
		{
			this.func_70106_y();
		}
	}

	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		par1NBTTagCompound.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
		par1NBTTagCompound.func_74774_a("pickup", (byte) (this.canBePickedUp ? 1 : 0));
		par1NBTTagCompound.func_74780_a("damage", this.damage);
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		this.inGround = par1NBTTagCompound.func_74771_c("inGround") == 1;
		this.canBePickedUp = par1NBTTagCompound.func_74771_c("pickup") == 1;
		if (par1NBTTagCompound.func_74764_b("damage")) this.damage = par1NBTTagCompound.func_74769_h("damage");
	}
}
