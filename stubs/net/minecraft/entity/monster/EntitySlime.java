// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Hopping mob with a size (data slot 16, 1, 2 or 4 at random): box 0.6 per size unit, health size
 * squared. It turns toward the nearest player within 16 blocks and hops toward it; touching a
 * player hurts it by the size (sizes above 1 only).
 */
public class EntitySlime extends EntityLiving implements IMob
{
	/** Host-internal: ticks until the next hop. */
	public int jumpDelay;

	/**
	 * Does not split into smaller slimes on death, unlike Minecraft's slime.
	 */
	public EntitySlime(World par1World)
	{
		super(par1World);
		this.field_70129_M = 0.0F;
		this.jumpDelay = this.field_70146_Z.nextInt(20) + 10;
		this.func_70799_a(1 << this.field_70146_Z.nextInt(3));
	}

	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 1));
	}

	public void func_70799_a(int size)
	{
		this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) size));
		this.func_70105_a(0.6F * size, 0.6F * size);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70734_aK = this.func_70667_aM();
		this.field_70728_aV = size;
	}

	public int func_70809_q()
	{
		return this.field_70180_af.func_75683_a(16);
	}

	public int func_70667_aM()
	{
		int size = this.func_70809_q();
		return size * size;
	}

	protected void func_70626_be()
	{
		EntityPlayer player = this.field_70170_p.func_72890_a(this, 16.0D);
		if (player != null) this.func_70625_a(player, 10.0F, 20.0F);
		if (this.field_70122_E && this.jumpDelay-- <= 0)
		{
			this.jumpDelay = this.field_70146_Z.nextInt(20) + 10;
			if (player != null) this.jumpDelay /= 3;
			this.field_70703_bu = true;
			this.field_70702_br = 1.0F - this.field_70146_Z.nextFloat() * 2.0F;
			this.field_70701_bs = this.func_70809_q();
		}
		else
		{
			this.field_70703_bu = false;
			if (this.field_70122_E) this.field_70702_br = this.field_70701_bs = 0.0F;
		}
	}

	public void func_70100_b_(EntityPlayer par1EntityPlayer)
	{
		int size = this.func_70809_q();
		if (size > 1 && this.func_70685_l(par1EntityPlayer) && this.func_70032_d(par1EntityPlayer) < 0.6D * size && par1EntityPlayer.func_70097_a(DamageSource.func_76358_a(this), size))
		{
			this.func_85030_a("mob.slime.attack", 1.0F, 1.0F);
		}
	}

	protected int func_70633_aT() { return this.func_70809_q() == 1 ? Item.field_77761_aM.field_77779_bT : 0; }

	public void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("Size", this.func_70809_q() - 1);
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		super.func_70037_a(par1NBTTagCompound);
		this.func_70799_a(par1NBTTagCompound.func_74762_e("Size") + 1);
	}
}
