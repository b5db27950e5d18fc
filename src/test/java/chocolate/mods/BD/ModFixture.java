package chocolate.mods.BD;

import cpw.mods.fml.common.Launcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The shared fixture: loads the mod once per test JVM through the launcher's loading code, into a
 * temporary copy of the game folder run/ (with the exporter enabled unless asked otherwise).
 */
public final class ModFixture
{
	public static File gameDir;

	public static synchronized void load()
	{
		load(true);
	}

	public static synchronized void load(boolean exporterEnabled)
	{
		load(exporterEnabled, false);
	}

	/** Loads the mod for the client side (ClientProxy) or the server side. */
	public static synchronized void load(boolean exporterEnabled, boolean client)
	{
		// The first load wins for the whole JVM: later calls return even when they ask for another
		// exporter setting or side.
		if (gameDir != null)
		{
			return;
		}
		try
		{
			Path dir = Files.createTempDirectory("bd-game");
			// Tests work on a copy, so nothing they write reaches run/.
			copy(new File("run").toPath(), dir);
			Path prop = dir.resolve("Chocolate/config.prop");
			// This only changes the setting if config.prop holds exactly "exporterEnabled = 0";
			// otherwise the file's own value stays.
			Files.writeString(prop, Files.readString(prop).replace("exporterEnabled = 0", "exporterEnabled = " + (exporterEnabled ? 1 : 0)));
			// Set before loadMod, so if loading throws, later calls still return at once without
			// retrying.
			gameDir = dir.toFile();
			Launcher.loadMod(BetterDungeons.class, client, gameDir);
		}
		catch (Exception e)
		{
			// Wrapped so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}

	/** A fresh flat server world (the mod is loaded first). */
	public static World world()
	{
		// A world asked for before any load loads the mod with the exporter on, server side.
		load();
		return Launcher.createWorld(1L, false);
	}

	/** A player standing on the ground at x, z. */
	public static EntityPlayer player(World world, double x, double z)
	{
		return Launcher.addPlayer(world, x, z);
	}

	/** A player at 0.5, 0.5 looking along +x, holding the stack in its first slot. */
	public static EntityPlayer holding(World world, ItemStack stack)
	{
		EntityPlayer player = player(world, 0.5D, 0.5D);
		// Yaw -90 faces +x.
		player.field_70177_z = -90F;
		player.field_71071_by.mainInventory[0] = stack;
		return player;
	}

	/** A zombie standing on the ground at x, z. */
	public static EntityZombie zombie(World world, double x, double z)
	{
		return spawn(world, new EntityZombie(world), x, z);
	}

	/** The entity put on the ground at x, z. */
	public static <T extends Entity> T spawn(World world, T entity, double x, double z)
	{
		entity.func_70107_b(x, 64D, z);
		world.func_72838_d(entity);
		return entity;
	}

	/** Every loaded entity of a class. */
	public static <T> List<T> all(World world, Class<T> type)
	{
		List<T> r = new ArrayList<T>();
		for (Object o : world.field_72996_f)
		{
			if (type.isInstance(o))
			{
				r.add(type.cast(o));
			}
		}
		return r;
	}

	private static void copy(Path from, Path to) throws IOException
	{
		try (Stream<Path> paths = Files.walk(from))
		{
			for (Path p : (Iterable<Path>) paths::iterator)
			{
				// Resolving by string lets the source path's relative form join the target path;
				// the root itself resolves to the target.
				Path target = to.resolve(from.relativize(p).toString());
				// Files.walk visits a directory before its entries, so each directory exists
				// before its files are copied.
				if (Files.isDirectory(p))
				{
					Files.createDirectories(target);
				}
				else
				{
					Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
