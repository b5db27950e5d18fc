package chocolate.mods.BD.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.EntityBull;
import chocolate.mods.BD.EntityGiant;
import chocolate.mods.BD.ModFixture;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.dungeonRegister.DungeonLinear;
import chocolate.mods.BD.mobs.EntitySecretBoss;
import chocolate.mods.BD.mobs.EntitySpiderBoss;
import chocolate.mods.BD.mobs.EntityWalkerBoss;

import cpw.mods.fml.common.Launcher;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The structure fill engine and what it places: maps to blocks, tile entities and entities
 * (J10), the by-type dispatcher (J11), loot chests (J12), spawners and bosses (J13), and the
 * stronghold's chain of shipped maps (J6).
 */
public class StructureFillTest
{
	/**
	 * The names a vanilla spawner pick may carry.
	 */
	private static final Set<String> VANILLA_MOBS = new HashSet<String>(Arrays.asList("Spider", "Skeleton", "Zombie"));

	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/**
	 * Raw ids from a config list, plus the ids of the given items.
	 */
	private static Set<Integer> ids(int[] list, Item... items)
	{
		Set<Integer> set = new HashSet<Integer>();
		for (int id : list)
		{
			set.add(id);
		}
		for (Item item : items)
		{
			set.add(item.field_77779_bT);
		}
		return set;
	}

	/** The items of the chest at x, y, z (asserting it is a chest), slot by slot. */
	private static ItemStack[] chest(World world, int x, int y, int z)
	{
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(x, y, z);
		assertNotNull("no chest at " + x + "," + y + "," + z, chest);
		ItemStack[] items = new ItemStack[chest.func_70302_i_()];
		for (int i = 0; i < items.length; i++)
		{
			items[i] = chest.func_70301_a(i);
		}
		return items;
	}

	/**
	 * Every filled slot from "from" on must hold an allowed id, and at least one slot must be
	 * filled.
	 */
	private static void assertItemsFrom(Set<Integer> allowed, ItemStack[] items, int from)
	{
		int count = 0;
		for (int i = from; i < items.length; i++)
		{
			if (items[i] != null)
			{
				count++;
				assertTrue("item " + items[i].field_77993_c + " in slot " + i, allowed.contains(items[i].field_77993_c));
			}
		}
		assertTrue(count > 0);
	}

	private static String spawnerMob(World world, int x, int y, int z)
	{
		return ((TileEntityMobSpawner) world.func_72796_p(x, y, z)).func_98049_a().getEntityName();
	}

	// J6: the linear stronghold reads base, entrance, its rooms, stairs and boss room from the game
	// folder; with rooms = 1 the chain stops after room 0 and its step (x + 15), so the boss room
	// (with the Giant) lies at x 15, z 15, 20 below the base.
	@Test
	public void strongholdChainStopsAfterItsRoomCountAtTheBossRoom()
	{
		DungeonLinear linear = new DungeonLinear();
		Properties prop = new Properties();
		prop.setProperty("rooms", "1");
		linear.readSpecialData(prop);
		World world = ModFixture.world();
		linear.getBuilder().generate(new Random(1), world, 0, 64, 0, linear.getMobID());

		// The base's block at the build point comes first in the chain.
		assertEquals(98, world.func_72798_a(0, 64, 0));
		assertEquals(1, world.field_72996_f.size());
		Entity giant = (Entity) world.field_72996_f.get(0);
		assertTrue(giant instanceof EntityGiant);
		// The boss room starts at 15, 15, one 15-block step along x and z. It lies 20 below the
		// base at 64, so the Giant stands from y 44 to below 50.
		assertTrue("giant at " + giant.field_70165_t + "," + giant.field_70163_u + "," + giant.field_70161_v, giant.field_70165_t >= 15 && giant.field_70165_t < 30 && giant.field_70161_v >= 15 && giant.field_70161_v < 30 && giant.field_70163_u >= 44 && giant.field_70163_u < 50);
	}

