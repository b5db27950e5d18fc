// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen over a container; its logic (fields, container) runs, its drawing does not. */
public abstract class GuiContainer extends GuiScreen
{
    public int field_74194_b = 176;
    public int field_74195_c = 166;
    /** Host-internal: the container the screen shows. */
    public Container inventorySlots;

    /**
     * Only Escape closes it; the real one also closes on the inventory key.
     */
    public GuiContainer(Container container) { inventorySlots = container; }

    protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

    protected void func_74189_g(int mouseX, int mouseY) { }

    /** onGuiClosed: the container is told the client player closed it. */
    public void func_73874_b() { if (field_73882_e != null && field_73882_e.field_71439_g != null) inventorySlots.func_75134_a(field_73882_e.field_71439_g); }
}
