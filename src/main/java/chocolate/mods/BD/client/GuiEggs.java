/*
 * Builds a chest-style screen for two inventories, and sizes and draws its panel from the slot
 * count of the second one. The constructor gives both inventories to ContainerBDChest and fixes
 * the panel height from the row count. func_74185_a then draws the panel as two texture strips,
 * and func_74189_g writes each inventory's name above its section.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.ContainerBDChest;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiEggs extends GuiContainer {

    /** The inventory which GUI display. */
    private IInventory upperChestInventory;
    private IInventory lowerChestInventory;
    /** The number of rows in this inventory.*/
    private int inventoryRows = 0;

    public GuiEggs(IInventory par1IInventory, IInventory par2IInventory) {
        super(new ContainerBDChest(par1IInventory, par2IInventory));
        this.upperChestInventory = par1IInventory;
        this.lowerChestInventory = par2IInventory;
        this.field_73885_j = false;
        short fullHeight = 222;
        int baseHeight = fullHeight - 108;
        // Integer division by 9 drops any partial row: 64 slots give 7 rows, and the one leftover
        // slot adds nothing to the height.
        this.inventoryRows = par2IInventory.func_70302_i_() / 9;
        // 222 - 108 leaves 114, so 7 rows give 114 + 7 * 18 = 240.
        this.field_74195_c = baseHeight + this.inventoryRows * 18;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_74189_g(int par1, int par2)  
    {
        
        this.field_73886_k.func_78276_b(StatCollector.func_74838_a(this.lowerChestInventory.func_70303_b()), 8, 6, 4210752);
        // The second label sits 94 above the panel's bottom edge, so it moves with the height set
        // in the constructor.
        this.field_73886_k.func_78276_b(StatCollector.func_74838_a(this.upperChestInventory.func_70303_b()), 8, this.field_74195_c - 96 + 2, 4210752);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void func_74185_a(float par1, int par2, int par3)  
    {
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_73882_e.field_71446_o.func_98187_b("/gui/container.png");
        int left = (this.field_73880_f - this.field_74194_b) / 2;
        int top = (this.field_73881_g - this.field_74195_c) / 2;
        // The top strip is 17 plus 18 per row tall, and the next call places the 96-tall bottom
        // strip, cut from texture row 126, directly beneath it so the two join.
        this.func_73729_b(left, top, 0, 0, this.field_74194_b, this.inventoryRows * 18 + 17);
        this.func_73729_b(left, top + this.inventoryRows * 18 + 17, 0, 126, this.field_74194_b, 96);
    }
}
