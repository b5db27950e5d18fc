// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Item form of a block: its id is the block id; using it places the block. */
public class ItemBlock extends Item
{
	private final int blockID;

	public ItemBlock(int id)
	{
		super(id);
		this.blockID = id + 256;
	}

	/** getMetadata: block metadata placed for an item damage. */
	public int func_77647_b(int damage)
	{
		return 0;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (stack.field_77994_a == 0)
		{
			return false;
		}
		int[] d = {0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0};
		x += d[side * 3];
		y += d[side * 3 + 1];
		z += d[side * 3 + 2];
		// Only needs air here; the real item also checks block rules and edit rights.
		if (!world.func_72799_c(x, y, z))
		{
			return false;
		}
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j())))
		{
			stack.field_77994_a--;
		}
		return true;
	}

	/** Forge: sets the block with that metadata at x, y, z; false when the world did not take it. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		return world.func_72832_d(x, y, z, blockID, metadata, 3);
	}
}
