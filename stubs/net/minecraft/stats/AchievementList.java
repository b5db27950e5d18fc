// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.stats;

public class AchievementList
{
	public static final Achievement field_76020_v = new Achievement("achievement.killEnemy");
}
