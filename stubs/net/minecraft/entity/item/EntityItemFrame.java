// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An item frame hanging like a painting, showing one item stack (or none). */
public class EntityItemFrame extends EntityHanging
{
	private ItemStack item;

	public EntityItemFrame(World par1World)
	{
		super(par1World);
	}

	public EntityItemFrame(World par1World, int x, int y, int z, int facing)
	{
		super(par1World, x, y, z, facing);
	}

	public ItemStack func_82335_i() { return this.item; }

	public void func_82334_a(ItemStack par1ItemStack)
	{
		this.item = par1ItemStack == null ? null : par1ItemStack.func_77946_l();
		if (this.item != null) this.item.field_77994_a = 1;
	}

	/**
	 * Saves no ItemRotation or ItemDropChance, unlike Minecraft's frame.
	 */
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		if (this.item != null) par1NBTTagCompound.func_74766_a("Item", this.item.func_77955_b(new NBTTagCompound()));
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.item = par1NBTTagCompound.func_74764_b("Item") ? ItemStack.func_77949_a(par1NBTTagCompound.func_74775_l("Item")) : null;
	}
}
