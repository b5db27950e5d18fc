// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

public enum EnumToolMaterial
{
	WOOD(59, 0), STONE(131, 1), IRON(250, 2), EMERALD(1561, 3), GOLD(32, 0);

	/** Host-internal: durability and extra weapon damage. */
	public final int maxUses;
	public final int damageVsEntity;

	EnumToolMaterial(int maxUses, int damageVsEntity)
	{
		this.maxUses = maxUses;
		this.damageVsEntity = damageVsEntity;
	}
}
