/*
 * A fire shield that circles its shooter, when it has one, and burns living entities it strikes.
 * Each airborne tick counts lifeTime down, while each hit pushes deathTime up. The shield is
 * removed once the two meet, so more hits mean a shorter life. Impact handling runs only on the
 * server, and flame particles appear only on the client.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntitySummonedUndead;
import chocolate.mods.BD.HelperDamageSource;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileFireShied extends ProjectileBase 
{
	/**
	 * Ticks left; the shield ends when this drops to deathTime. For example, after three hits
	 * deathTime is 300, so with no further hits the shield ends 700 ticks after spawning.
	 */
	int lifeTime = 1000;
	int deathTime = 0;
	Random rand;
	
	int mountTime = 0;
	
	public ProjectileFireShied(EntityBaseBall entity) {
		super(entity);
		
		rand = new Random();
	}

	@Override
	public int getTextureIndex() 
	{
		return 243;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) 
	{
		if (!entity.field_70170_p.field_72995_K)
		{
			if(mop.field_72308_g instanceof EntityLiving)
			{
				EntityLiving e = (EntityLiving)mop.field_72308_g; 
				
				// Skips the shooter and summoned undead, so the shield never burns its owner or
				// those undead.
				if(e == entity.shootingEntity || e.getClass() == EntitySummonedUndead.class)
					return;
				
				e.func_70097_a(HelperDamageSource.causeFireProjectileDamage(entity,
						entity.shootingEntity), 2);
				e.func_70015_d(4);
				
				// each hit shortens the remaining life of the shield
				deathTime += 100;
				
				entity.field_70170_p.func_72908_a((int)e.field_70165_t, (int)e.field_70163_u, 
						(int)e.field_70161_v, 
						"fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - 
								entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			}
		}
	}

	@Override
	public void onUpdateInAir() {
		lifeTime--;
		entity.func_70015_d(2);
		
		if(lifeTime <= deathTime)
			entity.func_70106_y();
		
		if(entity.shootingEntity != null)
		{
			// orbit around the shooter
			double x = entity.shootingEntity.field_70165_t + Math.cos((float)lifeTime / 10) * 2.0;
			double z = entity.shootingEntity.field_70161_v + Math.sin((float)lifeTime / 10) * 2.0;
			
			entity.func_70107_b(x, entity.shootingEntity.field_70163_u + 1.0, z);
		}
		
		if(entity.field_70170_p.field_72995_K)
			entity.field_70170_p.func_72869_a("flame",
				entity.field_70165_t + rand.nextFloat() - 0.5, entity.field_70163_u + rand.nextFloat() - 0.5, entity.field_70161_v + rand.nextFloat() - 0.5, 0, 0, 0);
	}
	
	@Override
	public float getSize()
	{
		return 0.5F;
	}
	
	@Override
	public boolean canBounce()
	{
		return false;
	}
	
	@Override
	public void onSpawn()
	{
		entity.field_70170_p.func_72908_a((int)entity.field_70165_t, (int)entity.field_70163_u, 
				(int)entity.field_70161_v, 
				"fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - 
						entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	}

}
