// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The player: inventory (field_71071_by), capabilities (field_71075_bZ), the item in use, the GUI it
 * opened (host-internal openedGui) and the stats it was given (host-internal stats). Each living update
 * also ticks the inventory items (Item.func_77663_a) and touches nearby entities (func_70100_b_).
 */
public class EntityPlayer extends EntityLiving implements Player
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71093_bK;

	/** Host-internal: player name, last GUI element opened, bed position, stats given. */
	public String username;
	public Object openedGui;
	public ChunkCoordinates bedLocation;
	public final List<StatBase> stats = new ArrayList<StatBase>();

	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World par1World) { this(par1World, "Player"); }

	/** Host-internal: a player with a name. */
	public EntityPlayer(World par1World, String name)
	{
		super(par1World);
		this.username = name;
		this.func_70105_a(0.6F, 1.8F);
	}

	public int func_70667_aM() { return 20; }
	public float func_70047_e() { return 1.62F; }
	public String func_70023_ak() { return this.username; }
	/**
	 * Never sprints here; Minecraft reads the sprint flag.
	 */
	public boolean func_70051_ag() { return false; }
	/**
	 * Partial tick ignored; Minecraft interpolates.
	 */
	public Vec3 func_70676_i(float par1) { return this.func_70040_Z(); }
	public ChunkCoordinates func_70997_bJ() { return this.bedLocation; }

	/** Creative players take no damage. */
	public boolean func_70097_a(DamageSource par1DamageSource, int par2)
	{
		// Creative blocks all damage here; Minecraft checks disableDamage and lets void damage
		// through.
		if (this.field_71075_bZ.field_75098_d) return false;
		return super.func_70097_a(par1DamageSource, par2);
	}

	// Held item and armor come from the inventory (slot 0 = selected stack, 1-4 = armor).
	public ItemStack func_71045_bC() { return this.field_71071_by.func_70448_g(); }
	public ItemStack func_70694_bm() { return this.field_71071_by.func_70448_g(); }
	public ItemStack func_71124_b(int slot) { return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.armorInventory[slot - 1]; }
	public void func_70062_b(int slot, ItemStack stack) { if (slot == 0) this.field_71071_by.mainInventory[this.field_71071_by.field_70461_c] = stack; else this.field_71071_by.armorInventory[slot - 1] = stack; }
	public ItemStack[] func_70035_c() { return this.field_71071_by.armorInventory; }
	public ItemStack func_82169_q(int slot) { return this.field_71071_by.armorInventory[slot]; }

	// Item in use.
	public void func_71008_a(ItemStack stack, int count) { if (stack != this.itemInUse) { this.itemInUse = stack; this.itemInUseCount = count; } }
	public ItemStack func_71011_bu() { return this.itemInUse; }
	public int func_71052_bv() { return this.itemInUseCount; }
	public boolean func_71039_bw() { return this.itemInUse != null; }
	/** Blocking: using an item whose action is EnumAction.block. */
	public boolean func_70632_aY() { return this.itemInUse != null && this.itemInUse.func_77973_b().func_77661_b(this.itemInUse) == EnumAction.block; }

	/** Host-internal: releases the item in use (Item.func_77615_a with the ticks left). */
	public void stopUsingItem()
	{
		ItemStack stack = this.itemInUse;
		this.itemInUse = null;
		if (stack != null && stack.func_77973_b() != null) stack.func_77973_b().func_77615_a(stack, this.field_70170_p, this, this.itemInUseCount);
		this.itemInUseCount = 0;
	}

	/** Throws the stack in front of the player. */
	public EntityItem func_71021_b(ItemStack stack)
	{
		if (stack == null) return null;
		// No pickup delay here; Minecraft sets 40 ticks before pickup.
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, stack);
		Vec3 look = this.func_70040_Z();
		item.field_70159_w = look.field_72450_a * 0.3D; item.field_70181_x = look.field_72448_b * 0.3D + 0.1D; item.field_70179_y = look.field_72449_c * 0.3D;
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_71029_a(StatBase stat) { this.stats.add(stat); }

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		this.openedGui = NetworkRegistry.instance().openGui(this, id, world, x, y, z);
	}

	/** A player moves by its input (jump flag, strafe, forward), not by the idle AI, so nothing is reset here. */
	protected void func_70626_be() {}

	/** Living update, then the inventory items tick, the item in use counts down and touched entities are told. */
	public void func_70636_d()
	{
		super.func_70636_d();
		ItemStack[] main = this.field_71071_by.mainInventory;
		for (int i = 0; i < main.length; i++)
		{
			if (main[i] != null && main[i].field_77994_a <= 0) main[i] = null;
			if (main[i] != null && main[i].func_77973_b() != null) main[i].func_77973_b().func_77663_a(main[i], this.field_70170_p, this, i, i == this.field_71071_by.field_70461_c);
		}
		// Clears without finishing the use; Minecraft lets the item finish and replace the stack.
		if (this.itemInUse != null && --this.itemInUseCount <= 0) this.itemInUse = null;
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D));
		for (Object o : list) if (!((Entity) o).field_70128_L) ((Entity) o).func_70100_b_(this);
	}

	protected void func_70014_b(NBTTagCompound nbt) { super.func_70014_b(nbt); nbt.func_74768_a("Dimension", this.field_71093_bK); }
	protected void func_70037_a(NBTTagCompound nbt) { super.func_70037_a(nbt); this.field_71093_bK = nbt.func_74762_e("Dimension"); }
}
