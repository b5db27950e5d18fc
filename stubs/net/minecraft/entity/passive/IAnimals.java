// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.passive;

/** Marker for creatures (animals and, through IMob, monsters). */
public interface IAnimals
{
}
