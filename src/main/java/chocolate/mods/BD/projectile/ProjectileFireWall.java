/*
 * A stationary ring of fire that expands from its spawn point and hurts living entities at the
 * ring's edge. onSpawn drops the entity one block and makes it fire-immune. Each airborne tick
 * then pins it in place, advances lifeTime from 10 toward deathTime 100, and removes it at 100, so
 * the wall lasts 90 ticks. The server applies damage and plays a sound every 10 ticks, while the
 * client draws the flames.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileFireWall extends ProjectileBase 
{
	int lifeTime = 10;
	int deathTime = 100;
	Random rand;
	
    public ProjectileFireWall(EntityBaseBall entity) 
    {
		super(entity);
		rand = new Random();
	}

	@Override
	public int getTextureIndex() 
	{
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) 
	{
		
	}
	
	@Override
	public void onUpdateInAir()
	{
		lifeTime++;
		if(lifeTime >= deathTime)
			entity.func_70106_y();
		// Acceleration and motion are zeroed every tick, so the wall never drifts from where it
		// spawned.
		entity.accelerationX = 0;
		entity.accelerationY = 0;
		entity.accelerationZ = 0;
		(entity).field_70159_w = 0.0D;
		(entity).field_70181_x = 0.0D;
		(entity).field_70179_y = 0.0D;
		
		int id = entity.field_70170_p.func_72798_a((int) entity.field_70165_t, 
				(int) entity.field_70163_u - 1, (int) entity.field_70161_v);
		if(id == 0)
			id = Block.field_71946_M.field_71990_ca;
		
		// the ring of fire grows outward over the lifetime
		double dist = (float)lifeTime / 10;
		AxisAlignedBB box = entity.field_70121_D.func_72314_b(dist, 0, dist);
		List list = entity.field_70170_p.func_72872_a(EntityLiving.class, box);
		for(Object ob : list)
		{
			if(ob instanceof EntityLiving && ob != entity.shootingEntity)
			{
				Entity target = (Entity) ob;
				
				// Only targets whose truncated distance equals the current radius are hit, so the
				// damage follows the ring's edge. At lifeTime 35 the box is widened by 3.5, and
				// targets from 3.0 to just under 4.0 away are hit while nearer ones are spared.
				// Fire is set on both sides, but damage is applied only on the server.
				if((int)target.func_70032_d(entity) == lifeTime / 10)
				{
					if(!entity.field_70170_p.field_72995_K)
						target.func_70097_a(HelperDamageSource.causeFireProjectileDamage(entity, entity.shootingEntity), 1);
					target.func_70015_d(4);
				}
			}
		}
		
		double x = Math.sin((float)lifeTime / 10);
		double z = Math.cos((float)lifeTime / 10);
		
		if(entity.field_70170_p.field_72995_K)
		{
			// Draws eight flame columns 45 degrees apart at radius lifeTime / 10. Their starting
			// angle turns with lifeTime, so the ring spins as it grows.
			double step = Math.PI / 4;
			for(int i = 0; i < 8; i++)
			{
				x = Math.sin((float)lifeTime / 10 + step * i) * ((float)lifeTime / 10);
				z = Math.cos((float)lifeTime / 10 + step * i) * ((float)lifeTime / 10);
				for(int j = 0; j < 2; j++)
					entity.field_70170_p.func_72869_a("flame",
						entity.field_70165_t + x, entity.field_70163_u + rand.nextFloat() - 0.5, entity.field_70161_v + z, 0, 0.5D, 0);
			}
		}
		else
		{
			if(lifeTime % 10 == 0)
				entity.field_70170_p.func_72908_a((int)entity.field_70165_t, (int)entity.field_70163_u, 
					(int)entity.field_70161_v, 
					"fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - 
							entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		}
	}
	
	@Override
	public float getSize()
	{
		return 1.5F;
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
		entity.field_70163_u -= 1.0D;
		entity.setInmuneToFire(true);
	}

}
