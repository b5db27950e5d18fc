// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Host-internal: does to a mod what FML does (annotations, proxy, init events), then makes a flat
 * world, runs the registered world generators and ticks it, and prints what happened.
 * Usage: [server|client] [gameDir, default run] [seed] [chunks] [ticks]
 */
public class Launcher
{
	/**
	 * Loads the named mod class the way FML would, builds a flat world, places one player, runs
	 * the registered world generators over a square of chunks, ticks the world, and prints what
	 * the mod registered and what the world now holds. main fixes that order: the player exists
	 * before generation and ticking, and the summary reads the shared static registries last.
	 */
	public static final String MOD_CLASS = "chocolate.mods.BD.BetterDungeons";
	/** The mod objects loaded so far (ModLoader.getLoadedMods). */
	public static final List<Object> loadedMods = new ArrayList<Object>();

	/** Loads the mod as FML would: game folder, instance, @SidedProxy, @NetworkMod handler, PreInit/Init/PostInit. */
	public static Object loadMod(Class<?> modClass, boolean client, File gameDir) throws Exception
	{
		Loader.instance().setConfigDir(new File(gameDir, "config"));
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.getConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields())
		{
			f.setAccessible(true);
			Object target = Modifier.isStatic(f.getModifiers()) ? null : instance;
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				f.set(target, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
			}
			if (f.isAnnotationPresent(Mod.Instance.class))
			{
				f.set(target, instance);
			}
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if (network != null && !network.packetHandler().isInterface())
		{
			NetworkRegistry.instance().setPacketHandler((IPacketHandler) network.packetHandler().getConstructor().newInstance());
		}
		loadedMods.add(instance);
		// All three phases run back to back for this one mod, and only these three. FML runs each
		// phase across every loaded mod before starting the next, and it has further phases such
		// as server start.
		call(instance, Mod.PreInit.class, new FMLPreInitializationEvent(new File(Loader.instance().getConfigDir(), mod.modid() + ".cfg")));
		call(instance, Mod.Init.class, new FMLInitializationEvent());
		call(instance, Mod.PostInit.class, new FMLPostInitializationEvent());
		return instance;
	}

