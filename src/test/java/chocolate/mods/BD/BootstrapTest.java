/*
 * JUnit checks of what one mod load leaves in the registries: the entity and item ids, the blocks,
 * recipes, tile entities and handlers, and the ten mob sets that spawners draw from. The mod is
 * loaded once, and every test reads the same shared registries and the shared MobRegister list, so
 * the last test removes the set it adds to leave that list as load left it.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.API.MobRegister;
import chocolate.mods.BD.block.BlockCapsule;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditor;
import chocolate.mods.BD.block.BlockEditorBoss;
import chocolate.mods.BD.block.BlockEditorChests;
import chocolate.mods.BD.block.BlockEditorMob;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.block.BlockEditorVoid;
import chocolate.mods.BD.block.BlockMobSpawner;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.friendlyMobs.EntityKnight;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityEndermenArmored;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityGolemBoss;
import chocolate.mods.BD.mobs.EntityLiche;
import chocolate.mods.BD.mobs.EntityNecromancer;
import chocolate.mods.BD.mobs.EntityPigMage;
import chocolate.mods.BD.mobs.EntityPigManArmored;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.EntityPirateBoss;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySpecter;
import chocolate.mods.BD.mobs.EntitySpiderBoss;
import chocolate.mods.BD.mobs.EntityWalker;
import chocolate.mods.BD.mobs.EntityWalkerBoss;
import chocolate.mods.BD.mobs.EntityZombieArmored;
import chocolate.mods.BD.mobs.mobRegister.MobPirate;
import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/** Loading the mod (J1, issue 8) and the mob sets it adds to the API (J3). */
public class BootstrapTest
{
	@BeforeClass
	public static void load()
	{
		// @BeforeClass runs this once for the class, so every test sees the same single load; a
		// test that changes the shared registries has to undo it.
		ModFixture.load();
	}

	// J1: registerEntities gives the 27 mod entities ids 0 to 26 in call order; registerItems puts
	// the 39 items at config.itemID + 0..38.
	@Test
	public void loadingRegistersTheEntitiesInOrderAndTheItemsFromItemID()
	{
		// Expected names in registration order; index i here must be entity id i.
		String[] names = { "MagicArrow", "ArmoredSkeleton", "ArmoredZombie", "Dwarf", "Pirate", "ArmoredPigZombie", "Walker", "Specter", "Goblin", "SnowGoblin", "ArmoredEnderman", "PirateBoss", "WalkerBoss", "GolemBoss", "IceBull", "SpiderBoss", "Monking", "SlimeBoss", "TurtleBoss", "TurtleBossPart", "Necromancer", "Liche", "PigMage", "SummonedUndead", "BlockProjectile", "BDProjectile", "FriendlyHuman" };
		List<String> registered = new ArrayList<String>();
		for (int i = 0; i < EntityRegistry.registrations.size(); i++)
		{
			EntityRegistry.EntityRegistration r = EntityRegistry.registrations.get(i);
			// Each id must equal its position, so ids run 0, 1, 2 and on without gaps, and every
			// entry must belong to the mod instance.
			assertEquals(i, r.id);
			assertSame(BetterDungeons.bd, r.mod);
			registered.add(r.name);
		}
		// Comparing whole arrays also pins the count at 27.
		assertArrayEquals(names, registered.toArray());
		// Spot checks of the classes at the first id and the two last ones.
		assertSame(EntityArrowMagic.class, EntityRegistry.registrations.get(0).entityClass);
		assertSame(EntityBaseBall.class, EntityRegistry.registrations.get(25).entityClass);
		assertSame(EntityKnight.class, EntityRegistry.registrations.get(26).entityClass);

		// Items in the order registerItems creates them; position i is expected at itemID + i.
		Item[] items = { BetterDungeons.egg, BetterDungeons.bag, BetterDungeons.quiver, BetterDungeons.totem, BetterDungeons.grenade, BetterDungeons.bow, BetterDungeons.arrow, BetterDungeons.pistol, BetterDungeons.bullet, BetterDungeons.capsule, BetterDungeons.staffHeal, BetterDungeons.staffWater, BetterDungeons.staffPoison, BetterDungeons.staffIce, BetterDungeons.staffFire, BetterDungeons.staffDark, BetterDungeons.staffElectric, BetterDungeons.staffWind, BetterDungeons.material, BetterDungeons.ninjaDagger, BetterDungeons.walkerSword, BetterDungeons.monkingSword, BetterDungeons.magicPickaxe, BetterDungeons.goldenFeather, BetterDungeons.cursedBone, BetterDungeons.hookShoot, BetterDungeons.longShoot, BetterDungeons.manualShoot, BetterDungeons.soe, BetterDungeons.scouter, BetterDungeons.cloudBoots, BetterDungeons.turtleHelmet, BetterDungeons.turtlePlate, BetterDungeons.turtlePants, BetterDungeons.turtleBoots, BetterDungeons.spiderHook, BetterDungeons.shied, BetterDungeons.banner, BetterDungeons.dwarfSpear };
		// The index arithmetic below relies on itemID being 8000.
		assertEquals(8000, BetterDungeons.config.itemID);
		for (int i = 0; i < items.length; i++)
		{
			assertTrue("item " + i, items[i] != null);
			// The item table is indexed 256 above the configured id: the totem, position 3, sits
			// at 256 + 8000 + 3 = 8259.
			assertSame("item " + i, items[i], Item.field_77698_e[256 + BetterDungeons.config.itemID + i]);
		}
		// Pins the list at 39, so a new item needs a new entry here.
		assertEquals(39, items.length);
	}

