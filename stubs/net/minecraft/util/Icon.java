// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** A registered texture icon; the mod only stores and returns it. Created by IconRegister.func_94245_a. */
public class Icon
{
    /** Host-internal: the name it was registered under. */
    public final String name;

    /**
     * In the host Icon is an interface with texture-coordinate getters; here it is a class that
     * only holds a name.
     */
    public Icon(String name) { this.name = name; }
}
