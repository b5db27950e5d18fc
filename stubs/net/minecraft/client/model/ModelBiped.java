// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.model;

/** Two-legged model; nothing is drawn. */
public class ModelBiped extends ModelBase
{
    public ModelBiped() { }
}