	// J1: the station and spawner at blockID and blockID + 1, the five exporter blocks (enabled in
	// the fixture) at exporterBlockID + 0..4, clear of the spawner; the recipes, the tile entities
	// and the handlers load goes on to register (the trades: CapsuleTest).
	@Test
	public void loadingRegistersBlocksRecipesAndHandlers()
	{
		ConfigHelper config = BetterDungeons.config;
		assertTrue(config.exporterEnabled);
		assertTrue(Block.field_71973_m[config.blockID] instanceof BlockCapsule);
		assertSame(BetterDungeons.capsuleBlock, Block.field_71973_m[config.blockID]);
		assertTrue(Block.field_71973_m[config.blockID + 1] instanceof BlockMobSpawner);
		assertSame(BetterDungeons.spawnerBlock, Block.field_71973_m[config.blockID + 1]);
		Block[] editors = { BetterDungeons.editorBlock, BetterDungeons.editorBoss, BetterDungeons.editorVoid, BetterDungeons.editorChests, BetterDungeons.editorMob };
		Class[] editorClasses = { BlockEditor.class, BlockEditorBoss.class, BlockEditorVoid.class, BlockEditorChests.class, BlockEditorMob.class };
		// Each editor must be exactly its class, not a subclass, and sit at exporterBlockID + i in
		// this order.
		for (int i = 0; i < 5; i++)
		{
			assertSame(editorClasses[i], editors[i].getClass());
			assertSame(editors[i], Block.field_71973_m[config.exporterBlockID + i]);
		}
		// Seven blocks: the station, the spawner and the five editors.
		assertEquals(7, GameRegistry.blocks.size());
		// The spawner tile entity is looked up by its registered key, spelt as it stands; the
		// other two are only checked as values.
		assertSame(BlockTileEntityMobSpawner.class, GameRegistry.tileEntities.get("BetterDungeonSpwaner"));
		assertTrue(GameRegistry.tileEntities.containsValue(BlockCapsuleTileEntity.class));
		assertTrue(GameRegistry.tileEntities.containsValue(BlockEditorTileEntity.class));

		// These are counts of all recipes, so adding or removing any recipe changes them.
		assertEquals(25, GameRegistry.shapedRecipes.size());
		assertEquals(16, GameRegistry.shapelessRecipes.size());
		for (int i = 0; i < 8; i++)
		{
			// Element 0 of a shaped recipe is its output: recipe i must give 8 magic arrows with
			// damage i, so recipe 3 gives 8 arrows of damage 3.
			ItemStack arrows = (ItemStack) GameRegistry.shapedRecipes.get(i)[0];
			assertSame(BetterDungeons.arrow, arrows.func_77973_b());
			assertEquals(8, arrows.field_77994_a);
			assertEquals(i, arrows.func_77960_j());
		}

		// Each handler is checked at index 0, the first registered of its kind.
		assertTrue(GameRegistry.worldGenerators.get(0) instanceof WorldGeneratorNew);
		assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof EventHandlerBD);
		assertSame(BetterDungeons.proxy, NetworkRegistry.instance().guiHandlers.get(BetterDungeons.bd));
		assertTrue(TickRegistry.handlers(Side.SERVER).get(0) instanceof ServerTickHandler);
		// The same ServerTickHandler class is expected on the client side too.
		assertTrue(TickRegistry.handlers(Side.CLIENT).get(0) instanceof ServerTickHandler);
		// the server proxy binds no renders
		assertTrue(RenderingRegistry.entityRenderers.isEmpty());
	}

	// J3: load adds the ten built-in sets as ids 0 to 9; a spawner's getEntity draws a set's warrior
	// (meta 0-4) and boss (meta 15); an id outside the list falls back to the vanilla mobs; a set
	// added at a given position takes that id (issue 18).
	@Test
	public void mobRegisterHoldsTheTenSetsSpawnersDrawFrom()
	{
		World world = ModFixture.world();
		// Indexed by set id; some sets share classes, such as goblins in sets 5 and 9, and one
		// class serves as both warrior and boss in sets 7 and 8.
		Class[] warriors = { EntityPigManArmored.class, EntitySkeletonMele.class, EntityZombieArmored.class, EntityPirate.class, EntityDwarf.class, EntityGoblin.class, EntityWalker.class, EntitySpecter.class, EntityEndermenArmored.class, EntityGoblin.class };
		Class[] bosses = { EntityPigMage.class, EntityNecromancer.class, EntityLiche.class, EntityPirateBoss.class, EntityGolemBoss.class, EntitySpiderBoss.class, EntityWalkerBoss.class, EntitySpecter.class, EntityEndermenArmored.class, EntitySpiderBoss.class };
		assertEquals(10, MobRegister.mobList.size());
		for (int i = 0; i < 10; i++)
		{
			BaseDungeonMonsters set = (BaseDungeonMonsters) MobRegister.mobList.get(i);
			assertEquals(i, set.getID());
			// Built-in sets carry no spawner name.
			assertNull(set.getSpawnerName());
			// Meta 2, from the warrior range 0-4, and meta 15, the boss slot, are drawn for each
			// id.
			assertSame("set " + i, warriors[i], BlockTileEntityMobSpawner.getEntity(2, i, world).getClass());
			assertSame("set " + i, bosses[i], BlockTileEntityMobSpawner.getEntity(15, i, world).getClass());
		}
		// Ids 10 and -1 lie outside the ten sets, so vanilla mobs come back: meta 0 a zombie, 5 a
		// skeleton and 15 a spider.
		assertSame(EntityZombie.class, BlockTileEntityMobSpawner.getEntity(0, 10, world).getClass());
		assertSame(EntitySkeleton.class, BlockTileEntityMobSpawner.getEntity(5, -1, world).getClass());
		assertSame(EntitySpider.class, BlockTileEntityMobSpawner.getEntity(15, 10, world).getClass());

		MobPirate extra = new MobPirate();
		// The list holds 10 sets, yet the added set takes the id 12 it was given.
		MobRegister.addMob(extra, 12);
		assertEquals(12, extra.getID());
		assertSame(EntityPirate.class, BlockTileEntityMobSpawner.getEntity(2, 12, world).getClass());
		// Id 11, between the built-ins and the added set, still falls back to the vanilla zombie.
		assertSame(EntityZombie.class, BlockTileEntityMobSpawner.getEntity(0, 11, world).getClass());
		// Removes everything after the ten built-ins, so other tests reading MobRegister.mobList
		// still find exactly ten sets.
		MobRegister.mobList.subList(10, MobRegister.mobList.size()).clear();
	}
}
