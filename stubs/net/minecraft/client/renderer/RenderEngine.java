// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer;

/** Texture binding; nothing is loaded or drawn. */
public class RenderEngine
{
    public void func_98187_b(String texture) { }
}
