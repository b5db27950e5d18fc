// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.passive;

import cpw.mods.fml.common.registry.VillagerRegistry;
import net.minecraft.entity.EntityCreature;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

/**
 * A villager with a profession (0 to 4); its trade list starts empty and the trade handlers
 * registered in VillagerRegistry for its profession fill it the first time it is asked for.
 */
public class EntityVillager extends EntityCreature
{
	/** Host-internal: the profession (VillagerRegistry's villager id). */
	public int profession;
	private MerchantRecipeList recipes;

	public EntityVillager(World par1World)
	{
		this(par1World, 0);
	}

	public EntityVillager(World par1World, int profession)
	{
		super(par1World);
		this.profession = profession;
		this.field_70697_bw = 0.5F;
	}

	public int func_70667_aM() { return 20; }

	/** Host-internal: the trades, built on first use. */
	public MerchantRecipeList getRecipes()
	{
		if (this.recipes == null)
		{
			this.recipes = new MerchantRecipeList();
			// Registry handlers only; Minecraft adds its own trades too.
			VillagerRegistry.instance().applyTrades(this.profession, this, this.recipes, this.field_70146_Z);
		}
		return this.recipes;
	}


	/**
	 * No Offers or Riches saved, unlike Minecraft.
	 */
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("Profession", this.profession);
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.profession = par1NBTTagCompound.func_74762_e("Profession");
	}
}
