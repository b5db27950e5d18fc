// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** A box min (a,b,c) .. max (d,e,f). expand/addCoord give new boxes; setBounds/offset change this one. */
public class AxisAlignedBB
{
	public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) { func_72324_b(x1, y1, z1, x2, y2, z2); }
	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) { return new AxisAlignedBB(x1, y1, z1, x2, y2, z2); }
	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) { field_72340_a = x1; field_72338_b = y1; field_72339_c = z1; field_72336_d = x2; field_72337_e = y2; field_72334_f = z2; return this; }
	/** Grown by x, y, z on both sides. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }
	/** Stretched towards the sign of each component. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) { return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0)); }
	public boolean func_72326_a(AxisAlignedBB o) { return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f; }
	public double func_72320_b() { return ((field_72336_d - field_72340_a) + (field_72337_e - field_72338_b) + (field_72334_f - field_72339_c)) / 3.0D; }

	/** First crossing of the segment start..end with a face of this box (closest to start), or null. Block coords in the result are 0. */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end)
	{
		double[] lo = { field_72340_a, field_72338_b, field_72339_c }, hi = { field_72336_d, field_72337_e, field_72334_f };
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c }, d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } };
		double best = Double.MAX_VALUE; int bestSide = -1; Vec3 bestHit = null;
		for (int axis = 0; axis < 3; axis++)
		{
			if (d[axis] * d[axis] < 1.0E-14D) continue;
			for (int k = 0; k < 2; k++)
			{
				double plane = k == 0 ? lo[axis] : hi[axis], t = (plane - s[axis]) / d[axis];
				if (t < 0.0D || t > 1.0D) continue;
				double[] p = { s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t };
				boolean inside = true;
				for (int o = 0; o < 3; o++) if (o != axis && (p[o] < lo[o] || p[o] > hi[o])) inside = false;
				if (inside && t < best) { best = t; bestSide = sides[axis][k]; bestHit = new Vec3(p[0], p[1], p[2]); }
			}
		}
		return bestHit == null ? null : new MovingObjectPosition(0, 0, 0, bestSide, bestHit);
	}

	public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}
