/*
 * Lays out and drives a chest screen: the chest's slots come first in a grid nine wide, then the
 * player's 27 main and 9 hotbar slots below it. Shift-click moves stacks from the chest range into
 * the player range or back, and func_75145_c defers to the chest. On close, each non-null stack
 * func_70304_b yields for every chest index is printed and handed to the player stored at
 * construction.
 */
package chocolate.mods.BD;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBDChest extends Container
{
	private EntityPlayer player;
	private IInventory chest;

	public ContainerBDChest(IInventory playerInventory, IInventory chestInventory)
	{
		this.chest = chestInventory;
		// The player inventory must be an InventoryPlayer or this cast throws ClassCastException;
		// the player kept here, not the argument of func_75134_a, receives the stacks on close.
		this.player = (((InventoryPlayer)playerInventory).field_70458_d);
		chestInventory.func_70295_k_();
		this.layoutContainer(playerInventory, chestInventory);
	}


	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.chest.func_70300_a(player);
	}


	@Override
	public void func_75134_a(EntityPlayer entityplayer)
	{
		this.chest.func_70305_f();
		super.func_75134_a(entityplayer);

		for (int index = 0; index < this.chest.func_70302_i_(); index++)
		{
			ItemStack is = this.chest.func_70304_b(index);

			if (is != null)
			{
				System.out.println(is);
				this.player.func_71021_b(is);
			}
		}

		this.chest.func_70305_f();
	}


	protected void layoutContainer(IInventory playerInventory, IInventory chestInventory)
	{
		int chestRow;
		int chestCol;

		for (chestRow = 0; chestRow < this.getRowCount(); ++chestRow)
		{
			for (chestCol = 0; chestCol < this.getRowLength(); ++chestCol)
			{
				// Chest slot index is col + row*9 at 18-pixel steps: in a 27-slot chest, row 1 col
				// 2 is index 11 at x 44, y 36.
				this.func_75146_a(new Slot(chestInventory, chestCol + chestRow * this.getRowLength(), 8 + chestCol * 18, 18 + chestRow * 18));
			}
		}

		int ySize = 156;
		int leftCol = 8;
		// Reused as a pixel offset: 3 chest rows give -18, so the main inventory starts at y 85
		// and the hotbar at y 143.
		chestRow = (this.getRowCount() - 4) * 18;
		int playerInvRow;
		int playerInvCol;

		for (playerInvRow = 0; playerInvRow < 3; ++playerInvRow)
		{
			for (playerInvCol = 0; playerInvCol < 9; ++playerInvCol)
			{
				// Indices 9 to 35 are the main inventory; the hotbar loop below adds indices 0 to
				// 8.
				this.func_75146_a(new Slot(playerInventory, playerInvCol + playerInvRow * 9 + 9, leftCol + playerInvCol * 18, 103 + playerInvRow * 18 + chestRow));
			}
		}

		for (playerInvRow = 0; playerInvRow < 9; ++playerInvRow)
		{
			this.func_75146_a(new Slot(playerInventory, playerInvRow, leftCol + playerInvRow * 18, 161 + chestRow));
		}
	}


	public ItemStack transferStackInSlot(int i)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot) this.field_75151_b.get(i);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// Slot numbers below the chest size are chest slots and merge into the player slots
			// from the end backwards; others merge into the chest range front-first. A failed
			// merge returns null.
			if (i < this.chest.func_70302_i_())
			{
				if (!this.func_75135_a(itemstack1, this.chest.func_70302_i_(), this.field_75151_b.size(), true))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, 0, this.chest.func_70302_i_(), false))
			{
				return null;
			}

			// A fully moved stack leaves the slot empty; otherwise func_75218_e is called on the
			// slot. The returned copy is the stack as it was before the move.
			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack) null);
			}
			else
			{
				slot.func_75218_e();
			}
		}

		return itemstack;
	}


	public int getRowLength()
	{
		return 9;
	}


	public int getRowCount()
	{
		// Integer division: a 30-slot chest gives 3 rows, and its last 3 slots get no Slot.
		return this.chest.func_70302_i_() / 9;
	}


	@Override
    public ItemStack func_82846_b(EntityPlayer par1EntityPlayer, int slotNumber)
    {
        ItemStack slotItemStackCopy = null;
        Slot slot = (Slot)this.field_75151_b.get(slotNumber);
        if (slot != null && slot.func_75216_d())
        {
            ItemStack slotItemStack = slot.func_75211_c();
            slotItemStackCopy = slotItemStack.func_77946_l();
            // Splits at getRowCount()*9, the number of chest slots actually added, where
            // transferStackInSlot splits at the chest's size.
            if (slotNumber < this.getRowCount() * 9)
            {
                if (!this.func_75135_a(slotItemStack, this.getRowCount() * 9, this.field_75151_b.size(), true))
                {
                    return null;
                }
            }
            else if (!this.func_75135_a(slotItemStack, 0, this.getRowCount() * 9, false))
            {
                return null;
            }
            if (slotItemStack.field_77994_a == 0)
            {
                slot.func_75215_d((ItemStack)null);
            }
            else
            {
                slot.func_75218_e();
            }
        }
        return slotItemStackCopy;
    }
}
