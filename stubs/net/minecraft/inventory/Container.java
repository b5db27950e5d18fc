// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75151_b = new ArrayList();

	protected Slot func_75146_a(Slot slot)
	{
		slot.slotNumber = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * Empty here; the real container drops the stack held by the mouse when closed.
	 */
	public void func_75134_a(EntityPlayer player)
	{
	}

	public ItemStack func_82846_b(EntityPlayer player, int slotNumber)
	{
		return null;
	}

	/**
	 * Moves stack into the slots start (inclusive) to end (exclusive), backwards when reverse:
	 * first onto equal stacks, then into an empty slot. True if anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++)
		{
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++)
			{
				Slot slot = (Slot) field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.func_75211_c();
				if (pass == 0 && in != null && in.func_77969_a(stack) && in.field_77990_d == null && stack.field_77990_d == null)
				{
					int room = Math.min(stack.func_77976_d(), slot.inventory.func_70297_j_()) - in.field_77994_a;
					if (room > 0)
					{
						int m = Math.min(room, stack.field_77994_a);
						in.field_77994_a += m;
						stack.field_77994_a -= m;
						slot.func_75218_e();
						moved = true;
					}
				}
				else if (pass == 1 && in == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
