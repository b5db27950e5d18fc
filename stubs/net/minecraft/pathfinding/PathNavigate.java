// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Plain navigation, no real path finding: a path is a straight line to one point. While a path is
 * set, each tick (host-internal update()) turns the entity toward the point and sets its horizontal
 * motion to half the path speed per tick, jumping when blocked; the path ends within half a block.
 */
public class PathNavigate
{
	private final EntityLiving entity;
	private final World world;
	private final float searchRange;
	private PathEntity path;
	private float speed;
	private boolean avoidsWater;

	public PathNavigate(EntityLiving par1EntityLiving, World par2World, float range)
	{
		this.entity = par1EntityLiving; this.world = par2World; this.searchRange = range;
	}

	/** Host-internal: a straight path to the block at (x, y, z), or null when farther than the search range (x4). */
	public PathEntity getPathToXYZ(double x, double y, double z)
	{
		if (this.entity.func_70092_e(x, y, z) > this.searchRange * this.searchRange * 16.0F) return null;
		return new PathEntity(new PathPoint[] { new PathPoint(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)) });
	}

	public boolean func_75492_a(double x, double y, double z, float speed) { return this.func_75484_a(this.getPathToXYZ(x, y, z), speed); }

	public PathEntity func_75494_a(Entity target) { return target == null ? null : this.getPathToXYZ(target.field_70165_t, target.field_70163_u, target.field_70161_v); }

	public boolean func_75497_a(Entity target, float speed) { return this.func_75484_a(this.func_75494_a(target), speed); }

	public boolean func_75484_a(PathEntity newPath, float speed)
	{
		if (newPath == null || newPath.isFinished()) { this.path = null; return false; }
		this.path = newPath;
		this.speed = speed;
		return true;
	}

	public boolean func_75500_f() { return this.path == null || this.path.isFinished(); }
	public void func_75499_g() { this.path = null; }
	public boolean func_75486_a() { return this.avoidsWater; }
	public void func_75491_a(boolean par1) { this.avoidsWater = par1; }

	/** Host-internal: one step along the path. */
	public void update()
	{
		if (this.func_75500_f()) return;
		PathPoint p = this.path.getCurrentPoint();
		double dx = p.x + 0.5D - this.entity.field_70165_t, dz = p.z + 0.5D - this.entity.field_70161_v;
		double d = Math.sqrt(dx * dx + dz * dz);
		if (d < 0.5D)
		{
			this.path.advance();
			if (this.path.isFinished()) this.path = null;
			return;
		}
		double v = Math.min(this.speed * 0.5D, d);
		this.entity.field_70159_w = dx / d * v;
		this.entity.field_70179_y = dz / d * v;
		this.entity.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		if (this.entity.field_70123_F || p.y > this.entity.field_70163_u + 0.5D) this.entity.func_70683_ar().func_75660_a();
	}
}
