package chocolate.mods.BD.items;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemCapsuleStation extends ItemBlock {

	public ItemCapsuleStation(int id) {
		super(id);
		this.func_77627_a(true);
	}

	/**
	 * The item damage is placed as the block metadata, so a station of damage 0 keeps its GUI
	 * (BlockCapsule opens it only for metadata 0).
	 */
	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	/**
	 * Once placed, metadata 1 to 4 gives the station its preset size and name.
	 */
	@Override
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		// A failed placement returns before any tile entity is touched.
		if (!super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata)) {
			return false;
		}
		TileEntity te = world.func_72796_p(x, y, z);
		// With another tile entity or none there, the placed block gets no preset.
		if (te instanceof BlockCapsuleTileEntity) {
			((BlockCapsuleTileEntity) te).setCapsuleSize(metadata);
		}
		return true;
	}
}
