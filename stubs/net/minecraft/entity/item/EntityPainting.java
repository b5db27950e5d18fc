// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.item;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityHanging;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A painting hanging at (field_70523_b, field_70524_c, field_70521_d) with facing field_82332_a
 * (0 to 3: the wall block is at z-1, x-1, z+1, x+1 of that cell) and a motive (field_70522_e,
 * its title).
 */
public class EntityPainting extends EntityHanging
{
	public String field_70522_e = "Kebab";

	public EntityPainting(World par1World)
	{
		super(par1World);
	}

	public EntityPainting(World par1World, int x, int y, int z, int facing)
	{
		super(par1World, x, y, z, facing);
	}

	/** It can hang here: the wall block behind is solid and its own cell is free. */
	public boolean func_70518_d()
	{
		// Checks one cell only; Minecraft checks every cell the painting covers and overlapping
		// hanging entities.
		int x = this.field_70523_b, y = this.field_70524_c, z = this.field_70521_d;
		int wx = x + (this.field_82332_a == 1 ? -1 : this.field_82332_a == 3 ? 1 : 0);
		int wz = z + (this.field_82332_a == 0 ? -1 : this.field_82332_a == 2 ? 1 : 0);
		Material wall = this.field_70170_p.func_72803_f(wx, y, wz);
		Material own = this.field_70170_p.func_72803_f(x, y, z);
		return wall != null && wall.func_76220_a() && (own == null || !own.func_76230_c());
	}

	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74778_a("Motive", this.field_70522_e);
	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.field_70522_e = par1NBTTagCompound.func_74779_i("Motive");
	}
}
