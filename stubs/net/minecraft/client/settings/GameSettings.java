// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.settings;

public class GameSettings
{
    /** Third-person view mode; 0 is first person. */
    public int field_74320_O;
}
