// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

/** Tile entity render; nothing is drawn. */
public abstract class TileEntitySpecialRenderer
{
    public abstract void func_76894_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

    /**
     * Binds nothing here, unlike the host.
     */
    protected void func_76897_a(String texture) { }
}
