package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.client.GuiEggsInventory;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.src.ModLoader;
import net.minecraft.world.World;

/**
 * The server side proxy, and the GUI handler BetterDungeons registers. The server half of a GUI is
 * the container over the player's inventory; the editor and capsule screens (3 and 4) have none,
 * their values come back in a packet.
 */
public class CommonProxy implements IGuiHandler
{
	/**
	 * Nothing to register on the server side.
	 */
	public void registerRenderInformation()
	{
	}

	public void registerTileEntities()
	{
		ModLoader.registerTileEntity(BlockCapsuleTileEntity.class, "CapsuleStation");
		ModLoader.registerTileEntity(BlockEditorTileEntity.class, "ExporterBlock");
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		switch (ID)
		{
		case 0:
			// IDs 0 to 2 pair the player's inventory with the bag, the quiver or the eggs
			// inventory.
			return new ContainerBDChest(player.field_71071_by, new InventoryBag(player.field_71071_by.func_70448_g(), player));
		case 1:
			return new ContainerBDChest(player.field_71071_by, new InventoryQuiver(player.field_71071_by.func_70448_g(), player));
		case 2:
			return new ContainerBDChest(player.field_71071_by, new GuiEggsInventory(player));
		}
		// IDs 3 and 4, and any unknown ID, get no container.
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The server side never builds client screens.
		return null;
	}
}