	// J10 (int map, wall block overload): -1 leaves the cell, the chest id gets a loot chest, 52 a
	// vanilla spawner, 1 the wall block, any other id itself; a cell already holding a chest keeps it.
	@Test
	public void intMapTurnsCellsIntoBlocksChestsAndSpawners()
	{
		World world = ModFixture.world();
		// A chest placed beforehand where the map also has 54 shows that an existing chest is not
		// refilled.
		world.func_72832_d(1, 70, 2, 54, 0, 3);
		// The map is indexed [x][y][z] from the origin 0, 70, 0. The last argument, 98, is the
		// wall block used for cells of 1.
		new BuilderHelper(world).fillMap(world, new Random(1), new int[][][] { { { -1, 54, 52 } }, { { 1, 5, 54 } } }, 0, 70, 0, 98);

		assertEquals(0, world.func_72798_a(0, 70, 0));
		assertItemsFrom(ids(BetterDungeons.config.chest.items, BetterDungeons.totem, BetterDungeons.soe, Item.field_77698_e[Item.field_77819_bI.field_77779_bT], Item.field_77698_e[Item.field_77819_bI.field_77779_bT + 1]), chest(world, 0, 70, 1), 0);
		assertTrue(VANILLA_MOBS.contains(spawnerMob(world, 0, 70, 2)));
		assertEquals(98, world.func_72798_a(1, 70, 0));
		assertEquals(5, world.func_72798_a(1, 70, 1));
		// The chest placed beforehand keeps its empty slot 0.
		assertNull(chest(world, 1, 70, 2)[0]);
	}

	// Issue 10 item 4 (J10 int map with mobSpawner): a chest cell becomes the chest kind its roll
	// names, 301 metadata 1 food (roll 3-4, seed 3) or 2 mineral (roll 5-6, seed 1).
	@Test
	public void mobSpawnerIntMapPlacesTheChestKindOfItsRoll()
	{
		World world = ModFixture.world();
		BuilderHelper helper = new BuilderHelper(world);
		// The trailing 5 is the mob. Seed 3 rolls the food chest and seed 1 the mineral one.
		helper.fillMap(world, new Random(3), new int[][][] { { { 54 } } }, 0, 70, 0, 98, 5);
		helper.fillMap(world, new Random(1), new int[][][] { { { 54 } } }, 2, 70, 0, 98, 5);

		assertItemsFrom(ids(BetterDungeons.config.foods.items), chest(world, 0, 70, 0), 0);
		assertItemsFrom(ids(BetterDungeons.config.ore.items), chest(world, 2, 70, 0), 0);
	}

	// J10 (float "id.metadata" map): metadata is the fraction times 100, 300 is the mod's spawner
	// with the metadata and the caller's mob, doors are held back and placed after the map, -1 is
	// skipped.
	@Test
	public void floatMapUnpacksIdAndMetadata()
	{
		World world = ModFixture.world();
		// 35.07 unpacks to id 35 with metadata 7, and 300.03 to the mod's spawner with metadata 3.
		// 64.01 is a door with metadata 1, and its upper half lands at y 71.
		float[][][] map = { { { 35.07f, 300.03f, -1 } }, { { 54, 64.01f, 98 } } };
		// 4 is the mob each 300 spawner receives.
		new BuilderHelper(world).fillMap(world, new Random(1), map, 0, 70, 0, 4);

		assertEquals(35, world.func_72798_a(0, 70, 0));
		assertEquals(7, world.func_72805_g(0, 70, 0));
		BlockTileEntityMobSpawner spawner = (BlockTileEntityMobSpawner) world.func_72796_p(0, 70, 1);
		assertEquals(4, spawner.mob);
		assertEquals(3, spawner.metadata);
		assertEquals(0, world.func_72798_a(0, 70, 2));
		assertNotNull(chest(world, 1, 70, 0));
		assertEquals(64, world.func_72798_a(1, 70, 1));
		assertEquals(1, world.func_72805_g(1, 70, 1));
		assertEquals(64, world.func_72798_a(1, 71, 1));
		assertEquals(98, world.func_72798_a(1, 70, 2));
	}

