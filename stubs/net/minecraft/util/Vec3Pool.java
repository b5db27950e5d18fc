// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** Value of World.func_82732_R(): makes vectors. */
public class Vec3Pool
{
	/**
	 * This always returns a new vector; the host's pool reuses its vectors, so a value kept across
	 * ticks can change there.
	 */
	public Vec3 func_72345_a(double x, double y, double z) { return new Vec3(x, y, z); }
}
