// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.item;

import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item
{
	/**
	 * Vanilla seeds this random with no fixed seed, so its rolls differ between runs; this stub's
	 * fixed seed repeats them.
	 */
	protected static Random field_77697_d = new Random(12345L);
	public static Item[] field_77698_e = new Item[32000];

	// Vanilla items the mod names. Ids the mod's own data names (arrow 262, armor 298-317,
	// swords 267/268/272/276/283) are used for those kinds; the rest take free ids from 400.
	private static int nextFreeId = 400 - 256;
	public static Item field_77704_l = new Item(262 - 256).func_77655_b("arrow");
	public static Item field_77715_r = new ItemSword(268 - 256, EnumToolMaterial.WOOD).func_77655_b("swordWood");
	public static Item field_77711_v = new ItemSword(272 - 256, EnumToolMaterial.STONE).func_77655_b("swordStone");
	public static Item field_77716_q = new ItemSword(267 - 256, EnumToolMaterial.IRON).func_77655_b("swordIron");
	public static Item field_77672_G = new ItemSword(283 - 256, EnumToolMaterial.GOLD).func_77655_b("swordGold");
	public static Item field_77718_z = new ItemSword(276 - 256, EnumToolMaterial.EMERALD).func_77655_b("swordDiamond");
	// armor by tier (cloth, chain, iron, gold, diamond) and type (0 helmet, 1 plate, 2 legs, 3 boots)
	public static Item field_77687_V = armor(298, EnumArmorMaterial.CLOTH, 0);
	public static Item field_77686_W = armor(298, EnumArmorMaterial.CLOTH, 1);
	public static Item field_77693_X = armor(298, EnumArmorMaterial.CLOTH, 2);
	public static Item field_77692_Y = armor(298, EnumArmorMaterial.CLOTH, 3);
	public static Item field_77694_Z = armor(302, EnumArmorMaterial.CHAIN, 0);
	public static Item field_77814_aa = armor(302, EnumArmorMaterial.CHAIN, 1);
	public static Item field_77816_ab = armor(302, EnumArmorMaterial.CHAIN, 2);
	public static Item field_77810_ac = armor(302, EnumArmorMaterial.CHAIN, 3);
	public static Item field_77812_ad = armor(306, EnumArmorMaterial.IRON, 0);
	public static Item field_77822_ae = armor(306, EnumArmorMaterial.IRON, 1);
	public static Item field_77824_af = armor(306, EnumArmorMaterial.IRON, 2);
	public static Item field_77818_ag = armor(306, EnumArmorMaterial.IRON, 3);
	public static Item field_77820_ah = armor(310, EnumArmorMaterial.DIAMOND, 0);
	public static Item field_77798_ai = armor(310, EnumArmorMaterial.DIAMOND, 1);
	public static Item field_77800_aj = armor(310, EnumArmorMaterial.DIAMOND, 2);
	public static Item field_77794_ak = armor(310, EnumArmorMaterial.DIAMOND, 3);
	public static Item field_77796_al = armor(314, EnumArmorMaterial.GOLD, 0);
	public static Item field_77806_am = armor(314, EnumArmorMaterial.GOLD, 1);
	public static Item field_77808_an = armor(314, EnumArmorMaterial.GOLD, 2);
	public static Item field_77802_ao = armor(314, EnumArmorMaterial.GOLD, 3);
	public static Item field_77669_D = free(), field_77675_C = free(), field_77676_L = free(), field_77677_M = free(),
			field_77682_J = free(), field_77683_K = free(), field_77684_U = free(), field_77696_g = free(),
			field_77702_n = free(), field_77703_o = free(), field_77705_m = free(), field_77708_h = free(),
			field_77712_u = free(), field_77717_p = free(), field_77723_bv = free(), field_77725_bx = free(),
			field_77726_bs = free(), field_77728_bu = free(), field_77729_bt = free(), field_77730_bn = free(),
			field_77737_bm = free(), field_77738_bf = free(), field_77743_bc = free(), field_77755_aX = free(),
			field_77759_aK = free(), field_77761_aM = free(), field_77767_aC = free(), field_77770_aF = free(),
			field_77809_bD = free(), field_77811_bE = free(), field_77813_bB = free(), field_77817_bH = free(),
			field_77819_bI = free();

	static
	{
		// every id up to the last vanilla one holds an item (the mod reads field_77819_bI's id + 1),
		// and every vanilla block has its item form at the block's id
		for (int i = 256; i <= nextFreeId + 256 + 1; i++)
		{
			// In vanilla, unused ids stay null; this stub puts plain placeholder items into every
			// gap up to just past the last named item.
			if (field_77698_e[i] == null)
			{
				new Item(i - 256).func_77655_b("item" + i);
			}
		}
		for (int i = 1; i < 256; i++)
		{
			if (Block.field_71973_m[i] != null && field_77698_e[i] == null)
			{
				new ItemBlock(i - 256);
			}
		}
	}

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean hasSubtypes;
	private String unlocalizedName = "";
	private CreativeTabs tab;
	public Icon field_77791_bV;

	public Item(int id)
	{
		// Vanilla reports a conflict when an id is already taken, then overwrites it; this stub
		// overwrites it without any notice.
		this.field_77779_bT = 256 + id;
		field_77698_e[256 + id] = this;
	}

	private static Item armor(int firstId, EnumArmorMaterial material, int type)
	{
		// Vanilla gives each armor tier its own render index; this stub passes 0 for every tier.
		return new ItemArmor(firstId + type - 256, material, 0, type).func_77655_b("armor" + (firstId + type));
	}

	private static Item free()
	{
		while (field_77698_e[256 + nextFreeId] != null)
		{
			nextFreeId++;
		}
		return new Item(nextFreeId).func_77655_b("item" + (256 + nextFreeId));
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	/** setHasSubtypes, for metadata items (the ItemBlock subclasses). */
	public Item func_77627_a(boolean hasSubtypes)
	{
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public boolean func_77614_k()
	{
		return hasSubtypes;
	}

	/** Damageable when the max damage (func_77612_l, which items override) is set and there are no subtypes (func_77614_k). */
	public boolean func_77645_m()
	{
		return func_77612_l() > 0 && !func_77614_k();
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return tab;
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77628_j(ItemStack stack)
	{
		return unlocalizedName;
	}

	/**
	 * In vanilla an enchanted stack is rare; this stub returns common for every stack.
	 */
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.common;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem)
	{
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int itemInUseCount)
	{
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public boolean func_77644_a(ItemStack stack, EntityLiving target, EntityLiving attacker)
	{
		return false;
	}

	public boolean func_77646_a(ItemStack stack, EntityLiving target)
	{
		return false;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}

	public int func_77649_a(Entity entity)
	{
		return 1;
	}

	public float func_77638_a(ItemStack stack, Block block)
	{
		return 1.0F;
	}

	public boolean func_77641_a(Block block)
	{
		return false;
	}

	public boolean func_77662_d()
	{
		return false;
	}

	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}

	public boolean func_77629_n_()
	{
		return false;
	}

	public boolean func_77623_v()
	{
		return false;
	}

	public int func_82790_a(ItemStack stack, int renderPass)
	{
		return 0xffffff;
	}

	public Icon func_77617_a(int damage)
	{
		return field_77791_bV;
	}

	public Icon func_77618_c(int damage, int renderPass)
	{
		return func_77617_a(damage);
	}

	public void func_77633_a(int id, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(id, 1, 0));
	}

	public void func_94581_a(IconRegister register)
	{
	}

	public String toString()
	{
		return getClass().getSimpleName() + "#" + field_77779_bT + "(" + unlocalizedName + ")";
	}
}
