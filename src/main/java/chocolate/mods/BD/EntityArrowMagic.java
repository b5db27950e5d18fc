package chocolate.mods.BD;

import chocolate.mods.BD.projectile.ArrowBase;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Magic arrow: flies with its motion and gravity, sticks in the block it hits, and leaves hits and
 * per-type effects to the ArrowBase built from its type. Watcher slot 16 holds the critical flag
 * and slot 17 the type.
 */
public class EntityArrowMagic extends Entity {

	/**
	 * -1 tile coordinates mean the arrow has not stuck in a block yet.
	 */
	public int xTile = -1;
	public int yTile = -1;
	public int zTile = -1;
	public int inTile = 0;
	public int inData = 0;
	public boolean inGround = false;
	public int arrowShake = 0;
	public Entity shootingEntity;
	public int knockbackStrength;
	public int ticksInAir = 0;
	private int ticksInGround = 0;
	private double damage = 2.0D;
	private ArrowBase arrowData;

	public EntityArrowMagic(World par1World) {
		super(par1World);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Starts just below the shooter's eyes and flies along its look at speed times 1.5.
	 */
	public EntityArrowMagic(World world, EntityLiving shooter, float speed, int type) {
		this(world);
		shootingEntity = shooter;
		// The type must be set before getArrowData() is first called, since ArrowBase reads it once.
		setType(type);

		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);

		Vec3 look = shooter.func_70040_Z();
		// With inaccuracy 1, each axis is spread by a gaussian with a standard deviation of
		// 0.0075.
		setArrowHeading(look.field_72450_a, look.field_72448_b, look.field_72449_c, speed * 1.5F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
		// Both slots start at 0: not critical, type 0.
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
	}

	/**
	 * Sets the motion along (x, y, z) at the given speed, spread by a gaussian scaled by
	 * inaccuracy, and turns the arrow to face it.
	 */
	public void setArrowHeading(double x, double y, double z, float speed, float inaccuracy) {
		// The direction is normalised first, so speed alone sets the length. (0, 0, 5) at speed 3
		// moves about 3 blocks per tick before the spread.
		double length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		field_70159_w = x * speed;
		field_70181_x = y * speed;
		field_70179_y = z * speed;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		// The previous rotation is set too, so no turn shows between the old and the new heading.
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180D / Math.PI);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180D / Math.PI);
		ticksInGround = 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (arrowShake > 0) {
			arrowShake--;
		}

		if (inGround) {
			// Stays while its block is unchanged and disappears after 1200 ticks; a changed block
			// lets it fall again.
			if (field_70170_p.func_72798_a(xTile, yTile, zTile) == inTile && field_70170_p.func_72805_g(xTile, yTile, zTile) == inData) {
				ticksInGround++;
				if (ticksInGround >= 1200) {
					func_70106_y();
				}
				return;
			}
			inGround = false;
			// Knocked loose: each axis keeps a random 0 to 20% of its old motion.
			field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
			field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
			field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
			ticksInGround = 0;
			ticksInAir = 0;
		}

		ticksInAir++;

		Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Block ray cast along this tick's motion.
		MovingObjectPosition mop = field_70170_p.func_72933_a(start, end);
		// Entities beyond the block hit are out of reach.
		if (mop != null) {
			end = Vec3.func_72443_a(mop.field_72307_f.field_72450_a, mop.field_72307_f.field_72448_b, mop.field_72307_f.field_72449_c);
		}

		// Nearest collidable entity on the path; the shooter is skipped for the first 5 ticks.
		Entity hit = null;
		// Candidates come from the box swept by the motion, grown by 1 on every side.
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		double nearest = 0.0D;
		for (int i = 0; i < list.size(); i++) {
			Entity e = (Entity) list.get(i);
			if (!e.func_70067_L() || (e == shootingEntity && ticksInAir < 5)) {
				continue;
			}
			// Each box grows by 0.3 on every side, so near misses still count as hits.
			AxisAlignedBB box = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D);
			MovingObjectPosition intercept = box.func_72327_a(start, end);
			if (intercept != null) {
				double d = start.func_72438_d(intercept.field_72307_f);
				// A nearest of 0 doubles as "nothing found yet", so an entity hit at distance
				// exactly 0 can be replaced by a later one.
				if (d < nearest || nearest == 0.0D) {
					hit = e;
					nearest = d;
				}
			}
		}
		if (hit != null) {
			// An entity hit takes priority over the block. Entities beyond the block were already
			// cut off by the shortened end.
			mop = new MovingObjectPosition(hit);
		}

		if (mop != null) {
			// The impact is handled before the move, while the position is still at the start of
			// the step.
			getArrowData().onImpact(mop);
		}

		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;

		// Read after the impact, so an arrow that has just stuck gets no turning, drag, gravity or
		// air update.
		if (!inGround) {
			float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180D / Math.PI);
			field_70125_A = (float) (Math.atan2(field_70181_x, horizontal) * 180D / Math.PI);

			// 1% drag in air, 20% in water, then 0.05 gravity.
			float drag = func_70090_H() ? 0.8F : 0.99F;
			field_70159_w *= drag;
			field_70181_x *= drag;
			field_70179_y *= drag;
			field_70181_x -= 0.05D;

			getArrowData().onUpdateInAir();
		}

		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void setCritical(boolean critical) {
		this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (critical ? 1 : 0)));
	}

	public boolean isCritical() {
		return this.field_70180_af.func_75683_a(16) != 0;
	}

	public void setType(int type) {
		// Stored as a byte, so types above 127 read back negative through getType.
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) type));
	}

	public int getType() {
		return this.field_70180_af.func_75683_a(17);
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	public void setKnockbackStrength(int knockback) {
		this.knockbackStrength = knockback;
	}

	public ArrowBase getArrowData() {
		// Built on first use, so an arrow made by EntityList gets the type loaded from NBT.
		if (arrowData == null) {
			arrowData = ArrowBase.getArrowData(this);
		}
		return arrowData;
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		// Tile coordinates are saved as shorts. Values outside -32768 to 32767 wrap.
		nbt.func_74777_a("xTile", (short) xTile);
		nbt.func_74777_a("yTile", (short) yTile);
		nbt.func_74777_a("zTile", (short) zTile);
		nbt.func_74777_a("inTile", (short) inTile);
		nbt.func_74774_a("inData", (byte) inData);
		nbt.func_74774_a("shake", (byte) arrowShake);
		nbt.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
		nbt.func_74780_a("damage", damage);
		nbt.func_74774_a("Type", (byte) getType());
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		xTile = nbt.func_74765_d("xTile");
		yTile = nbt.func_74765_d("yTile");
		zTile = nbt.func_74765_d("zTile");
		inTile = nbt.func_74765_d("inTile");
		// Masked with 255 to undo the signed byte, giving 0 to 255.
		inData = nbt.func_74771_c("inData") & 255;
		arrowShake = nbt.func_74771_c("shake") & 255;
		inGround = nbt.func_74771_c("inGround") == 1;
		// Saves without a damage entry keep the default of 2.0.
		if (nbt.func_74764_b("damage")) {
			damage = nbt.func_74769_h("damage");
		}
		// The type is set before arrowData is cleared, so the next getArrowData builds for the
		// loaded type.
		setType(nbt.func_74771_c("Type"));
		arrowData = null;
	}
}
