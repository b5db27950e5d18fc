package chocolate.mods.BD;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Head or tail of the giant turtle. The body places it every update; damage to it goes to the
 * body, the head taking double. A part without a living body removes itself.
 */
public class EntityTurtlePart extends Entity {

	EntityTurtle body;

	/**
	 * Multiplies every hit passed on to the body; 1 passes it unchanged.
	 */
	int damageFactor = 1;

	public EntityTurtlePart(World par1World) {
		super(par1World);
		this.func_70105_a(1.5F, 1.5F);
	}

	public EntityTurtlePart(World par1World, EntityTurtle body, int damageFactor) {
		this(par1World);
		this.body = body;
		this.damageFactor = damageFactor;
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, int par2) {
		// Only the server passes damage on; a hit on the client does nothing.
		if (this.field_70170_p.field_72995_K)
			return false;
		if (this.body == null) {
			this.func_70106_y();
			return true;
		}
		// Scaled before the body sees it: a 3 point hit on a part with factor 2 reaches the body
		// as 6.
		return this.body.func_70097_a(par1DamageSource, par2 * this.damageFactor);
	}

	@Override
	public void func_70071_h_() {
		// Removal is decided on the server only, and a part goes once its body's field_70128_L is
		// set.
		if (!this.field_70170_p.field_72995_K && (this.body == null || this.body.field_70128_L))
			this.func_70106_y();
		super.func_70071_h_();
	}

	/**
	 * The parts and the body count as one entity.
	 */
	@Override
	public boolean func_70028_i(Entity other) {
		return this == other || this.body == other;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}
}
