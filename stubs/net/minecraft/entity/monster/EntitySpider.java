// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** Arthropod mob that sometimes leaps at a target 2 to 6 blocks away; drops string. */
public class EntitySpider extends EntityMob
{
	/**
	 * No wall climbing or daylight calm, unlike Minecraft's spider.
	 */
	public EntitySpider(World par1World)
	{
		super(par1World);
		this.func_70105_a(1.4F, 0.9F);
		this.field_70697_bw = 0.8F;
	}

	public int func_70667_aM() { return 16; }
	/** Scale of the spider's model. */
	public float func_70840_n() { return 1.0F; }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.ARTHROPOD; }
	protected int func_70633_aT() { return Item.field_77683_K.field_77779_bT; }

	protected void func_70785_a(Entity par1Entity, float par2)
	{
		if (par2 > 2.0F && par2 < 6.0F && this.field_70146_Z.nextInt(10) == 0)
		{
			if (this.field_70122_E)
			{
				double dx = par1Entity.field_70165_t - this.field_70165_t;
				double dz = par1Entity.field_70161_v - this.field_70161_v;
				float d = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = dx / d * 0.5D * 0.8D + this.field_70159_w * 0.2D;
				this.field_70179_y = dz / d * 0.5D * 0.8D + this.field_70179_y * 0.2D;
				this.field_70181_x = 0.4D;
			}
		}
		else
		{
			super.func_70785_a(par1Entity, par2);
		}
	}
}