	private static NBTTagCompound cell(int id, int metadata)
	{
		NBTTagCompound c = new NBTTagCompound();
		c.func_74768_a("blockid", id);
		c.func_74768_a("metadata", metadata);
		return c;
	}

	// J10 (NBT map, with chests and spawners replaced): 8000 the mod's spawner with the caller's
	// mob, 8001 a loot chest of its metadata kind, 8002 a boss at the cell centre, 8003 leaves the
	// cell, 0 clears it, a "Pig" spawner is re-rolled, entities are moved by the origin (a painting
	// once) and take a new entity id.
	@Test
	public void nbtMapPlacesBlocksTileEntitiesAndEntities()
	{
		World world = ModFixture.world();
		NBTTagCompound data = new NBTTagCompound();
		// The blocks list fills the 2x1x3 box with z varying fastest. Entry 0 is at 10, 63, 10,
		// and entry 3 is at 11, 63, 10.
		data.func_74768_a("sx", 2);
		data.func_74768_a("sy", 1);
		data.func_74768_a("sz", 3);
		NBTTagList blocks = new NBTTagList();
		blocks.func_74742_a(cell(8000, 3));
		blocks.func_74742_a(cell(8001, 2));
		// Boss metadata 4 is the bull, placed at the centre of cell 10, 63, 12.
		blocks.func_74742_a(cell(8002, 4));
		blocks.func_74742_a(cell(8003, 0));
		blocks.func_74742_a(cell(0, 0));
		NBTTagCompound pigSpawner = cell(52, 0);
		pigSpawner.func_74778_a("EntityId", "Pig");
		blocks.func_74742_a(pigSpawner);
		EntityPig pig = new EntityPig(world);
		// A local position of 1.5, 1, 0.5 moved by the origin 10, 63, 10 gives 11.5, 64, 10.5.
		pig.func_70107_b(1.5, 1, 0.5);
		NBTTagCompound pigData = new NBTTagCompound();
		pig.func_70039_c(pigData);
		NBTTagList entities = new NBTTagList();
		entities.func_74742_a(pigData);
		NBTTagCompound paintingData = new NBTTagCompound();
		new EntityPainting(world, 1, 0, 2, 0).func_70039_c(paintingData);
		entities.func_74742_a(paintingData);
		NBTTagCompound map = new NBTTagCompound();
		map.func_74766_a("data", data);
		map.func_74782_a("blocks", blocks);
		map.func_74782_a("entities", entities);

		new BuilderHelper(world).fillMap(world, new Random(1), map, 10, 63, 10, 4);

		BlockTileEntityMobSpawner spawner = (BlockTileEntityMobSpawner) world.func_72796_p(10, 63, 10);
		assertEquals(4, spawner.mob);
		assertEquals(3, spawner.metadata);
		assertItemsFrom(ids(BetterDungeons.config.ore.items), chest(world, 10, 63, 11), 0);
		assertEquals(0, world.func_72798_a(10, 63, 12));
		// 8003 left this cell, so it still holds the block the fixture world had there.
		assertEquals(2, world.func_72798_a(11, 63, 10));
		assertEquals(0, world.func_72798_a(11, 63, 11));
		assertTrue(VANILLA_MOBS.contains(spawnerMob(world, 11, 63, 12)));
		// The bull comes first, then the map's entities in list order.
		assertEquals(3, world.field_72996_f.size());
		Entity bull = (Entity) world.field_72996_f.get(0);
		assertTrue(bull instanceof EntityBull);
		assertEquals(10.5, bull.field_70165_t, 1e-9);
		assertEquals(12.5, bull.field_70161_v, 1e-9);
		Entity placed = (Entity) world.field_72996_f.get(1);
		assertTrue(placed instanceof EntityPig);
		assertEquals(11.5, placed.field_70165_t, 1e-9);
		assertEquals(64, placed.field_70163_u, 1e-9);
		assertEquals(10.5, placed.field_70161_v, 1e-9);
		// The placed pig must get a fresh entity id, not the saved one.
		assertTrue(placed.field_70157_k != pig.field_70157_k);
		Entity painting = (Entity) world.field_72996_f.get(2);
		assertEquals(11.5, painting.field_70165_t, 1e-9);
		assertEquals(12.5, painting.field_70161_v, 1e-9);
	}

