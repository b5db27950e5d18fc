// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack
{
	public int field_77994_a;
	public int field_77993_c;
	public NBTTagCompound field_77990_d;
	private int damage;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(int id, int size, int damage)
	{
		this.field_77993_c = id;
		this.field_77994_a = size;
		this.damage = damage < 0 ? 0 : damage;
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77960_j()
	{
		return damage;
	}

	public void func_77964_b(int damage)
	{
		this.damage = damage;
	}

	public int func_77976_d()
	{
		return func_77973_b().field_77777_bU;
	}

	public int func_77988_m()
	{
		return func_77973_b().func_77626_a(this);
	}

	public int func_77971_a(Entity entity)
	{
		return func_77973_b().func_77649_a(entity);
	}

	/** Wears a damageable item by amount; past its max damage the stack loses one item. */
	public void func_77972_a(int amount, EntityLiving user)
	{
		// This stub ignores the user; the real method skips wear for a creative-mode player, may
		// skip it by the Unbreaking level, and counts the broken item as a stat.
		if (!func_77973_b().func_77645_m())
		{
			return;
		}
		damage += amount;
		if (damage > func_77973_b().func_77612_l())
		{
			field_77994_a--;
			damage = 0;
		}
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack part = new ItemStack(field_77993_c, amount, damage);
		if (field_77990_d != null)
		{
			part.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		field_77994_a -= amount;
		return part;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, damage);
		if (field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** Same item and damage. */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && field_77993_c == other.field_77993_c && damage == other.damage;
	}

	public void func_77966_a(Enchantment enchantment, int level)
	{
		if (field_77990_d == null)
		{
			field_77990_d = new NBTTagCompound();
		}
		if (!field_77990_d.func_74764_b("ench"))
		{
			field_77990_d.func_74782_a("ench", new NBTTagList());
		}
		NBTTagCompound e = new NBTTagCompound();
		e.func_74777_a("id", (short) enchantment.field_77352_x);
		e.func_74777_a("lvl", (short) level);
		field_77990_d.func_74761_m("ench").func_74742_a(e);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("id", (short) field_77993_c);
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) damage);
		if (field_77990_d != null)
		{
			nbt.func_74782_a("tag", field_77990_d);
		}
		return nbt;
	}

	/** Null when the saved id names no item. */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		ItemStack stack = new ItemStack(nbt.func_74765_d("id"), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag"))
		{
			stack.field_77990_d = (NBTTagCompound) nbt.func_74781_a("tag");
		}
		return stack.field_77993_c > 0 && stack.field_77993_c < Item.field_77698_e.length && stack.func_77973_b() != null ? stack : null;
	}

	public String toString()
	{
		// The real method prints the item's unlocalized name here, not the item object.
		return field_77994_a + "x" + func_77973_b() + "@" + damage;
	}
}
