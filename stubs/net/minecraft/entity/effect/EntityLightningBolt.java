// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A lightning bolt: on its first tick every entity within 3 blocks is struck (func_70077_a); gone after 2 ticks. */
public class EntityLightningBolt extends Entity
{
	/** Host-internal: ticks left. */
	public int lifeTicks = 2;

	public EntityLightningBolt(World par1World, double x, double y, double z)
	{
		super(par1World);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.lifeTicks == 2 && !this.field_70170_p.field_72995_K)
		{
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
			for (Object o : list) ((Entity) o).func_70077_a(this);
		}
		if (--this.lifeTicks <= 0) this.func_70106_y();
	}
}
