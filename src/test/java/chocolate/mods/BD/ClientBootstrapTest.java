/*
 * Loads the mod once as a client, then checks three things: the client proxy has bound every
 * entity, tile entity and item render into the registries, the scroll of escape's item render can
 * draw a non-player holder, and right-clicking the editor and station blocks on a client world
 * opens their screens. Those screens draw their default values. All tests share the one loaded
 * mod, the `Minecraft` singleton and its font renderer's `drawn` list.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.client.ClientProxy;
import chocolate.mods.BD.client.GuiCapsule;
import chocolate.mods.BD.client.GuiEditor;
import chocolate.mods.BD.client.RenderBallProjectile;
import chocolate.mods.BD.client.RenderBlockCapsule;
import chocolate.mods.BD.client.RenderBlockEditor;
import chocolate.mods.BD.client.RenderBull;
import chocolate.mods.BD.client.RenderGolemBoss;
import chocolate.mods.BD.client.itemsRender.RenderItemSOE;
import chocolate.mods.BD.client.itemsRender.RenderItemSpearFire;
import chocolate.mods.BD.client.itemsRender.RenderItemTwoHandedSword;
import chocolate.mods.BD.mobs.EntityGolemBoss;
import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Launcher;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.BeforeClass;
import org.junit.Test;

/** Loading on the client side (issue 8): the client proxy binds the renders and opens the screens (a JVM of its own). */
public class ClientBootstrapTest
{
	@BeforeClass
	public static void load()
	{
		// Runs once for the whole class. The last test places the editor block, so this load must
		// leave the exporter blocks registered.
		ModFixture.load(true, true);
	}

	// J1: on the client, @SidedProxy gives ClientProxy, whose registerRenderInformation binds the
	// entity, tile entity and item renders.
	@Test
	public void clientLoadBindsTheRenders()
	{
		assertTrue(BetterDungeons.proxy instanceof ClientProxy);
		// An exact count: binding a further entity render in the client proxy means raising this
		// number.
		assertEquals(3, RenderingRegistry.entityRenderers.size());
		assertTrue(RenderingRegistry.entityRenderers.get(EntityBull.class) instanceof RenderBull);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityGolemBoss.class) instanceof RenderGolemBoss);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityBaseBall.class) instanceof RenderBallProjectile);
		assertTrue(ClientRegistry.tileEntityRenderers.get(BlockCapsuleTileEntity.class) instanceof RenderBlockCapsule);
		assertTrue(ClientRegistry.tileEntityRenderers.get(BlockEditorTileEntity.class) instanceof RenderBlockEditor);
		// Item renders are keyed by the item's id field, not by the `Item` object.
		assertTrue(MinecraftForgeClient.itemRenderers.get(BetterDungeons.soe.field_77779_bT) instanceof RenderItemSOE);
		assertTrue(MinecraftForgeClient.itemRenderers.get(BetterDungeons.dwarfSpear.field_77779_bT) instanceof RenderItemSpearFire);
		assertTrue(MinecraftForgeClient.itemRenderers.get(BetterDungeons.monkingSword.field_77779_bT) instanceof RenderItemTwoHandedSword);
	}

	// Issue 21: a mob that is no player holding the scroll of escape is drawn plainly.
	@Test
	public void scrollOfEscapeHeldByAMobIsDrawn()
	{
		// The `true` flag makes a client world, as in the capsule tests' client case.
		World world = Launcher.createWorld(1L, true);
		// Has no assertion and passes as long as drawing an `EquippedItem` held by an `EntityBull`
		// with null data throws nothing.
		MinecraftForgeClient.itemRenderers.get(BetterDungeons.soe.field_77779_bT).renderItem(ItemRenderType.EQUIPPED, new ItemStack(BetterDungeons.soe), null, new EntityBull(world));
	}

	// Issue 13: on a client world the exporter block opens GUI 3 and the capsule station GUI 4;
	// each screen writes its values beside their buttons when drawn.
	@Test
	public void editorAndStationScreensOpenOnTheClientAndDrawTheirValues()
	{
		World world = Launcher.createWorld(1L, true);
		EntityPlayer player = ModFixture.player(world, 5, 5);
		world.func_72832_d(0, 64, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		world.func_72832_d(2, 64, 0, BetterDungeons.capsuleBlock.field_71990_ca, 0, 3);
		Minecraft mc = Minecraft.func_71410_x();

		// The return value is ignored. The opened screen is only recorded in `openedGui`, so the
		// test shows it itself next.
		BetterDungeons.editorBlock.func_71903_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
		assertTrue(player.openedGui instanceof GuiEditor);
		mc.displayGuiScreen((GuiScreen) player.openedGui);
		// Draws with the mouse at 0,0 and partial tick 0; the font renderer records each string in
		// the order drawn.
		mc.currentScreen.func_73863_a(0, 0, 0F);
		// A fresh editor tile entity starts at 16 for red, yellow and height.
		assertEquals(Arrays.asList("Red: 16", "Yellow: 16", "Height: 16"), mc.fontRenderer.drawn);

		// The recorded list keeps growing across draws, so it must be emptied before the second
		// screen.
		mc.fontRenderer.drawn.clear();
		BetterDungeons.capsuleBlock.func_71903_a(world, 2, 64, 0, player, 1, 0.5F, 1F, 0.5F);
		assertTrue(player.openedGui instanceof GuiCapsule);
		mc.displayGuiScreen((GuiScreen) player.openedGui);
		mc.currentScreen.func_73863_a(0, 0, 0F);
		// A damage-0 station keeps the defaults of 15 wide and 9 high.
		assertEquals(Arrays.asList("Width: 15", "Height: 9"), mc.fontRenderer.drawn);
	}
}
