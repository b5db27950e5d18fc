package chocolate.mods.BD;

import cpw.mods.fml.common.Launcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.minecraft.entity.player.EntityPlayer;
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
		if (gameDir != null)
		{
			return;
		}
		try
		{
			Path dir = Files.createTempDirectory("bd-game");
			copy(new File("run").toPath(), dir);
			Path prop = dir.resolve("Chocolate/config.prop");
			Files.writeString(prop, Files.readString(prop).replace("exporterEnabled = 0", "exporterEnabled = " + (exporterEnabled ? 1 : 0)));
			gameDir = dir.toFile();
			Launcher.loadMod(BetterDungeons.class, false, gameDir);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** A fresh flat server world (the mod is loaded first). */
	public static World world()
	{
		load();
		return Launcher.createWorld(1L, false);
	}

	/** A player standing on the ground at x, z. */
	public static EntityPlayer player(World world, double x, double z)
	{
		return Launcher.addPlayer(world, x, z);
	}

	private static void copy(Path from, Path to) throws IOException
	{
		try (Stream<Path> paths = Files.walk(from))
		{
			for (Path p : (Iterable<Path>) paths::iterator)
			{
				Path target = to.resolve(from.relativize(p).toString());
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
