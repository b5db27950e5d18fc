// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.pathfinding;

/** A path: a list of points walked in order (host-internal members; the stand-in's paths are straight lines to one point). */
public class PathEntity
{
	private final PathPoint[] points;
	private int index;

	public PathEntity(PathPoint[] par1) { this.points = par1; }

	/** Host-internal: the point being walked to, or null when finished. */
	public PathPoint getCurrentPoint() { return this.isFinished() ? null : this.points[this.index]; }
	/** Host-internal: moves on to the next point. */
	public void advance() { this.index++; }
	/** Host-internal: true when every point was reached. */
	public boolean isFinished() { return this.index >= this.points.length; }
}
