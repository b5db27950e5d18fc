/*
 * Serves as the mod's entry point. During the FML pre-init phase it opens the entity configuration
 * file, and during init it registers entities, items, blocks and recipes in that order. It then
 * registers rendering and tile entities through the sided proxy, ten monster sets, every dungeon
 * file found on disk, a world generator, and event, GUI and tick handlers. Items and blocks live
 * in public static fields, so they must be filled before the recipe method builds stacks from
 * them. Item and block IDs come from the shared ConfigHelper, while entity IDs are counted up from
 * zero in a fixed call order.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.API.BaseDungeonMonsters;
import chocolate.mods.BD.API.MobRegister;
import chocolate.mods.BD.block.BlockCapsule;
import chocolate.mods.BD.block.BlockEditor;
import chocolate.mods.BD.block.BlockEditorBoss;
import chocolate.mods.BD.block.BlockEditorChests;
import chocolate.mods.BD.block.BlockEditorMob;
import chocolate.mods.BD.block.BlockEditorVoid;
import chocolate.mods.BD.block.BlockMobSpawner;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.dungeonRegister.DungeonBase;
import chocolate.mods.BD.dungeonRegister.DungeonRegister;
import chocolate.mods.BD.friendlyMobs.EntityKnight;
import chocolate.mods.BD.items.ItemArmorBootsCloud;
import chocolate.mods.BD.items.ItemArmorHelmetScouter;
import chocolate.mods.BD.items.ItemArmorTurtle;
import chocolate.mods.BD.items.ItemArrowMagic;
import chocolate.mods.BD.items.ItemBag;
import chocolate.mods.BD.items.ItemBanner;
import chocolate.mods.BD.items.ItemBigSwordMonking;
import chocolate.mods.BD.items.ItemBowBase;
import chocolate.mods.BD.items.ItemBullet;
import chocolate.mods.BD.items.ItemCapsule;
import chocolate.mods.BD.items.ItemCapsuleStation;
import chocolate.mods.BD.items.ItemCursedBone;
import chocolate.mods.BD.items.ItemDaggerNinja;
import chocolate.mods.BD.items.ItemEditorBlockBoss;
import chocolate.mods.BD.items.ItemEditorBlockChest;
import chocolate.mods.BD.items.ItemEditorBlockMob;
import chocolate.mods.BD.items.ItemEggBD;
import chocolate.mods.BD.items.ItemGoldenFeather;
import chocolate.mods.BD.items.ItemHookShoot;
import chocolate.mods.BD.items.ItemHookShootSpider;
import chocolate.mods.BD.items.ItemMagicGrenade;
import chocolate.mods.BD.items.ItemMaterial;
import chocolate.mods.BD.items.ItemPickaxeMagic;
import chocolate.mods.BD.items.ItemPistol;
import chocolate.mods.BD.items.ItemQuiver;
import chocolate.mods.BD.items.ItemScrollOfEscape;
import chocolate.mods.BD.items.ItemShied;
import chocolate.mods.BD.items.ItemSpearDwarf;
import chocolate.mods.BD.items.ItemStaffDark;
import chocolate.mods.BD.items.ItemStaffElectric;
import chocolate.mods.BD.items.ItemStaffFire;
import chocolate.mods.BD.items.ItemStaffHeal;
import chocolate.mods.BD.items.ItemStaffIce;
import chocolate.mods.BD.items.ItemStaffPoison;
import chocolate.mods.BD.items.ItemStaffWater;
import chocolate.mods.BD.items.ItemStaffWind;
import chocolate.mods.BD.items.ItemSwordEnd;
import chocolate.mods.BD.items.ItemTotem;
import chocolate.mods.BD.mobs.EntityDwarf;
import chocolate.mods.BD.mobs.EntityEndermenArmored;
import chocolate.mods.BD.mobs.EntityGoblin;
import chocolate.mods.BD.mobs.EntityGoblinSnow;
import chocolate.mods.BD.mobs.EntityGolemBoss;
import chocolate.mods.BD.mobs.EntityLiche;
import chocolate.mods.BD.mobs.EntityNecromancer;
import chocolate.mods.BD.mobs.EntityPigMage;
import chocolate.mods.BD.mobs.EntityPigManArmored;
import chocolate.mods.BD.mobs.EntityPirate;
import chocolate.mods.BD.mobs.EntityPirateBoss;
import chocolate.mods.BD.mobs.EntitySecretBoss;
import chocolate.mods.BD.mobs.EntitySkeletonMele;
import chocolate.mods.BD.mobs.EntitySpecter;
import chocolate.mods.BD.mobs.EntitySpiderBoss;
import chocolate.mods.BD.mobs.EntityWalker;
import chocolate.mods.BD.mobs.EntityWalkerBoss;
import chocolate.mods.BD.mobs.EntityZombieArmored;
import chocolate.mods.BD.mobs.mobRegister.MobDwarf;
import chocolate.mods.BD.mobs.mobRegister.MobEndermen;
import chocolate.mods.BD.mobs.mobRegister.MobGoblinBlue;
import chocolate.mods.BD.mobs.mobRegister.MobGoblinGreen;
import chocolate.mods.BD.mobs.mobRegister.MobPigZombie;
import chocolate.mods.BD.mobs.mobRegister.MobPirate;
import chocolate.mods.BD.mobs.mobRegister.MobSkeleton;
import chocolate.mods.BD.mobs.mobRegister.MobSpecter;
import chocolate.mods.BD.mobs.mobRegister.MobWalker;
import chocolate.mods.BD.mobs.mobRegister.MobZombie;
import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.src.ModLoader;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "BetterDungeons", name = "Better dungeons", version = "1.0.1")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = "BetterDungeons", packetHandler = PacketHandler.class)
public class BetterDungeons
{
	/**
	 * FML injects ClientProxy on the client and CommonProxy on a dedicated server before the init
	 * event fires. load uses it for render information, tile entities and as the GUI handler.
	 */
	@SidedProxy(clientSide = "chocolate.mods.BD.client.ClientProxy", serverSide = "chocolate.mods.BD.CommonProxy")
	public static CommonProxy proxy;
	@Mod.Instance("BetterDungeons")
	public static BetterDungeons bd;
	/**
	 * Created when the class loads. registerItems and registerBlocks read its ID fields, and load
	 * reads dungeonSeparation from it.
	 */
	public static ConfigHelper config = new ConfigHelper();

	/**
	 * Starts at 8000, but registerItems overwrites it with config.itemID before any item is built.
	 * Each item adds a fixed offset from 0 to 38, so 39 consecutive IDs are taken.
	 */
	public static int itemID = 8000;
	public static Item egg;
	public static Item bag;
	public static Item quiver;
	public static Item totem;
	public static Item grenade;
	public static Item bow;
	public static Item arrow;
	public static Item pistol;
	public static Item bullet;
	public static Item capsule;
	public static Item staffHeal;
	public static Item staffWater;
	public static Item staffPoison;
	public static Item staffIce;
	public static Item staffFire;
	public static Item staffDark;
	public static Item staffElectric;
	public static Item staffWind;
	public static Item material;
	public static Item magicPickaxe;
	public static Item goldenFeather;
	public static Item cursedBone;
	public static Item soe;
	public static Item hookShoot;
	public static Item longShoot;
	public static Item manualShoot;
	public static Item spiderHook;
	public static Item walkerSword;
	public static Item ninjaDagger;
	public static Item monkingSword;
	public static Item elementalSword;
	public static Item cloudBoots;
	public static Item scouter;
	public static Item turtleHelmet;
	public static Item turtlePlate;
	public static Item turtlePants;
	public static Item turtleBoots;
	public static Item shied;
	public static Item banner;
	public static Item dwarfSpear;
	
	public static Item controller;
	
	public static Block editorBlock;
	public static Block editorVoid;
	public static Block editorChests;
	public static Block editorMob;
	public static Block editorBoss;
	public static Block spawnerBlock;
	public static Block capsuleBlock;
	
	/**
	 * Five distinct GUI identifiers, 0 to 4. They are instance fields rather than static, so they
	 * are read through a mod instance.
	 */
	public final int GUIBag = 0;
	public final int GUIQuiver = 1;
	public final int GUIEggs = 2;
	public final int GUIEditor = 3;
	public final int GUICapsule = 4;
	
	/**
	 * Both tabs are built at class load, before registerItems and registerBlocks pass them to
	 * items and blocks.
	 */
	public static DungeonsTab dungeonsTab = new DungeonsTab("Dungeon generators");
	public static DungeonsItemsTab itemsTab = new DungeonsItemsTab("Adventure items");

    /**
     * Null until preLoadMethod runs. registerEntities calls load() and save() on it, so pre-init
     * must come before init.
     */
    public Configuration entityConfig;
    /**
     * Kept as fields after load hands each one to MobRegister.
     */
    BaseDungeonMonsters pigzombie, skeleton, zombie, pirate, dwarf, goblinGreen, walker, specter, endermen, goblinBlue;

	/**
	 * Order matters here. registerItems and registerBlocks must run before registerRecipes,
	 * because every recipe builds ItemStacks from those static fields, including capsuleBlock.
	 */
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		registerEntities();
		registerItems();
		registerBlocks();
		registerRecipes();

	    // Adds the English display name for the creative tab key itemGroup.dungeonsTab.
	    LanguageRegistry.instance().addStringLocalization("itemGroup.dungeonsTab", "en_US", "Dungeons tab");

		proxy.registerRenderInformation();
		proxy.registerTileEntities();

		// Each slot index from 0 to 9 is used exactly once. Reusing an index would replace the set
		// registered there.
		pigzombie = new MobPigZombie();
		MobRegister.addMob(pigzombie, 0);
		skeleton = new MobSkeleton();
		MobRegister.addMob(skeleton, 1);
		zombie = new MobZombie();
		MobRegister.addMob(zombie, 2);
		pirate = new MobPirate();
		MobRegister.addMob(pirate, 3);
		dwarf = new MobDwarf();
		MobRegister.addMob(dwarf, 4);
		goblinGreen = new MobGoblinGreen();
		MobRegister.addMob(goblinGreen, 5);
		walker = new MobWalker();
		MobRegister.addMob(walker, 6);
		specter = new MobSpecter();
		MobRegister.addMob(specter, 7);
		endermen = new MobEndermen();
		MobRegister.addMob(endermen, 8);
		goblinBlue = new MobGoblinBlue();
		MobRegister.addMob(goblinBlue, 9);

		//Loading dungeons
        File file = new File(BDHelper.getAppDir(), "Chocolate/DungeonConfig/");
		// listFiles returns null when the folder is missing or is not a directory, and the check
		// below then loads no dungeons. The call is not recursive and its order is not fixed, so
		// dungeons are registered in whatever order the file system gives.
		File[] files = file.listFiles();
		if(files != null)
		{
			for(File current : files)
			{
				DungeonBase dungeon = new DungeonBase();
				// readData is given the fresh DungeonBase and returns either a filled object or
				// null. Null results are skipped, and the name of each accepted file is printed to
				// standard output.
				dungeon = dungeon.readData(dungeon, current);
				if(dungeon != null)
				{
					DungeonRegister.addDungeon(dungeon);
					System.out.println(current.getName());
				}
			}
		}
		
		// Registered after the dungeon folder has been read. The separation value comes from
		// ConfigHelper.
		GameRegistry.registerWorldGenerator(new WorldGeneratorNew(config.dungeonSeparation));
		
		MinecraftForge.EVENT_BUS.register(new EventHandlerBD());
		// The proxy doubles as the GUI handler, keyed to the instance FML injected into bd.
		NetworkRegistry.instance().registerGuiHandler(this.bd, proxy);
		
		// Two separate ServerTickHandler objects are created, one per side, so the two sides never
		// share instance fields of a single handler.
		TickRegistry.registerTickHandler(new ServerTickHandler(), Side.SERVER);
		TickRegistry.registerTickHandler(new ServerTickHandler(), Side.CLIENT);
	}

	@Mod.PreInit
	public void preLoadMethod(FMLPreInitializationEvent evt)
	{
		// Uses the configuration file that FML suggests for this mod.
		entityConfig = new Configuration(evt.getSuggestedConfigurationFile());
	}

	@Mod.PostInit
	public void postLoadMethod(FMLPostInitializationEvent evt)
	{
	}

	/**
	 * Registers 27 entity classes with IDs 0 through 26, assigned by id++ in call order. Moving,
	 * inserting or removing a line therefore renumbers every entity after it, and client and
	 * server stay in step only because both run this same sequence. The three trailing numbers are
	 * tracking range, update frequency and whether velocity updates are sent.
	 */
	public void registerEntities()
	{
		entityConfig.load();
		int id = 0;

		EntityRegistry.registerModEntity(EntityArrowMagic.class, "MagicArrow", id++, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntitySkeletonMele.class, "ArmoredSkeleton", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityZombieArmored.class, "ArmoredZombie", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityDwarf.class, "Dwarf", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPirate.class, "Pirate", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPigManArmored.class, "ArmoredPigZombie", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityWalker.class, "Walker", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntitySpecter.class, "Specter", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityGoblin.class, "Goblin", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityGoblinSnow.class, "SnowGoblin", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityEndermenArmored.class, "ArmoredEnderman", id++, this, 100, 3, true);
		EntityRegistry.registerModEntity(EntityPirateBoss.class, "PirateBoss", id++, this, 100, 3, true);
		// The two-argument addStringLocalization sets the display name for the entity.<name>.name
		// key. Only the bosses and a few other entities get one here.
		LanguageRegistry.instance().addStringLocalization("entity.PirateBoss.name", "Pirate captain");
		EntityRegistry.registerModEntity(EntityWalkerBoss.class, "WalkerBoss", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.WalkerBoss.name", "King walker");
		EntityRegistry.registerModEntity(EntityGolemBoss.class, "GolemBoss", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.GolemBoss.name", "Exterminator prototype");
		EntityRegistry.registerModEntity(EntityBull.class, "IceBull", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.IceBull.name", "Ice bull");
		EntityRegistry.registerModEntity(EntitySpiderBoss.class, "SpiderBoss", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.SpiderBoss.name", "Shelob");
		EntityRegistry.registerModEntity(EntityGiant.class, "Monking", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.Monking.name", "Monknig");
		EntityRegistry.registerModEntity(EntitySecretBoss.class, "SlimeBoss", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.SlimeBoss.name", "Slime boss");
		EntityRegistry.registerModEntity(EntityTurtle.class, "TurtleBoss", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.TurtleBoss.name", "Giant turtle");
		// The part entity gets the widest tracking range, 150, and an update frequency of 1, where
		// the others use 3 or 5.
		EntityRegistry.registerModEntity(EntityTurtlePart.class, "TurtleBossPart", id++, this, 150, 1, true);
		EntityRegistry.registerModEntity(EntityNecromancer.class, "Necromancer", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.Necromancer.name", "Necromancer");
		EntityRegistry.registerModEntity(EntityLiche.class, "Liche", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.Liche.name", "Liche");
		EntityRegistry.registerModEntity(EntityPigMage.class, "PigMage", id++, this, 100, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.PigMage.name", "PigMage");
		EntityRegistry.registerModEntity(EntitySummonedUndead.class, "SummonedUndead", id++, this, 50, 3, true);
		LanguageRegistry.instance().addStringLocalization("entity.SummonedUndead.name", "Summoned undead");
		EntityRegistry.registerModEntity(EntityBallBlock.class, "BlockProjectile", id++, this, 50, 5, true);
		EntityRegistry.registerModEntity(EntityBaseBall.class, "BDProjectile", id++, this, 64, 5, true);
	    
	    // Saves the entity configuration. FriendlyHuman is registered after the save and still
	    // takes the next ID, 26.
	    entityConfig.save();
	    
	    EntityRegistry.registerModEntity(EntityKnight.class, "FriendlyHuman", id++, this, 80, 3, true);
	}

	/**
	 * Builds every item from config.itemID plus offsets 0 to 38. With a base of 8000, for example,
	 * egg gets 8000 and dwarfSpear 8038. Each result is chained through func_77655_b with a name
	 * string, and most items also go through func_77637_a with one of the two tabs.
	 */
	public void registerItems()
	{
		itemID = config.itemID;
	    
		// Egg is the only item here given dungeonsTab; the other tabbed items get itemsTab.
		egg = new ItemEggBD(itemID).func_77655_b("Egg").func_77637_a(dungeonsTab);

	    bag = new ItemBag(itemID + 1).func_77655_b("Bag").func_77637_a(itemsTab);

	    quiver = new ItemQuiver(itemID + 2).func_77655_b("Quiver").func_77637_a(itemsTab);

	    totem = new ItemTotem(itemID + 3).func_77655_b("Totem").func_77637_a(itemsTab);

	    grenade = new ItemMagicGrenade(itemID + 4).func_77655_b("Grenade").func_77637_a(itemsTab);

	    bow = new ItemBowBase(itemID + 5).func_77655_b("Long bow").func_77637_a(itemsTab);

	    arrow = new ItemArrowMagic(itemID + 6).func_77655_b("magicArrow").func_77637_a(itemsTab);

	    pistol = new ItemPistol(itemID + 7).func_77655_b("Revolver").func_77637_a(itemsTab);

	    bullet = new ItemBullet(itemID + 8).func_77655_b("Bullet").func_77637_a(itemsTab);

	    capsule = new ItemCapsule(itemID + 9).func_77655_b("Capsule").func_77637_a(itemsTab);

		staffHeal = new ItemStaffHeal(itemID + 10).func_77655_b("staffLife");

		staffWater = new ItemStaffWater(itemID + 11).func_77655_b("staffWater");

		staffPoison = new ItemStaffPoison(itemID + 12).func_77655_b("staffPoison");

		staffIce = new ItemStaffIce(itemID + 13).func_77655_b("staffIce");

		staffFire = new ItemStaffFire(itemID + 14).func_77655_b("staffFire");

		staffDark = new ItemStaffDark(itemID + 15).func_77655_b("staffDark");

		staffElectric = new ItemStaffElectric(itemID + 16).func_77655_b("staffElectric");

		staffWind = new ItemStaffWind(itemID + 17).func_77655_b("staffWind");

	    material = new ItemMaterial(itemID + 18).func_77655_b("materials").func_77637_a(itemsTab);

		ninjaDagger = new ItemDaggerNinja(itemID + 19).func_77655_b("ninjaDagger").func_77637_a(itemsTab);

		walkerSword = new ItemSwordEnd(itemID + 20).func_77655_b("walkerSword").func_77637_a(itemsTab);

		monkingSword = new ItemBigSwordMonking(itemID + 21).func_77655_b("swordMonking").func_77637_a(itemsTab);

		magicPickaxe = new ItemPickaxeMagic(itemID + 22).func_77655_b("pickaxeMagic").func_77637_a(itemsTab);

		goldenFeather = new ItemGoldenFeather(itemID + 23).func_77655_b("goldenFeather").func_77637_a(itemsTab);

		cursedBone = new ItemCursedBone(itemID + 24).func_77655_b("cursedBone").func_77637_a(itemsTab);

		// The three hook shooters share ItemHookShoot and differ only in the second argument (0, 1
		// or 2) and the path string.
		hookShoot = new ItemHookShoot(itemID + 25, 0, "bd/hookShoot").func_77655_b("hookShoot").func_77637_a(itemsTab);

		longShoot = new ItemHookShoot(itemID + 26, 1, "bd/hookLong").func_77655_b("longShoot").func_77637_a(itemsTab);

		manualShoot = new ItemHookShoot(itemID + 27, 2, "bd/hookManual").func_77655_b("manualShoot").func_77637_a(itemsTab);

		soe = new ItemScrollOfEscape(itemID + 28).func_77655_b("ScrollOfEscape").func_77637_a(itemsTab);

		scouter = new ItemArmorHelmetScouter(itemID + 29).func_77655_b("scouter").func_77637_a(itemsTab);

		cloudBoots = new ItemArmorBootsCloud(itemID + 30).func_77655_b("cloudBoots").func_77637_a(itemsTab);

		// The four turtle pieces share one class and pass 0 to 3 in the order helmet, plate,
		// pants, boots.
		turtleHelmet = new ItemArmorTurtle(itemID + 31, 0, "helmet").func_77655_b("helmet").func_77637_a(itemsTab);

		turtlePlate = new ItemArmorTurtle(itemID + 32, 1, "plate").func_77655_b("plate").func_77637_a(itemsTab);

		turtlePants = new ItemArmorTurtle(itemID + 33, 2, "pants").func_77655_b("pants").func_77637_a(itemsTab);

		turtleBoots = new ItemArmorTurtle(itemID + 34, 3, "boots").func_77655_b("boots").func_77637_a(itemsTab);

		spiderHook = new ItemHookShootSpider(itemID + 35).func_77655_b("SpiderHook").func_77637_a(itemsTab);

		shied = new ItemShied(itemID + 36).func_77655_b("Shied").func_77637_a(itemsTab);

		banner = new ItemBanner(itemID + 37).func_77655_b("Banner").func_77637_a(itemsTab);

		dwarfSpear = new ItemSpearDwarf(itemID + 38).func_77655_b("dwarfSpear").func_77637_a(itemsTab);
	}

	/**
	 * Adds shaped and shapeless crafting recipes that read the fields set by registerItems and
	 * registerBlocks, then registers the villager trade handler last.
	 */
	public void registerRecipes()
	{
		ItemStack is = new ItemStack(Item.field_77704_l);
		
        // For each totem damage value from 0 to 7, eight of the item in is ring one totem of that
        // damage and yield eight arrows with the same damage. For example, i = 3 takes a damage 3
        // totem and gives eight damage 3 arrows. The local totem shadows the static field, hence
        // the BetterDungeons.totem qualifier.
        for(int i = 0; i < 8; i++)
        {
    		ItemStack totem = new ItemStack(BetterDungeons.totem, 1, i);
    		GameRegistry.addRecipe(new ItemStack(arrow, 8, i), new Object[]
    			{"xxx", "xyx", "xxx", 'x', is, 'y', totem});
        }
        
        is = new ItemStack(Item.field_77729_bt);
        // Same pattern for grenades, after is was switched to Item.field_77729_bt, so each of the
        // eight damage values gets its own recipe.
        for(int i = 0; i < 8; i++)
        {
    		ItemStack totem = new ItemStack(BetterDungeons.totem, 1, i);
    		GameRegistry.addRecipe(new ItemStack(grenade, 8, i), new Object[]
    			{"xxx", "xyx", "xxx", 'x', is, 'y', totem});
        }

		// Two ingredients make nine bullets.
		GameRegistry.addShapelessRecipe(new ItemStack(bullet, 9), new Object[]
			{new ItemStack(Block.field_71978_w), new ItemStack(Item.field_77703_o)});

		// All eight elemental totems combine into totem damage 8
		GameRegistry.addShapelessRecipe(new ItemStack(BetterDungeons.totem, 1, 8), new Object[]
			{new ItemStack(totem, 1, 0), new ItemStack(totem, 1, 1), new ItemStack(totem, 1, 2), new ItemStack(totem, 1, 3), new ItemStack(totem, 1, 4), new ItemStack(totem, 1, 5), new ItemStack(totem, 1, 6), new ItemStack(totem, 1, 7)});

		// The staff material consumes the combined damage 8 totem, and each staff then needs one
		// more totem. staffFire, for example, costs totems 0 to 7 for the combined totem plus a
		// second damage 3 totem, nine totems in all.
		GameRegistry.addShapelessRecipe(new ItemStack(material, 1, ItemMaterial.staff), new Object[]
			{new ItemStack(Item.field_77669_D), new ItemStack(Item.field_77702_n), new ItemStack(BetterDungeons.totem, 1, 8)});

        // Totem damage picks the staff: 0 water, 1 poison, 2 ice, 3 fire, 4 dark, 5 electric, 6
        // wind, 7 heal. Reusing a damage value for another staff would give two recipes the same
        // inputs.
        GameRegistry.addShapelessRecipe(new ItemStack(staffWater), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 0)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffPoison), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 1)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffIce), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 2)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffFire), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 3)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffDark), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 4)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffElectric), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 5)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffWind), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 6)});
        GameRegistry.addShapelessRecipe(new ItemStack(staffHeal), new Object[]
    		{new ItemStack(material, 1, ItemMaterial.staff), new ItemStack(totem, 1, 7)});

		// Seven x items fill the ring, the y block sits in the centre and the z item at top
		// centre.
		GameRegistry.addRecipe(new ItemStack(bag), new Object[]
			{"xzx", "xyx", "xxx", 'x', new ItemStack(Item.field_77770_aF), 'y', new ItemStack(Block.field_72077_au), 'z', new ItemStack(Item.field_77683_K)});
		// The quiver recipe consumes a whole bag.
		GameRegistry.addShapelessRecipe(new ItemStack(quiver), new Object[]
			{new ItemStack(bag), new ItemStack(Item.field_77704_l)});
		
		GameRegistry.addShapelessRecipe(new ItemStack(soe), new Object[]
			{new ItemStack(Item.field_77730_bn), new ItemStack(Item.field_77759_aK)});
		GameRegistry.addRecipe(new ItemStack(goldenFeather), new Object[]
			{"xxx", "xyx", "xxx", 'x', new ItemStack(Item.field_77717_p), 'y', new ItemStack(Item.field_77676_L)});
		// Four golden feathers in two columns. The blank first row keeps the pattern three rows
		// tall, so the feathers only match in the lower two rows. turtleBoots uses the same shape
		// with a different ingredient, so the two do not clash.
		GameRegistry.addRecipe(new ItemStack(cloudBoots), new Object[]
				{"   ", "x x", "x x", 'x', new ItemStack(goldenFeather)});
		
		ItemStack turtleScale = new ItemStack(material, 1, ItemMaterial.turtleScale);
		// Scale counts are 5 for the helmet, 8 for the plate, 7 for the pants and 4 for the boots.
		GameRegistry.addRecipe(new ItemStack(turtleHelmet), new Object[]
				{"xxx", "x x", "   ", 'x', turtleScale});
		GameRegistry.addRecipe(new ItemStack(turtlePlate), new Object[]
				{"x x", "xxx", "xxx", 'x', turtleScale});
		GameRegistry.addRecipe(new ItemStack(turtlePants), new Object[]
				{"xxx", "x x", "x x", 'x', turtleScale});
		GameRegistry.addRecipe(new ItemStack(turtleBoots), new Object[]
				{"   ", "x x", "x x", 'x', turtleScale});

        GameRegistry.addShapelessRecipe(new ItemStack(capsule), new Object[]
        	{new ItemStack(Item.field_77729_bt), new ItemStack(Block.field_71963_Z)});
		// Yields capsuleBlock with damage 1, so capsuleBlock must already have been built by
		// registerBlocks.
		GameRegistry.addRecipe(new ItemStack(capsuleBlock, 1, 1), new Object[]
			{"xzx", "xyx", "xxx", 'x', new ItemStack(Block.field_72089_ap), 'y', new ItemStack(Block.field_72077_au), 'z', new ItemStack(Item.field_77817_bH)});

		GameRegistry.addRecipe(new ItemStack(hookShoot), new Object[]
				{"xzx", "xyx", "xxx", 'x', new ItemStack(Item.field_77702_n), 'y', new ItemStack(Block.field_71963_Z), 'z', new ItemStack(Item.field_77704_l)});
		// Two hook shooters make a long one and two long ones make a manual one, so a manual
		// shooter costs four basic hook shooters.
		GameRegistry.addShapelessRecipe(new ItemStack(longShoot), new Object[]
				{new ItemStack(hookShoot), new ItemStack(hookShoot)});
		GameRegistry.addShapelessRecipe(new ItemStack(manualShoot), new Object[]
				{new ItemStack(longShoot), new ItemStack(longShoot)});
		// Called at the end of recipe registration rather than directly from load.
		registerTradeHandlers();
	}

	/**
	 * Builds the capsule station and spawner blocks from config.blockID and config.blockID + 1.
	 * The five editor blocks, using config.exporterBlockID through + 4, are built only when
	 * exporterEnabled is true; otherwise this method leaves the editor fields null.
	 */
	public void registerBlocks()
	{
	    capsuleBlock = (new BlockCapsule(config.blockID)).func_71848_c(3.5F).func_71894_b(2.0F).func_71864_b("CapsuleStation").func_71849_a(CreativeTabs.field_78029_e);
	    // The capsule station is registered with ItemCapsuleStation as its item class.
	    ModLoader.registerBlock(capsuleBlock, ItemCapsuleStation.class);
	    ModLoader.addName(capsuleBlock, "CapsuleStation");

	    spawnerBlock = (new BlockMobSpawner(config.blockID + 1)).func_71864_b("BetterDungeonSpawner");
        ModLoader.registerBlock(spawnerBlock);
        ModLoader.addName(spawnerBlock, "BetterDungeonSpwaner");
        // Saved worlds store this tile entity name, so changing the string would stop existing
        // spawners from loading as this class.
        ModLoader.registerTileEntity(BlockTileEntityMobSpawner.class, "BetterDungeonSpwaner");

	    if(config.exporterEnabled)
        {
			editorBlock = (new BlockEditor(config.exporterBlockID)).func_71848_c(3.5F).func_71894_b(2.0F).func_71864_b("Exporter block").func_71849_a(dungeonsTab);
	        ModLoader.registerBlock(editorBlock);
	        ModLoader.addName(editorBlock, "Exporter block");

			editorBoss = (new BlockEditorBoss(config.exporterBlockID + 1)).func_71848_c(0.5F).func_71894_b(2.0F).func_71864_b("Boss block").func_71849_a(dungeonsTab);
	        // The boss, chest and mob editor blocks are registered with their own item classes,
	        // while the exporter and void blocks use the default item.
	        ModLoader.registerBlock(editorBoss, ItemEditorBlockBoss.class);
	        ModLoader.addName(editorBoss, "Boss block");

			editorVoid = (new BlockEditorVoid(config.exporterBlockID + 2)).func_71848_c(0.5F).func_71894_b(2.0F).func_71864_b("Empty").func_71849_a(dungeonsTab);
	        ModLoader.registerBlock(editorVoid);
	        ModLoader.addName(editorVoid, "This block wont be pasted");

			editorChests = (new BlockEditorChests(config.exporterBlockID + 3)).func_71848_c(3.5F).func_71894_b(2.0F).func_71864_b("Chests").func_71849_a(dungeonsTab);
	        ModLoader.registerBlock(editorChests, ItemEditorBlockChest.class);
	        
			editorMob = (new BlockEditorMob(config.exporterBlockID + 4)).func_71848_c(0.5F).func_71894_b(2.0F).func_71864_b("Mob block").func_71849_a(dungeonsTab);
	        ModLoader.registerBlock(editorMob, ItemEditorBlockMob.class);
	        ModLoader.addName(editorMob, "Mob block");
        }
	}

	public void registerTradeHandlers()
	{
		// Attaches the trade handler to villager profession 2.
		VillagerRegistry.instance().registerVillageTradeHandler(2, new VillageHandler());
	}
}