	private static void call(Object instance, Class<? extends Annotation> phase, Object event) throws Exception
	{
		for (Method m : instance.getClass().getDeclaredMethods())
		{
			if (m.isAnnotationPresent(phase))
			{
				m.setAccessible(true);
				try
				{
					m.invoke(instance, event);
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
	}

	/** A flat world (terrain by World itself) with one biome per chunk chosen from the seed. */
	public static World createWorld(long seed, boolean client)
	{
		return client ? new World(seed, true) : new WorldServer(seed);
	}

	/** Runs every registered IWorldGenerator on the chunks -radius..radius around chunk 0,0. */
	public static void generate(World world, int radiusChunks)
	{
		for (int cx = -radiusChunks; cx <= radiusChunks; cx++)
		{
			for (int cz = -radiusChunks; cz <= radiusChunks; cz++)
			{
				// Here the generators run on finished flat terrain, once per chunk of the square.
				// In FML they run when a chunk is populated during normal chunk loading.
				GameRegistry.generateWorld(cx, cz, world, world.func_72905_C());
			}
		}
	}

	/** Adds a player standing on the ground at x, z (EntityPlayerMP on a server world); on a client world it is also Minecraft's player. */
	public static EntityPlayer addPlayer(World world, double x, double z)
	{
		EntityPlayer player = world.field_72995_K ? new EntityPlayer(world) : new EntityPlayerMP(world);
		player.func_70107_b(x, world.func_72825_h((int) Math.floor(x), (int) Math.floor(z)), z);
		world.func_72838_d(player);
		if (world.field_72995_K)
		{
			Minecraft.func_71410_x().field_71439_g = player;
		}
		return player;
	}

	/** n world ticks; around each, the tick handlers of the world's side get every player (TickType.PLAYER). */
	public static void tick(World world, int n)
	{
		List<ITickHandler> handlers = TickRegistry.handlers(world.field_72995_K ? Side.CLIENT : Side.SERVER);
		for (int i = 0; i < n; i++)
		{
			List<EntityPlayer> players = players(world);
			for (EntityPlayer p : players)
			{
				for (ITickHandler h : handlers)
				{
					if (h.ticks().contains(TickType.PLAYER))
					{
						h.tickStart(EnumSet.of(TickType.PLAYER), p);
					}
				}
			}
			world.tick();
			for (EntityPlayer p : players)
			{
				for (ITickHandler h : handlers)
				{
					if (h.ticks().contains(TickType.PLAYER))
					{
						h.tickEnd(EnumSet.of(TickType.PLAYER), p);
					}
				}
			}
		}
	}

	private static List<EntityPlayer> players(World world)
	{
		List<EntityPlayer> r = new ArrayList<EntityPlayer>();
		for (Object e : world.field_72996_f)
		{
			if (e instanceof EntityPlayer)
			{
				r.add((EntityPlayer) e);
			}
		}
		return r;
	}

	public static void main(String[] args) throws Exception
	{
		boolean client = args.length > 0 && args[0].equals("client");
		File gameDir = new File(args.length > 1 ? args[1] : "run").getAbsoluteFile();
		long seed = args.length > 2 ? Long.parseLong(args[2]) : 1L;
		int radius = args.length > 3 ? Integer.parseInt(args[3]) : 4;
		int ticks = args.length > 4 ? Integer.parseInt(args[4]) : 100;

		Object mod = loadMod(Class.forName(MOD_CLASS, false, Launcher.class.getClassLoader()), client, gameDir);
		World world = createWorld(seed, client);
		addPlayer(world, 8.5D, 8.5D);
		generate(world, radius);
		tick(world, ticks);
		printSummary(mod, world, radius, client, seed, ticks);
	}

	/** Prints what the mod registered and what the world holds after generation and ticks. */
	public static void printSummary(Object mod, World world, int radius, boolean client, long seed, int ticks)
	{
		System.out.println("=== " + mod.getClass().getName() + " on the " + (client ? "client" : "server") + " side, seed " + seed + ", " + (2 * radius + 1) + "x" + (2 * radius + 1) + " chunks, " + ticks + " ticks");
		System.out.println("Entities registered: " + EntityRegistry.registrations.size());
		for (EntityRegistry.EntityRegistration r : EntityRegistry.registrations)
		{
			System.out.println("  " + r.id + " " + r.name + " -> " + r.entityClass.getName());
		}
		int modItems = 0;
		for (Item item : Item.field_77698_e)
		{
			if (item != null && !item.getClass().getName().startsWith("net.minecraft."))
			{
				modItems++;
			}
		}
		System.out.println("Mod items: " + modItems + ", blocks registered: " + GameRegistry.blocks.size() + ", tile entities registered: " + GameRegistry.tileEntities.keySet());
		System.out.println("Recipes: " + GameRegistry.shapedRecipes.size() + " shaped, " + GameRegistry.shapelessRecipes.size() + " shapeless");
		System.out.println("World generators: " + classNames(GameRegistry.worldGenerators));
		System.out.println("Event handlers: " + classNames(MinecraftForge.EVENT_BUS.listeners) + " (" + MinecraftForge.EVENT_BUS.subscriptionCount() + " subscribed methods)");
		System.out.println("Tick handlers: server " + classNames(TickRegistry.handlers(Side.SERVER)) + ", client " + classNames(TickRegistry.handlers(Side.CLIENT)));
		System.out.println("GUI handlers: " + classNames(new ArrayList<Object>(NetworkRegistry.instance().guiHandlers.values())) + ", packet handler: " + classNames(NetworkRegistry.instance().getPacketHandler() == null ? new ArrayList<Object>() : java.util.Collections.<Object>singletonList(NetworkRegistry.instance().getPacketHandler())));
		for (Integer type : VillagerRegistry.instance().tradeHandlers.keySet())
		{
			MerchantRecipeList list = new MerchantRecipeList();
			VillagerRegistry.instance().applyTrades(type, new EntityVillager(world), list, new Random(seed));
			System.out.println("Trade handlers for villager type " + type + ": " + classNames(VillagerRegistry.instance().tradeHandlers.get(type)) + ", adding " + list.size() + " trades");
		}
		System.out.println("Renderers: " + RenderingRegistry.entityRenderers.size() + " entity, " + ClientRegistry.tileEntityRenderers.size() + " tile entity, " + MinecraftForgeClient.itemRenderers.size() + " item");
		System.out.println("Localized strings: " + (LanguageRegistry.instance().strings.get("en_US") == null ? 0 : LanguageRegistry.instance().strings.get("en_US").size()));

		Map<Integer, Integer> blocks = new TreeMap<Integer, Integer>();
		Map<String, Integer> tiles = new TreeMap<String, Integer>();
		Set<String> changedChunks = new HashSet<String>();
		// two chunks beyond the generated square: structures may reach past it
		int r = radius + 2;
		for (int x = -r * 16; x < r * 16 + 16; x++)
		{
			for (int z = -r * 16; z < r * 16 + 16; z++)
			{
				for (int y = 0; y < 256; y++)
				{
					int id = world.func_72798_a(x, y, z);
					if (id != 0 && !world.isTerrain(x, y, z, id))
					{
						add(blocks, id, 1);
						changedChunks.add((x >> 4) + "," + (z >> 4));
						TileEntity te = world.func_72796_p(x, y, z);
						if (te != null)
						{
							add(tiles, te.getClass().getName(), 1);
						}
					}
				}
			}
		}
		List<Map.Entry<Integer, Integer>> common = new ArrayList<Map.Entry<Integer, Integer>>(blocks.entrySet());
		common.sort((a, b) -> b.getValue() - a.getValue());
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < common.size() && i < 15; i++)
		{
			Block b = Block.field_71973_m[common.get(i).getKey()];
			sb.append(i == 0 ? "" : ", ").append(common.get(i).getKey()).append(b == null ? "" : "(" + b.getClass().getSimpleName() + ")").append(" x").append(common.get(i).getValue());
		}
		System.out.println("Non-terrain blocks: " + sum(blocks.values()) + " of " + blocks.size() + " kinds; most common: " + sb);
		System.out.println("Tile entities: " + tiles);
		Map<String, Integer> entities = new TreeMap<String, Integer>();
		for (Object e : world.field_72996_f)
		{
			add(entities, e.getClass().getName(), 1);
		}
		System.out.println("Entities in the world: " + entities);
		System.out.println("Chunks changed by generators: " + changedChunks.size());
		System.out.println("Packets delivered: " + NetworkRegistry.instance().packetsDelivered);
	}

	private static <K> void add(Map<K, Integer> m, K k, int n)
	{
		Integer v = m.get(k);
		m.put(k, v == null ? n : v + n);
	}

	private static int sum(Iterable<Integer> values)
	{
		int s = 0;
		for (int v : values)
		{
			s += v;
		}
		return s;
	}

	private static String classNames(List<?> objects)
	{
		List<String> names = new ArrayList<String>();
		for (Object o : objects)
		{
			names.add(o.getClass().getName());
		}
		return names.toString();
	}
}
