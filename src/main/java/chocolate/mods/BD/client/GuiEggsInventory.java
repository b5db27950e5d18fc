/*
 * Serves a fixed set of item stacks as an inventory. The constructor fills the leading slots once.
 * func_70301_a reads slots and func_70299_a overwrites them, both on the shared cargoItems array,
 * with no stack counting.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BetterDungeons;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.src.ModLoader;

public class GuiEggsInventory  implements IInventory

{

    /**
     * Holds 128 entries while func_70302_i_ reports 64, so indexes 64 to 127 exist but lie outside
     * the reported size.
     */
    ItemStack cargoItems[];
    ItemStack container;
    EntityPlayer player;

    public GuiEggsInventory(EntityPlayer player1)
    {
        cargoItems = new ItemStack[128];
        func_70296_d();
        List mods = ModLoader.getLoadedMods();
        mods = ModLoader.getLoadedMods();
        Random rand = new Random();
        int cont = 0;
        boolean randomGen = true;
        if(randomGen)
        {
            // When exporterEnabled is set, the two editor blocks take slots 0 and 1 and push the
            // eggs up by two; cont always holds the next free slot.
            if(BetterDungeons.config.exporterEnabled){
                cargoItems[cont] = new ItemStack(BetterDungeons.editorBlock);
                cont++;
                cargoItems[cont] = new ItemStack(BetterDungeons.editorVoid);
                cont++;
            }
            // Adds nine eggs with damage 500 through 508 inclusive, then two more with damage 1
            // and 2. That fills 11 slots, or 13 with the editor blocks.
            for(int i=500;i<=508;i++)
            {       
                cargoItems[cont]  = new ItemStack(BetterDungeons.egg, 1, i);
                cont++;
            }
            cargoItems[cont] = new ItemStack(BetterDungeons.egg, 1, 1);
            cont++;
            cargoItems[cont] = new ItemStack(BetterDungeons.egg, 1, 2);
            cont++;
        }

    }
    public int func_70302_i_()
    {
        return 64;
    }

    public ItemStack func_70301_a(int i)
    {
        return cargoItems[i];
    }

    public ItemStack func_70298_a(int i, int j)
    {
        if(cargoItems[i] != null)
        {
            if(cargoItems[i].field_77994_a <= j)
            {
                return cargoItems[i];
            }
            return cargoItems[i];
        } 
        else
        {
            return null;
        }
    }

    /**
     * Gives back null for any index and leaves the slot untouched.
     */
    public ItemStack func_70304_b(int i)
    {
        return null;
    }

    /**
     * Stores the given reference as is; an index past 127 throws ArrayIndexOutOfBoundsException.
     */
    public void func_70299_a(int i, ItemStack itemstack)
    {
        cargoItems[i] = itemstack;
    }

    public String func_70303_b()
    {
        return "Testing items";
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public void func_70296_d()
    {
    }

    /**
     * Any player passes this check.
     */
    public boolean func_70300_a(EntityPlayer entityplayer)
    {
        return true;
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    public boolean func_94042_c()
    {
        return false;
    }

    /**
     * Any stack in any slot is refused.
     */
    public boolean func_94041_b(int i, ItemStack stack)
    {
        return false;
    }

}
