// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item
{
	/** 0 helmet, 1 plate, 2 legs, 3 boots. */
	public final int field_77881_a;
	private final EnumArmorMaterial material;

	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType)
	{
		super(id);
		this.material = material;
		this.field_77881_a = armorType;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_78046_a(armorType));
	}

	public EnumArmorMaterial func_82812_d()
	{
		return material;
	}

	/**
	 * -1 even for cloth, unlike real dyed leather.
	 */
	public int func_82814_b(ItemStack stack)
	{
		return -1;
	}

	/** Forge hook, called each tick for worn armor. */
	public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack stack)
	{
	}
}
