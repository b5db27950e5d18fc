// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	/** Host-internal: key -> text, per language ("en_US" when none is given). */
	public final Map<String, Map<String, String>> strings = new LinkedHashMap<String, Map<String, String>>();

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void addStringLocalization(String key, String value)
	{
		addStringLocalization(key, "en_US", value);
	}

	public void addStringLocalization(String key, String lang, String value)
	{
		Map<String, String> m = strings.get(lang);
		if (m == null)
		{
			m = new LinkedHashMap<String, String>();
			strings.put(lang, m);
		}
		m.put(key, value);
	}
}
