// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

public enum EnumArmorMaterial
{
	CLOTH(5), CHAIN(15), IRON(15), GOLD(7), DIAMOND(33);

	private final int durabilityFactor;

	EnumArmorMaterial(int durabilityFactor)
	{
		this.durabilityFactor = durabilityFactor;
	}

	/** Durability of an armor piece of this material; type 0 helmet .. 3 boots. */
	public int func_78046_a(int armorType)
	{
		return new int[] {11, 16, 15, 13}[armorType] * durabilityFactor;
	}
}