	// J11: GenerateStructure builds types 0-8 on a server world (type 3, the nether city, 50 lower
	// on x and z) and places nothing on a client world, nor for an unknown type.
	@Test
	public void generateStructureBuildsEachTypeOnlyOnTheServer()
	{
		// A client world with the same seed, never built on, serves as the reference terrain.
		World empty = Launcher.createWorld(1L, true);
		// Type 9 is past the known types 0-8.
		for (int type = 0; type <= 9; type++)
		{
			World client = Launcher.createWorld(1L, true);
			new BuilderHelper(client).GenerateStructure(client, new Random(1), 0, 64, 0, type);
			assertTrue(client.getTileEntities().isEmpty());
			assertTrue(client.field_72996_f.isEmpty());
			// Every second column is sampled to keep the scan short.
			for (int x = -60; x <= 110; x += 2)
			{
				for (int z = -60; z <= 110; z += 2)
				{
					for (int y = 0; y <= 110; y++)
					{
						assertEquals(empty.func_72798_a(x, y, z), client.func_72798_a(x, y, z));
					}
				}
			}

			World server = ModFixture.world();
			new BuilderHelper(server).GenerateStructure(server, new Random(1), 0, 64, 0, type);
			// On the server only type 9 leaves no tile entities.
			assertEquals("type " + type, type == 9, server.getTileEntities().isEmpty());
			if (type == 3)
			{
				// The city's spawner sits at -38, -38, which is 12 - 50 on x and z.
				assertEquals(BetterDungeons.spawnerBlock.field_71990_ca, server.func_72798_a(-38, 64, -38));
			}
		}
	}

	// J12: a plain loot chest holds 1-8 items of chests.prop (or a record) plus a totem or scroll of
	// escape; the treasure chest (301/0) items of treasures.prop from slot 1, slot 0 item 2256 or
	// empty, a bonus of the mod's items; the weapon chest (301/3) weapons.prop plus a bonus.
	@Test
	public void lootChestsHoldTheirConfiguredListsAndTheModsItems()
	{
		World world = ModFixture.world();
		BuilderHelper helper = new BuilderHelper(world);
		Set<Integer> plain = ids(BetterDungeons.config.chest.items, BetterDungeons.totem, BetterDungeons.soe, Item.field_77698_e[Item.field_77819_bI.field_77779_bT], Item.field_77698_e[Item.field_77819_bI.field_77779_bT + 1]);
		Set<Integer> treasure = ids(BetterDungeons.config.treasure.items, BetterDungeons.staffWater, BetterDungeons.staffPoison, BetterDungeons.staffFire, BetterDungeons.staffDark, BetterDungeons.staffElectric, BetterDungeons.staffIce, BetterDungeons.staffWind, BetterDungeons.staffHeal, BetterDungeons.scouter, BetterDungeons.cloudBoots, BetterDungeons.goldenFeather, BetterDungeons.hookShoot);
		Set<Integer> weapon = ids(BetterDungeons.config.weapon.items, BetterDungeons.arrow, BetterDungeons.grenade, BetterDungeons.bag, BetterDungeons.bow, BetterDungeons.pistol, BetterDungeons.material, BetterDungeons.quiver, BetterDungeons.scouter);
		boolean bonus = false;
		// Thirty seeds give the weapon chests enough rolls to add a bonus item at least once.
		for (int i = 0; i < 30; i++)
		{
			helper.addChest(new Random(i), world, i, 70, 0);
			ItemStack[] items = chest(world, i, 70, 0);
			assertItemsFrom(plain, items, 0);
			// Slot 10 must stay empty in a plain chest.
			assertTrue(items[10] == null);

			helper.addCustomBlock(i, 70, 2, 301, 0, world, 0);
			items = chest(world, i, 70, 2);
			assertTrue(items[0] == null || items[0].field_77993_c == 2256);
			assertItemsFrom(treasure, items, 1);

			helper.addCustomBlock(i, 70, 4, 301, 3, world, 0);
			items = chest(world, i, 70, 4);
			assertItemsFrom(weapon, items, 0);
			for (ItemStack stack : items)
			{
				// Any item not from weapons.prop counts as the bonus.
				bonus |= stack != null && !ids(BetterDungeons.config.weapon.items).contains(stack.field_77993_c);
			}
		}
		assertTrue(bonus);
	}

