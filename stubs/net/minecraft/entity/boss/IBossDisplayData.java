// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.boss;

/** What the boss bar shows: maximum health, current health, name. */
public interface IBossDisplayData
{
    int func_70667_aM();

    int func_70968_i();

    String func_70023_ak();
}
