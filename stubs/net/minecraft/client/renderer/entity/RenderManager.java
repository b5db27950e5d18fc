// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.settings.GameSettings;

/** View state renders read; nothing is drawn. */
public class RenderManager
{
    /** The one instance every Render points to. */
    public static RenderManager field_78727_a = new RenderManager();

    public float field_78735_i;
    public float field_78732_j;
    public GameSettings field_78733_k = Minecraft.func_71410_x().field_71474_y;
    public ItemRenderer field_78721_f = new ItemRenderer();
}
