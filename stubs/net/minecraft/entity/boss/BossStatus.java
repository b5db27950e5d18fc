// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.boss;

/** The boss bar state: the name of the last boss handed over is kept here for whoever looks. */
public class BossStatus
{
    /** Host-internal: the boss bar's name after the last func_82824_a call. */
    public static String bossName;

    public static void func_82824_a(IBossDisplayData boss, boolean colorModifier)
    {
        // Only the name is kept, unlike Minecraft.
        bossName = boss.func_70023_ak();
    }
}
