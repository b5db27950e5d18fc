// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** Plain math helpers (no lookup tables). */
public class MathHelper
{
	public static float func_76126_a(float a) { return (float) Math.sin(a); }
	public static float func_76134_b(float a) { return (float) Math.cos(a); }
	public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
	public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
	public static int func_76128_c(double v) { return (int) Math.floor(v); }
	public static int func_76141_d(float v) { return (int) Math.floor(v); }
	public static int func_76143_f(double v) { return (int) Math.ceil(v); }
	public static float func_76135_e(float v) { return Math.abs(v); }
	/** Angle wrapped to [-180, 180), float and double versions. */
	public static float func_76142_g(float a) { a %= 360.0F; if (a >= 180.0F) a -= 360.0F; if (a < -180.0F) a += 360.0F; return a; }
	public static double func_76138_g(double a) { a %= 360.0D; if (a >= 180.0D) a -= 360.0D; if (a < -180.0D) a += 360.0D; return a; }
}
