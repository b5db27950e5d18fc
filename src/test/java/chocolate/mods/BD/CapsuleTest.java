package chocolate.mods.BD;

import static org.junit.Assert.*;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.client.GuiCapsule;
import chocolate.mods.BD.client.GuiEditor;

import cpw.mods.fml.common.Launcher;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The exporter/editor block (J15), the capsule and its station (J16), the villager trades of
 * stations (J17), and the editor/station screens sending their packets (issue 7).
 */
public class CapsuleTest
{
	private static final int STONE = Block.field_71981_t.field_71990_ca;

	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	private static boolean use(ItemStack stack, EntityPlayer player, World world, int x, int y, int z)
	{
		// Side 1 with hit point (0.5, 1, 0.5) is a click on the centre of the top face. The result
		// is whether the item's use went through.
		return stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, 1, 0.5F, 1F, 0.5F);
	}

	/** Shows the screen as the client does, clicks at the given points, types keys, and closes it with Escape. */
	private static void editAndClose(EntityPlayer player, Object screen, int[][] clicks, String typed)
	{
		// Each click row is {dx, dy, times}, offset from the screen centre.
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = player;
		mc.displayGuiScreen((net.minecraft.client.gui.GuiScreen) screen);
		for (int[] c : clicks)
		{
			for (int i = 0; i < c[2]; i++)
			{
				mc.currentScreen.mouseClicked(mc.screenWidth / 2 + c[0], mc.screenHeight / 2 + c[1], 0);
			}
		}
		for (char ch : typed.toCharArray())
		{
			mc.currentScreen.handleKey(ch, 45);
		}
		// Key code 1 is Escape. Closing the screen is what sends the packet.
		mc.currentScreen.handleKey((char) 0, 1);
		// A cleared screen shows the close path ran, so the packet was sent.
		assertNull(mc.currentScreen);
	}

	private static NBTTagCompound data(ItemStack capsule)
	{
		// The capsule keeps its size and name in a "data" compound inside the stack tag.
		return (NBTTagCompound) capsule.field_77990_d.func_74781_a("data");
	}

	// J15 / issue 7: right-clicking the exporter block opens GUI 3 and handles the click (a held
	// block is not placed too); closing the editor screen sends packet 0 through the registered
	// packet handler, which sets the tile entity.
	@Test
	public void closingTheEditorScreenSetsTheTileEntityThroughThePacketHandler()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 5, 5);
		world.func_72832_d(0, 64, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		// Holding stone checks that the click opens the GUI and places no block.
		player.field_71071_by.mainInventory[0] = new ItemStack(Block.field_71981_t);
		assertTrue(BetterDungeons.editorBlock.func_71903_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F));
		BlockEditorTileEntity te = (BlockEditorTileEntity) world.func_72796_p(0, 64, 0);

		// "+" red once, "-" height twice, then the name field gets an X.
		editAndClose(player, new GuiEditor(te), new int[][] { { 35, -55, 1 }, { -45, -5, 2 } }, "X");
		// Every value starts at 16. Red +1 gives 17, height -2 gives 14, yellow is untouched, and
		// the default name "Capsule" gets the X.
		assertEquals(17, te.red);
		assertEquals(16, te.yellow);
		assertEquals(14, te.height);
		assertEquals("CapsuleX", te.name);

		// The packet only acts on an exporter block: once it is gone, nothing is set.
		BlockEditorTileEntity old = te;
		// The tile entity object survives the block change. Only the packet could change it, so
		// red staying 17 shows the packet was ignored.
		world.func_72832_d(0, 64, 0, STONE, 0, 3);
		editAndClose(player, new GuiEditor(old), new int[][] { { 35, -55, 3 } }, "");
		assertEquals(17, old.red);
	}

	// J16 / J15: a capsule used on the exporter block takes the red x height x yellow region
	// next to it (chest contents, markers as 8000-8003, mobs in it) and leaves air; used again, it
	// pastes the region centred on the clicked block and is empty again.
	@Test
	public void capsuleMovesTheEditorRegionWithChestContentsAndMobs()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 30, 30);
		world.func_72832_d(0, 64, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		BlockEditorTileEntity te = (BlockEditorTileEntity) world.func_72796_p(0, 64, 0);
		// The region is red x height x yellow = 3 x 2 x 2, next to the block: x 1..3, y 64..65, z
		// 1..2.
		te.red = 3;
		te.yellow = 2;
		te.height = 2;
		te.name = "Hut";
		world.func_72832_d(1, 64, 1, Block.field_72077_au.field_71990_ca, 0, 3);
		((TileEntityChest) world.func_72796_p(1, 64, 1)).func_70299_a(0, new ItemStack(Item.field_77704_l, 5));
		world.func_72832_d(2, 64, 1, STONE, 0, 3);
		// This editorMob marker has metadata 3. It must be stored as block ID 8000 with its
		// metadata.
		world.func_72832_d(3, 65, 2, BetterDungeons.editorMob.field_71990_ca, 3, 3);
		// x 4 lies outside the region (x 1..3), so this stone must stay.
		world.func_72832_d(4, 64, 1, STONE, 0, 3);
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(2.5D, 64, 2.5D);
		world.func_72838_d(pig);
		// At x 6.5 the zombie is outside the region and must not be taken.
		EntityZombie outside = ModFixture.zombie(world, 6.5D, 1.5D);

		ItemStack capsule = new ItemStack(BetterDungeons.capsule, 1, 0);
		assertTrue(use(capsule, player, world, 0, 64, 0));
		// Damage 1 marks a filled capsule.
		assertEquals(1, capsule.func_77960_j());
		assertEquals(3, data(capsule).func_74762_e("sx"));
		assertEquals(2, data(capsule).func_74762_e("sy"));
		assertEquals(2, data(capsule).func_74762_e("sz"));
		assertEquals("Hut", capsule.func_77973_b().func_77628_j(capsule));
		NBTTagList blocks = capsule.field_77990_d.func_74761_m("blocks");
		// One entry per block: 3 * 2 * 2 = 12.
		assertEquals(12, blocks.func_74745_c());
		// Entries run x, then y, then z. For the marker at local (2, 1, 1) the index is ((2 * 2) +
		// 1) * 2 + 1 = 11.
		NBTTagCompound marker = (NBTTagCompound) blocks.func_74743_b((2 * 2 + 1) * 2 + 1);
		assertEquals(8000, marker.func_74762_e("blockid"));
		assertEquals(3, marker.func_74762_e("metadata"));
		assertEquals(0, world.func_72798_a(1, 64, 1));
		assertEquals(0, world.func_72798_a(2, 64, 1));
		assertEquals(0, world.func_72798_a(3, 65, 2));
		assertEquals(STONE, world.func_72798_a(4, 64, 1));
		assertTrue(pig.field_70128_L);
		assertFalse(outside.field_70128_L);

		// The paste is centred on the click: x0 = 20 - 3 / 2 = 19 and z0 = 20 - 2 / 2 = 19. So the
		// chest from (1,64,1) lands at (19,64,19).
		assertTrue(use(capsule, player, world, 20, 64, 20));
		// An emptied capsule loses its whole tag and goes back to damage 0.
		assertNull(capsule.field_77990_d);
		assertEquals(0, capsule.func_77960_j());
		assertEquals(Block.field_72077_au.field_71990_ca, world.func_72798_a(19, 64, 19));
		ItemStack arrows = ((TileEntityChest) world.func_72796_p(19, 64, 19)).func_70301_a(0);
		assertEquals(5, arrows.field_77994_a);
		assertEquals(STONE, world.func_72798_a(20, 64, 19));
		// The pasted pig is a new entity. The original was killed when the region was taken.
		EntityPig moved = null;
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityPig && o != pig)
			{
				moved = (EntityPig) o;
			}
		}
		assertNotNull(moved);
		// Pig offset 2.5 - 1 = 1.5 from the region edge, plus 19, gives 20.5.
		assertEquals(20.5D, moved.field_70165_t, 0.01D);
		assertEquals(20.5D, moved.field_70161_v, 0.01D);
	}

	// J16 guards: off a marker block the capsule takes nothing; a creative player's copy leaves
	// the region and its mobs in place, and pasted back onto the exporter block it lands where it
	// was taken; a renamed empty capsule still copies; on the client it only shows particles.
	@Test
	public void capsuleCopiesOnlyOnTheServerFromAMarkerAndSparesTheSourceInCreative()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 30, 30);
		ItemStack capsule = new ItemStack(BetterDungeons.capsule, 1, 0);
		// (0,63,0) holds no marker block, so the use fails and the tag stays null.
		assertFalse(use(capsule, player, world, 0, 63, 0));
		assertNull(capsule.field_77990_d);

		world.func_72832_d(0, 64, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		world.func_72832_d(1, 64, 1, STONE, 0, 3);
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(2.5D, 64, 2.5D);
		world.func_72838_d(pig);
		EntityPainting painting = new EntityPainting(world, 3, 64, 3, 0);
		world.func_72838_d(painting);
		// Creative mode: the region is copied but not removed.
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(use(capsule, player, world, 0, 64, 0));
		assertNotNull(capsule.field_77990_d);
		assertEquals(STONE, world.func_72798_a(1, 64, 1));
		assertFalse(pig.field_70128_L);
		assertEquals(2.5D, pig.field_70165_t, 1e-9);
		assertEquals(64D, pig.field_70163_u, 1e-9);
		// The painting stays where it hangs.
		assertEquals(3, painting.field_70523_b);
		// Clear the source block so the paste can be seen. A capsule pasted onto the exporter
		// block lands on the spot it was taken from.
		world.func_72832_d(1, 64, 1, 0, 0, 3);
		assertTrue(use(capsule, player, world, 0, 64, 0));
		assertEquals(STONE, world.func_72798_a(1, 64, 1));

		ItemStack renamed = new ItemStack(BetterDungeons.capsule, 1, 0);
		// A "display" compound without a name must still fall back to "Empty capsule", and the
		// capsule must still count as empty.
		renamed.field_77990_d = new NBTTagCompound();
		renamed.field_77990_d.func_74766_a("display", new NBTTagCompound());
		assertEquals("Empty capsule", renamed.func_77973_b().func_77628_j(renamed));
		assertTrue(use(renamed, player, world, 0, 64, 0));
		// 16 is the editor block's default red, so the copy used the editor's values.
		assertEquals(16, data(renamed).func_74762_e("sx"));

		// The second argument makes this a client world. There the use succeeds but only shows
		// particles: no data is stored and no block is removed.
		World client = Launcher.createWorld(1L, true);
		EntityPlayer clientPlayer = ModFixture.player(client, 30, 30);
		client.func_72832_d(0, 64, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		client.func_72832_d(1, 64, 1, STONE, 0, 3);
		ItemStack clientCapsule = new ItemStack(BetterDungeons.capsule, 1, 0);
		assertTrue(use(clientCapsule, clientPlayer, client, 0, 64, 0));
		assertNull(clientCapsule.field_77990_d);
		assertEquals(STONE, client.func_72798_a(1, 64, 1));
	}

	// Issue 7 / J16: the station placed from its item gets the preset size of the item damage
	// (2: small, 7 x 5); damage 0 keeps the defaults and is the one whose GUI opens.
	@Test
	public void stationPlacedFromItsItemHasItsSize()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 0, 0);
		ItemStack small = new ItemStack(BetterDungeons.capsuleBlock, 1, 2);
		// Used on the top of (5,63,5), the station is placed at (5,64,5). It consumes the single
		// item.
		assertTrue(use(small, player, world, 5, 63, 5));
		assertEquals(0, small.field_77994_a);
		// The item damage becomes the block metadata. Damage 2 is the small preset: 7 x 5.
		assertEquals(2, world.func_72805_g(5, 64, 5));
		BlockCapsuleTileEntity te = (BlockCapsuleTileEntity) world.func_72796_p(5, 64, 5);
		assertEquals(7, te.width);
		assertEquals(5, te.height);
		assertEquals("Small capsule", te.name);
		// Only a damage 0 station opens its GUI.
		assertFalse(BetterDungeons.capsuleBlock.func_71903_a(world, 5, 64, 5, player, 1, 0.5F, 1F, 0.5F));

		assertTrue(use(new ItemStack(BetterDungeons.capsuleBlock, 1, 0), player, world, 8, 63, 8));
		te = (BlockCapsuleTileEntity) world.func_72796_p(8, 64, 8);
		assertEquals(15, te.width);
		assertEquals(9, te.height);
		assertEquals("Capsule", te.name);
		assertTrue(BetterDungeons.capsuleBlock.func_71903_a(world, 8, 64, 8, player, 1, 0.5F, 1F, 0.5F));
		player.field_71071_by.mainInventory[0] = new ItemStack(BetterDungeons.capsule, 1, 0);
		// Holding a capsule, activation returns false, so the capsule's own use handles the click.
		assertFalse(BetterDungeons.capsuleBlock.func_71903_a(world, 8, 64, 8, player, 1, 0.5F, 1F, 0.5F));
	}

	// J16: closing the station screen sends packet 3, which sets the station's width, height and
	// name; a capsule used on the station then takes width x height x width centred on it.
	@Test
	public void stationScreenSetsTheRegionTheCapsuleTakes()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 30, 30);
		world.func_72832_d(5, 64, 5, BetterDungeons.capsuleBlock.field_71990_ca, 0, 3);
		BlockCapsuleTileEntity te = (BlockCapsuleTileEntity) world.func_72796_p(5, 64, 5);

		// "-" width 12 times (15 to 3), "-" height 8 times (9 to 1), then a Y in the name.
		editAndClose(player, new GuiCapsule(te), new int[][] { { -45, -30, 12 }, { -45, -5, 8 } }, "Y");
		assertEquals(3, te.width);
		assertEquals(1, te.height);
		assertEquals("CapsuleY", te.name);

		// The region is 3 x 1 x 3 centred on the station: x 4..6, y 64 only, z 4..6. (7,64,5) lies
		// outside in x and (5,65,5) above it.
		world.func_72832_d(4, 64, 4, STONE, 0, 3);
		world.func_72832_d(6, 64, 6, STONE, 0, 3);
		world.func_72832_d(7, 64, 5, STONE, 0, 3);
		world.func_72832_d(5, 65, 5, STONE, 0, 3);
		ItemStack capsule = new ItemStack(BetterDungeons.capsule, 1, 0);
		assertTrue(use(capsule, player, world, 5, 64, 5));
		assertEquals(3, data(capsule).func_74762_e("sx"));
		assertEquals(1, data(capsule).func_74762_e("sy"));
		assertEquals(3, data(capsule).func_74762_e("sz"));
		assertEquals("CapsuleY", data(capsule).func_74779_i("name"));
		assertEquals(0, world.func_72798_a(4, 64, 4));
		assertEquals(0, world.func_72798_a(6, 64, 6));
		// The station itself lies inside its region and is taken too.
		assertEquals(0, world.func_72798_a(5, 64, 5));
		assertEquals(STONE, world.func_72798_a(7, 64, 5));
		assertEquals(STONE, world.func_72798_a(5, 65, 5));
	}

	// J17: villagers of type 2 (through the registered trade handler) sell capsule stations for
	// 64/32/16/8 emeralds; other villagers do not.
	@Test
	public void villagersOfType2TradeCapsuleStations()
	{
		World world = ModFixture.world();
		MerchantRecipeList trades = new EntityVillager(world, 2).getRecipes();
		int[] price = { 64, 32, 16, 8 };
		int[] meta = { 0, 4, 3, 2 };
		// Exactly four offers. The prices and metas pair up by index.
		assertEquals(4, trades.size());
		for (int i = 0; i < 4; i++)
		{
			MerchantRecipe r = trades.get(i);
			assertEquals(Item.field_77817_bH, r.buy1.func_77973_b());
			assertEquals(price[i], r.buy1.field_77994_a);
			assertNull(r.buy2);
			assertEquals(BetterDungeons.capsuleBlock.field_71990_ca, r.sell.field_77993_c);
			assertEquals(meta[i], r.sell.func_77960_j());
		}
		// Villager type 1 gets none of these trades.
		assertTrue(new EntityVillager(world, 1).getRecipes().isEmpty());
	}
}
