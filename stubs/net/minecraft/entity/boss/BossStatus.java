// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.boss;

/** The boss bar state: the last boss handed over is kept here for whoever looks. */
public class BossStatus
{
    /** Host-internal: the boss bar's contents after the last func_82824_a call. */
    public static String bossName;
    public static float healthScale;
    public static int statusBarLength;
    public static boolean hasColorModifier;

    public static void func_82824_a(IBossDisplayData boss, boolean colorModifier)
    {
        bossName = boss.func_70023_ak();
        int max = boss.func_70667_aM();
        healthScale = max == 0 ? 0.0F : (float)boss.func_70968_i() / (float)max;
        statusBarLength = 100;
        hasColorModifier = colorModifier;
    }
}
