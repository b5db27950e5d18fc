// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Now and then (2 % of ticks) looks at the closest entity of a class within range for 40-79 ticks. */
public class EntityAIWatchClosest extends EntityAIBase
{
	private final EntityLiving entity;
	private final Class watchedClass;
	private final float range;
	private Entity closest;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving par1EntityLiving, Class par2Class, float par3)
	{
		this.entity = par1EntityLiving; this.watchedClass = par2Class; this.range = par3; this.func_75248_a(2);
	}

	public boolean func_75250_a()
	{
		// Ignores the attack target here; the game's task watches that target first when there is
		// one.
		if (this.entity.func_70681_au().nextFloat() >= 0.02F) return false;
		this.closest = null;
		double best = this.range * this.range;
		List list = this.entity.field_70170_p.func_72872_a(this.watchedClass, this.entity.field_70121_D.func_72314_b(this.range, 3.0D, this.range));
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (e == this.entity || e.field_70128_L) continue;
			double d = this.entity.func_70068_e(e);
			if (d <= best) { best = d; this.closest = e; }
		}
		return this.closest != null;
	}

	public boolean func_75253_b() { return !this.closest.field_70128_L && this.entity.func_70068_e(this.closest) <= this.range * this.range && this.lookTime > 0; }
	public void func_75249_e() { this.lookTime = 40 + this.entity.func_70681_au().nextInt(40); }
	public void func_75251_c() { this.closest = null; }
	public void func_75246_d() { this.entity.func_70671_ap().func_75651_a(this.closest, 10.0F, this.entity.func_70646_bf()); this.lookTime--; }
}
