// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/** Undead melee mob; drops rotten flesh. */
public class EntityZombie extends EntityMob
{
	public EntityZombie(World par1World)
	{
		super(par1World);
		this.field_70697_bw = 0.23F;
	}

	public int func_70667_aM() { return 20; }
	/**
	 * Held item not added, unlike Minecraft.
	 */
	public int func_82193_c(Entity par1Entity) { return 4; }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
	protected int func_70633_aT() { return Item.field_77737_bm.field_77779_bT; }
}
