// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A thrown egg: flies with its motion (drag 0.99, gravity 0.03) and breaks on the first block or
 * entity it meets (not its thrower during its first 5 ticks); an entity hit takes a 0-damage
 * thrown hit.
 */
public class EntityEgg extends Entity
{
	/** Host-internal: who threw it (may be null), and ticks in the air. */
	public EntityLiving thrower;
	public int ticksInAir;

	public EntityEgg(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.25F, 0.25F);
	}

	/** Thrown along the thrower's look at speed 1.5. */
	public EntityEgg(World par1World, EntityLiving par2EntityLiving)
	{
		this(par1World);
		this.thrower = par2EntityLiving;
		this.func_70012_b(par2EntityLiving.field_70165_t, par2EntityLiving.field_70163_u + par2EntityLiving.func_70047_e() - 0.1D, par2EntityLiving.field_70161_v, par2EntityLiving.field_70177_z, par2EntityLiving.field_70125_A);
		Vec3 look = par2EntityLiving.func_70040_Z();
		this.func_70016_h(look.field_72450_a * 1.5D, look.field_72448_b * 1.5D, look.field_72449_c * 1.5D);
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		++this.ticksInAir;
		Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		MovingObjectPosition hit = this.field_70170_p.func_72933_a(start, end);
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(0.3D, 0.3D, 0.3D));
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (e.func_70067_L() && (e != this.thrower || this.ticksInAir >= 5))
			{
				e.func_70097_a(new EntityDamageSourceIndirect("thrown", this, this.thrower).func_76349_b(), 0);
				this.func_70106_y();
				return;
			}
		}
		if (hit != null)
		{
			this.func_70106_y();
			return;
		}
		double x = this.field_70165_t + this.field_70159_w, y = this.field_70163_u + this.field_70181_x, z = this.field_70161_v + this.field_70179_y;
		this.field_70159_w *= 0.99D;
		this.field_70181_x = this.field_70181_x * 0.99D - 0.03D;
		this.field_70179_y *= 0.99D;
		this.func_70107_b(x, y, z);
	}
}
