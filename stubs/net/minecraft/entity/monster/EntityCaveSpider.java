// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Small spider whose hits poison on difficulty 2 (7 s) and 3 (15 s). */
public class EntityCaveSpider extends EntitySpider
{
	public EntityCaveSpider(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.7F, 0.5F);
	}

	public int func_70667_aM() { return 12; }
	public float func_70840_n() { return 0.7F; }

	public boolean func_70652_k(Entity par1Entity)
	{
		if (!super.func_70652_k(par1Entity)) return false;
		int seconds = this.field_70170_p.field_73013_u == 2 ? 7 : this.field_70170_p.field_73013_u == 3 ? 15 : 0;
		if (seconds > 0 && par1Entity instanceof EntityLiving) ((EntityLiving) par1Entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, seconds * 20, 0));
		return true;
	}
}
