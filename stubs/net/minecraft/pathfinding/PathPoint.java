// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.pathfinding;

/** A block position on a path (x, y, z are host-internal names). */
public class PathPoint
{
	public final int x, y, z;

	public PathPoint(int par1, int par2, int par3) { this.x = par1; this.y = par2; this.z = par3; }
}
