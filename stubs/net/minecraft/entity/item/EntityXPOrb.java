// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.item;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * An experience orb holding a value (xpValue): it falls until it rests on a block and is gone
 * after 6000 ticks. Players do not collect it (the stand-in player keeps no experience).
 */
public class EntityXPOrb extends Entity
{
	/** Host-internal: the experience it holds, and ticks lived. */
	public int xpValue;
	public int age;

	public EntityXPOrb(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityXPOrb(World par1World, double x, double y, double z, int value)
	{
		this(par1World);
		this.func_70107_b(x, y, z);
		this.xpValue = value;
		this.func_70016_h((this.field_70146_Z.nextDouble() * 0.2D - 0.1D) * 2.0D, this.field_70146_Z.nextDouble() * 0.4D, (this.field_70146_Z.nextDouble() * 0.2D - 0.1D) * 2.0D);
	}

	/**
	 * No pull toward players within 8 blocks, unlike Minecraft's orb.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.field_70181_x -= 0.03D;
		double y = this.field_70163_u + this.field_70181_x;
		Material m = this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(y), MathHelper.func_76128_c(this.field_70161_v));
		this.field_70122_E = this.field_70181_x < 0.0D && m != null && m.func_76230_c();
		if (this.field_70122_E) { y = Math.floor(y) + 1.0D; this.field_70181_x = 0.0D; this.field_70159_w = this.field_70179_y = 0.0D; }
		this.func_70107_b(this.field_70165_t + this.field_70159_w, y, this.field_70161_v + this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (++this.age >= 6000) this.func_70106_y();
	}

	/**
	 * Saves no Health, unlike Minecraft's orb.
	 */
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		par1NBTTagCompound.func_74777_a("Value", (short) this.xpValue);
		par1NBTTagCompound.func_74777_a("Age", (short) this.age);
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		this.xpValue = par1NBTTagCompound.func_74765_d("Value");
		this.age = par1NBTTagCompound.func_74765_d("Age");
	}
}
