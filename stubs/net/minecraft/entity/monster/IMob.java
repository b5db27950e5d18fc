// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.IAnimals;

/** Marker for hostile creatures; targeting tasks use IMob.class. */
public interface IMob extends IAnimals
{
}
