/*
 * When the capsule lands, it picks a target block: the struck block, or the block beneath a struck
 * entity. On the server it copies the region stored in the held item's tag into the world around
 * that point, calls func_72926_e with id 2002 at the capsule's rounded position, and removes the
 * capsule. On the client it only scatters particles around the target. Each airborne tick also
 * pulls the capsule downward.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileCapsule extends ProjectileBase
{
	/**
	 * Passed as the data value of the impact call to func_72926_e.
	 */
	int particleEffect = 2;
	
    public ProjectileCapsule(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex()
	{
		return 24;
	}

	@Override
	public void onImpact(MovingObjectPosition mop)
	{
		int x = mop.field_72311_b;
		int y = mop.field_72312_c;
		int z = mop.field_72309_d;
		// An entity hit has no block: the block under the entity's feet stands for it.
		if (mop.field_72308_g != null)
		{
			x = MathHelper.func_76128_c(mop.field_72308_g.field_70165_t);
			y = MathHelper.func_76128_c(mop.field_72308_g.field_70121_D.field_72338_b) - 1;
			z = MathHelper.func_76128_c(mop.field_72308_g.field_70161_v);
		}
		if (!entity.field_70170_p.field_72995_K)
		{
			
			// Only a tag holding a stored region ("data") is built.
			if(entity.item != null && entity.item.field_77990_d != null && entity.item.field_77990_d.func_74764_b("data"))
			{
				NBTTagCompound nbtc = (NBTTagCompound)entity.item.field_77990_d.
						func_74781_a("data");
				// Halving the sizes by integer division centres the region on the target: an sx of
				// 9 gives 4, so the region spans x - 4 to x + 4. Building starts one block above
				// the target.
				int sx = nbtc.func_74762_e("sx") / 2;
				int sy = nbtc.func_74762_e("sy") / 2;
				int sz = nbtc.func_74762_e("sz") / 2;
				BuilderHelper b = new BuilderHelper(entity.field_70170_p);
				b.fillMap(entity.field_70170_p, new Random(), entity.item.field_77990_d,
						x - sx, y + 1, z - sz,
						1);
			}

			entity.field_70170_p.func_72926_e(2002,
					(int) Math.round(entity.field_70165_t),
					(int) Math.round(entity.field_70163_u),
					(int) Math.round(entity.field_70161_v), particleEffect);

			entity.func_70106_y();
		}
		else
		{
			// Particle x and z offsets are nextInt(16) - 10, so they fall from -10 to +5 around
			// the target.
			int sx = 10;
			int sz = 10;
			Random rand = new Random();
			for(int v = 0; v < 15; v++)
				entity.field_70170_p.func_72869_a("explode", x + rand.nextInt(16) - sx,
					y, z + rand.nextInt(16) - sz, rand.nextDouble() - 0.5, rand.nextDouble(), rand.nextDouble() - 0.5);
			for(int v = 0; v < 15; v++)
				entity.field_70170_p.func_72869_a("largesmoke", x + rand.nextInt(16) - sx,
						y + 1, z + rand.nextInt(16) - sz, rand.nextDouble() - 0.5, rand.nextDouble() - 0.5, rand.nextDouble() - 0.5);
			for(int v = 0; v < 15; v++)
				entity.field_70170_p.func_72869_a("hugeexplosion", x + rand.nextInt(16) - sx,
						y + 1, z + rand.nextInt(16) - sz, rand.nextDouble() - 0.5, rand.nextDouble() - 0.5, rand.nextDouble() - 0.5);
		}
	}

	@Override
	public void onUpdateInAir()
	{
		// Lowers vertical velocity by 0.1 every airborne tick, which bends the flight downward.
		entity.field_70181_x -= 0.10000000149011612D;
	}

}
