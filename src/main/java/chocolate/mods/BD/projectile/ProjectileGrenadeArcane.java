/*
 * On a server-side impact, the grenade applies a potion effect and 8 damage to each living entity
 * within 4 blocks other than the shooter. It then checks the material of the struck block. For the
 * five listed materials the grenade is left in place; otherwise it calls func_72926_e with id 2002
 * and is removed. Each airborne tick adds downward pull.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeArcane extends ProjectileBase
{
	int particleEffect = 12;
	
    public ProjectileGrenadeArcane(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex()
	{
		return 68;
	}

	@Override
	public void onImpact(MovingObjectPosition mop)
	{
		if (!entity.field_70170_p.field_72995_K)
		{
			
			{
				// The box reaches 4 blocks out horizontally and 2 vertically; the distance check
				// below trims it to a radius of 4.
				AxisAlignedBB box = entity.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D);
				
				List targets = entity.field_70170_p.func_72872_a(EntityLiving.class,  box);
				
				if ((targets != null) && (!targets.isEmpty()))
				{
					Iterator iter = targets.iterator();
					while (iter.hasNext())
					{
						EntityLiving e = (EntityLiving)iter.next();
						
						if(e == entity.shootingEntity)
							continue;
						
						double distSq = entity.func_70068_e(e);
						
						// A squared distance under 16 means closer than 4 blocks. An entity offset
						// by 3 on both x and z lies inside the box, but its squared distance is
						// 18, so it is skipped.
						if (distSq < 16.0D)
						{
							double strength = 1.0D - Math.sqrt(distSq) / 4.0D;
							if (e == mop.field_72308_g)
								strength = 1.0D;

							// The effect lasts 100 ticks at amplifier 1, and the damage is
							// credited to the shooter through an indirect source.
							e.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 1));
							e.func_70097_a(new EntityDamageSourceIndirect("generic", 
									entity, this.entity.shootingEntity), 8);
						}
					}
				}
			}
			
	        Material mat = entity.field_70170_p.func_72803_f(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
	        
	        if ((mat == Material.field_76249_a) ||
	          (mat == Material.field_76250_n) ||
	          (mat == Material.field_76254_j) || 
	          (mat == Material.field_76255_k) ||
	          (mat == Material.field_76232_D))
	        {
	        	
	        }
	        else
	        {
	          entity.field_70170_p.func_72926_e(2002,
	              (int)Math.round(entity.field_70165_t),
	              (int)Math.round(entity.field_70163_u),
	              (int)Math.round(entity.field_70161_v), particleEffect);
	          entity.func_70106_y();
	        }
		}
	}

	@Override
	public void onUpdateInAir()
	{
		entity.field_70181_x -= 0.10000000149011612D;
	}

}
