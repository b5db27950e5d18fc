// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configFile;

	/** Host-internal: the launcher passes gameDir/config/<modid>.cfg. */
	public FMLPreInitializationEvent(File configFile)
	{
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}
}
