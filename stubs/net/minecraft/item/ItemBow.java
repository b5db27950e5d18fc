// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemBow extends Item
{
	public ItemBow(int id)
	{
		super(id);
		this.field_77777_bU = 1;
		this.func_77656_e(384);
	}

	/** Posts ArrowNockEvent; unless canceled, starts drawing when the player has an arrow (or is creative). */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ArrowNockEvent event = new ArrowNockEvent(player, stack);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return event.result;
		}
		if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_70450_e(Item.field_77704_l.field_77779_bT))
		{
			player.func_71008_a(stack, func_77626_a(stack));
		}
		return stack;
	}

	/** On release: posts ArrowLooseEvent with the charge; unless canceled, shoots a vanilla arrow. */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int itemInUseCount)
	{
		ArrowLooseEvent event = new ArrowLooseEvent(player, stack, func_77626_a(stack) - itemInUseCount);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return;
		}
		boolean creative = player.field_71075_bZ.field_75098_d;
		if (!creative && !player.field_71071_by.func_70450_e(Item.field_77704_l.field_77779_bT))
		{
			return;
		}
		float speed = event.charge / 20.0F;
		speed = (speed * speed + speed * 2.0F) / 3.0F;
		if (speed < 0.1F)
		{
			return;
		}
		if (speed > 1.0F)
		{
			speed = 1.0F;
		}
		stack.func_77972_a(1, player);
		if (!creative)
		{
			player.field_71071_by.func_70435_d(Item.field_77704_l.field_77779_bT);
		}
		if (!world.field_72995_K)
		{
			// A full draw is not critical here, and no enchantment or sound applies, unlike the
			// real bow.
			world.func_72838_d(new EntityArrow(world, player, speed * 2.0F));
		}
	}

	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.bow;
	}
}