	// J13: addSpawner names the mob by set (0 Dwarf or DwarfArcher, 5 Goblin, 6 GoblinSnow, others
	// a vanilla pick); 300 is the mod's spawner with metadata and mob; 302 metadata 0-4 spawns the
	// boss at the cell centre and clears the cell, another metadata nothing.
	@Test
	public void spawnersAndBossesByCustomId()
	{
		World world = ModFixture.world();
		BuilderHelper helper = new BuilderHelper(world);
		// Random(1) for each call keeps every pick the same from run to run.
		helper.addSpawner(new Random(1), world, 0, 70, 0, 0);
		helper.addSpawner(new Random(1), world, 1, 70, 0, 5);
		helper.addSpawner(new Random(1), world, 2, 70, 0, 6);
		helper.addSpawner(new Random(1), world, 3, 70, 0, 2);
		assertTrue(Arrays.asList("Dwarf", "DwarfArcher").contains(spawnerMob(world, 0, 70, 0)));
		assertEquals("Goblin", spawnerMob(world, 1, 70, 0));
		assertEquals("GoblinSnow", spawnerMob(world, 2, 70, 0));
		assertTrue(VANILLA_MOBS.contains(spawnerMob(world, 3, 70, 0)));

		helper.addCustomBlock(0, 70, 2, 300, 6, world, 3);
		BlockTileEntityMobSpawner spawner = (BlockTileEntityMobSpawner) world.func_72796_p(0, 70, 2);
		assertEquals(BetterDungeons.spawnerBlock.field_71990_ca, world.func_72798_a(0, 70, 2));
		assertEquals(3, spawner.mob);
		assertEquals(6, spawner.metadata);

		Class[] bosses = { EntitySpiderBoss.class, EntitySecretBoss.class, EntityGiant.class, EntityWalkerBoss.class, EntityBull.class };
		// Metadata 0-4 are the bosses in the order of the array above. Metadata 5 spawns nothing.
		for (int md = 0; md <= 5; md++)
		{
			// A block is placed first so the assert can show that a boss cell is cleared.
			world.func_72832_d(md * 4, 70, 6, 98, 0, 3);
			helper.addCustomBlock(md * 4, 70, 6, 302, md, world, 0);
		}
		assertEquals(5, world.field_72996_f.size());
		for (int md = 0; md < 5; md++)
		{
			Entity boss = (Entity) world.field_72996_f.get(md);
			assertEquals(bosses[md], boss.getClass());
			assertEquals(md * 4 + 0.5, boss.field_70165_t, 1e-9);
			assertEquals(70.5, boss.field_70163_u, 1e-9);
			assertEquals(6.5, boss.field_70161_v, 1e-9);
			assertEquals(0, world.func_72798_a(md * 4, 70, 6));
		}
		// For metadata 5 the cell keeps the block placed before.
		assertEquals(98, world.func_72798_a(20, 70, 6));
	}
}
