// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** A 3D vector; add/normalize give new vectors, the rotations change this one. */
public class Vec3
{
	public double field_72450_a, field_72448_b, field_72449_c;

	public Vec3(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
	public static Vec3 func_72443_a(double x, double y, double z) { return new Vec3(x, y, z); }
	public Vec3 func_72441_c(double x, double y, double z) { return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }
	public Vec3 func_72432_b() { double l = func_72433_c(); return l < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / l, field_72448_b / l, field_72449_c / l); }
	public double func_72430_b(Vec3 v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }
	public double func_72438_d(Vec3 v) { double x = v.field_72450_a - field_72450_a, y = v.field_72448_b - field_72448_b, z = v.field_72449_c - field_72449_c; return Math.sqrt(x * x + y * y + z * z); }
	/** Rotation about the X axis by the angle in radians. */
	public void func_72440_a(float a) { double c = Math.cos(a), s = Math.sin(a), y = field_72448_b * c + field_72449_c * s, z = field_72449_c * c - field_72448_b * s; field_72448_b = y; field_72449_c = z; }
	/** Rotation about the Y axis by the angle in radians. */
	public void func_72442_b(float a) { double c = Math.cos(a), s = Math.sin(a), x = field_72450_a * c + field_72449_c * s, z = field_72449_c * c - field_72450_a * s; field_72450_a = x; field_72449_c = z; }
	public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
