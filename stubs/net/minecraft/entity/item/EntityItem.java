// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.item;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/**
 * An item stack lying in the world: it falls until it rests on a block that blocks movement and is
 * gone after 6000 ticks. A player touching it (once the pickup delay is over) picks it up: an
 * EntityItemPickupEvent is posted first; unless it is canceled, the stack goes into the player's
 * inventory and the entity is gone once the whole stack went in.
 */
public class EntityItem extends Entity
{
	/** Host-internal: ticks lived, and ticks before it can be picked up. */
	public int age;
	public int pickupDelay;
	private ItemStack stack;

	public EntityItem(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World par1World, double x, double y, double z, ItemStack par5ItemStack)
	{
		this(par1World);
		this.func_70107_b(x, y, z);
		this.stack = par5ItemStack;
		this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
		this.func_70016_h(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
	}

	public ItemStack func_92059_d() { return this.stack; }

	/**
	 * Never merges with nearby items, takes damage or burns, unlike Minecraft's item.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.pickupDelay > 0) --this.pickupDelay;
		this.field_70181_x -= 0.04D;
		double y = this.field_70163_u + this.field_70181_x;
		this.field_70122_E = this.field_70181_x < 0.0D && this.blocksAt(this.field_70165_t, y, this.field_70161_v);
		if (this.field_70122_E) { y = Math.floor(y) + 1.0D; this.field_70181_x = 0.0D; }
		double x = this.field_70165_t + this.field_70159_w, z = this.field_70161_v + this.field_70179_y;
		if (this.blocksAt(x, y, z)) { x = this.field_70165_t; z = this.field_70161_v; this.field_70159_w = this.field_70179_y = 0.0D; }
		this.func_70107_b(x, y, z);
		double friction = this.field_70122_E ? 0.5D : 0.98D;
		this.field_70159_w *= friction;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= friction;
		if (++this.age >= 6000 || (this.stack != null && this.stack.field_77994_a <= 0)) this.func_70106_y();
	}

	private boolean blocksAt(double x, double y, double z)
	{
		Material m = this.field_70170_p.func_72803_f(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		return m != null && m.func_76230_c();
	}

	public void func_70100_b_(EntityPlayer par1EntityPlayer)
	{
		if (this.field_70170_p.field_72995_K || this.pickupDelay > 0 || this.field_70128_L) return;
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(par1EntityPlayer, this))) return;
		if (this.stack == null || this.stack.field_77994_a <= 0 || par1EntityPlayer.field_71071_by.func_70441_a(this.stack))
		{
			this.func_85030_a("random.pop", 0.2F, 1.0F);
			this.func_70106_y();
		}
	}

	/**
	 * Saves no Health, unlike Minecraft's item.
	 */
	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		par1NBTTagCompound.func_74777_a("Age", (short) this.age);
		if (this.stack != null) par1NBTTagCompound.func_74766_a("Item", this.stack.func_77955_b(new NBTTagCompound()));
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		this.age = par1NBTTagCompound.func_74765_d("Age");
		if (par1NBTTagCompound.func_74764_b("Item")) this.stack = ItemStack.func_77949_a(par1NBTTagCompound.func_74775_l("Item"));
		else this.func_70106_y();
	}
}
