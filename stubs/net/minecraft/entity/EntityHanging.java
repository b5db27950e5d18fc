// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Common base of the hanging entities (EntityPainting, EntityItemFrame): the block they hang on
 * (field_70523_b/field_70524_c/field_70521_d x/y/z) and the facing (field_82332_a).
 */
public abstract class EntityHanging extends Entity
{
	public int field_70523_b, field_70524_c, field_70521_d;
	public int field_82332_a;

	public EntityHanging(World par1World) { super(par1World); this.field_70129_M = 0.0F; this.func_70105_a(0.5F, 0.5F); }

	public EntityHanging(World par1World, int x, int y, int z, int facing)
	{
		this(par1World);
		this.field_70523_b = x; this.field_70524_c = y; this.field_70521_d = z; this.field_82332_a = facing;
		// Block centre here, while the host offsets by facing and art size.
		this.func_70107_b(x + 0.5D, y, z + 0.5D);
	}

	protected void func_70014_b(NBTTagCompound nbt) { nbt.func_74768_a("TileX", this.field_70523_b); nbt.func_74768_a("TileY", this.field_70524_c); nbt.func_74768_a("TileZ", this.field_70521_d); nbt.func_74768_a("Direction", this.field_82332_a); }
	protected void func_70037_a(NBTTagCompound nbt) { this.field_70523_b = nbt.func_74762_e("TileX"); this.field_70524_c = nbt.func_74762_e("TileY"); this.field_70521_d = nbt.func_74762_e("TileZ"); this.field_82332_a = nbt.func_74762_e("Direction"); }
}
