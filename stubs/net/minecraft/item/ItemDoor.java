// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Only the door placing the mod calls. */
public class ItemDoor
{
	/** Places a two-block door: the lower half with the given facing, the upper half with meta 8. */
	public static void func_77869_a(World world, int x, int y, int z, int facing, Block door)
	{
		world.func_72832_d(x, y, z, door.field_71990_ca, facing, 2);
		// Always meta 8 here, unlike Minecraft, which may add a hinge bit.
		world.func_72832_d(x, y + 1, z, door.field_71990_ca, 8, 2);
	}
}
