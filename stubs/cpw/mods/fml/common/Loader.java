// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common;

import java.io.File;

/** FML's loader: knows the config folder of the game folder; the launcher sets it before a mod loads. */
public class Loader
{
	private static final Loader instance = new Loader();
	private File configDir;

	public static Loader instance() { return instance; }

	/**
	 * Null before setConfigDir, unlike FML.
	 */
	public File getConfigDir() { return configDir; }

	/** Host-internal: the launcher and the tests give the game folder's config folder. */
	public void setConfigDir(File dir) { configDir = dir; }
}
