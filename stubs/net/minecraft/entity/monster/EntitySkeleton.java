// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/** Undead archer: shoots an arrow at its target within 10 blocks every 60 ticks; drops arrows. */
public class EntitySkeleton extends EntityMob
{
	public EntitySkeleton(World par1World)
	{
		super(par1World);
		this.field_70697_bw = 0.25F;
	}

	public int func_70667_aM() { return 20; }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
	protected int func_70633_aT() { return Item.field_77704_l.field_77779_bT; }

	protected void func_70785_a(Entity par1Entity, float par2)
	{
		if (par2 < 10.0F && this.field_70724_aR <= 0 && par1Entity instanceof EntityLiving)
		{
			this.field_70724_aR = 60;
			this.field_70170_p.func_72838_d(new EntityArrow(this.field_70170_p, this, (EntityLiving) par1Entity, 1.6F, 12.0F));
			this.func_85030_a("random.bow", 1.0F, 1.0F);
		}
	}
}
