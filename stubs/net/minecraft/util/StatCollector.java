// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.util;

/** Translation lookup; no language files here, so a key stands for itself. */
public class StatCollector
{
	public static String func_74838_a(String key) { return key; }
}
