/*
 * Client-side proxy that binds renderers once and builds GUI screens on request.
 * registerRenderInformation ties the render classes to entities, to tile entities and to item ids.
 * getClientGuiElement turns a GUI id into a screen. Ids 0 to 2 open the eggs screen over an
 * inventory built from the player. Ids 3 and 4 open an editor screen for the tile entity at x, y,
 * z.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.CommonProxy;
import chocolate.mods.BD.EntityBull;
import chocolate.mods.BD.InventoryBag;
import chocolate.mods.BD.InventoryQuiver;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.client.itemsRender.RenderItemSOE;
import chocolate.mods.BD.client.itemsRender.RenderItemSpearFire;
import chocolate.mods.BD.client.itemsRender.RenderItemTwoHandedSword;
import chocolate.mods.BD.mobs.EntityGolemBoss;
import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * The client side proxy: binds the renders in client/ to their entities, tile entities and items,
 * and answers the GUI IDs with their screens.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenderInformation()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityBull.class, new RenderBull(new ModelBull(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemBoss.class, new RenderGolemBoss(new ModelBiped(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityBaseBall.class, new RenderBallProjectile(1.0F));
		ClientRegistry.bindTileEntitySpecialRenderer(BlockCapsuleTileEntity.class, new RenderBlockCapsule());
		ClientRegistry.bindTileEntitySpecialRenderer(BlockEditorTileEntity.class, new RenderBlockEditor());
		// Item renderers are looked up by each item's numeric id, so the items must be created
		// before this runs.
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.soe.field_77779_bT, new RenderItemSOE());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.dwarfSpear.field_77779_bT, new RenderItemSpearFire());
		MinecraftForgeClient.registerItemRenderer(BetterDungeons.monkingSword.field_77779_bT, new RenderItemTwoHandedSword());
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Ids 0 and 1 wrap the stack the player currently holds, as a bag or as a quiver. Id 2
		// builds its inventory from the player alone.
		switch (ID)
		{
		case 0:
			return new GuiEggs(player.field_71071_by, new InventoryBag(player.field_71071_by.func_70448_g(), player));
		case 1:
			return new GuiEggs(player.field_71071_by, new InventoryQuiver(player.field_71071_by.func_70448_g(), player));
		case 2:
			return new GuiEggs(player.field_71071_by, new GuiEggsInventory(player));
		case 3:
			// The cast requires the tile entity at x, y, z to be a BlockEditorTileEntity; any
			// other kind throws ClassCastException. Case 4 has the same rule for
			// BlockCapsuleTileEntity.
			return new GuiEditor((BlockEditorTileEntity) world.func_72796_p(x, y, z));
		case 4:
			return new GuiCapsule((BlockCapsuleTileEntity) world.func_72796_p(x, y, z));
		}
		// Any id outside 0 to 4 falls through to here and gets no screen.
		return null;
	}
}
