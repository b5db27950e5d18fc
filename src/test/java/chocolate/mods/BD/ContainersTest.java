package chocolate.mods.BD;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import chocolate.mods.BD.items.ItemQuiver;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The bag (J18) and the quiver (J19): inventories kept in the item's NBT. */
public class ContainersTest
{
	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/** Right-clicks the held item as the host does and returns the GUI the player opened. */
	private static Container use(ItemStack held, World world, EntityPlayer player)
	{
		// Right-click as the host does. The opened GUI is stored on the player.
		held.func_77973_b().func_77659_a(held, world, player);
		return (Container) player.openedGui;
	}

	private static ItemStack slot(Container c, int n)
	{
		return ((Slot) c.field_75151_b.get(n)).func_75211_c();
	}

	private static void put(Container c, int n, ItemStack stack)
	{
		((Slot) c.field_75151_b.get(n)).func_75215_d(stack);
	}

	private static List<ItemStack> dropped(World world)
	{
		List<ItemStack> out = new ArrayList<ItemStack>();
		for (Object o : world.field_72996_f)
		{
			// Dead item entities were already picked up or removed and are skipped.
			if (o instanceof EntityItem && !((EntityItem) o).field_70128_L)
			{
				out.add(((EntityItem) o).func_92059_d());
			}
		}
		return out;
	}

	private static int countInInventory(EntityPlayer player, Item item)
	{
		int n = 0;
		// Only the main inventory is counted, so stacks inside a bag or quiver are not.
		for (ItemStack s : player.field_71071_by.mainInventory)
		{
			if (s != null && s.func_77973_b() == item)
			{
				n += s.field_77994_a;
			}
		}
		return n;
	}

	// J18: GUI 0 through the registered GUI handler; what is put in the bag is kept in the
	// bag's NBT and shows again when the bag is reopened. Damage 1 gives two rows.
	@Test
	public void bagKeepsItsContentsInTheStackNbt()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 0, 0);
		ItemStack bag = new ItemStack(BetterDungeons.bag, 1, 1);
		player.field_71071_by.mainInventory[0] = bag;

		Container c = use(bag, world, player);
		assertTrue(c instanceof ContainerBDChest);
		// Damage 1 gives two rows of 9 bag slots, followed by the 36 player slots.
		assertEquals(18 + 36, c.field_75151_b.size());
		put(c, 0, new ItemStack(Block.field_71981_t, 10));
		put(c, 17, new ItemStack(Item.field_77704_l, 5));
		// Closing writes the contents to the stack NBT. Empty slots get no entry, so two stacks
		// give 2.
		c.func_75134_a(player);
		assertEquals(2, ((NBTTagList) bag.field_77990_d.func_74761_m("Items")).func_74745_c());

		Container again = use(bag, world, player);
		// Each opening builds a new container, so the contents must come back from the NBT.
		assertNotSame(c, again);
		assertEquals(Block.field_71981_t.field_71990_ca, slot(again, 0).field_77993_c);
		assertEquals(10, slot(again, 0).field_77994_a);
		assertEquals(Item.field_77704_l, slot(again, 17).func_77973_b());
		assertEquals(5, slot(again, 17).field_77994_a);
		assertNull(slot(again, 1));
	}

	// J18: a bag put inside the bag is handed back to the player on close and is not kept.
	@Test
	public void bagHandsBackABagPutInsideIt()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 0, 0);
		ItemStack bag = new ItemStack(BetterDungeons.bag, 1, 0);
		player.field_71071_by.mainInventory[0] = bag;

		Container c = use(bag, world, player);
		// Damage 0 gives one row: 9 bag slots plus 36 player slots.
		assertEquals(9 + 36, c.field_75151_b.size());
		put(c, 3, new ItemStack(BetterDungeons.bag, 1, 4));
		put(c, 4, new ItemStack(Block.field_71981_t, 2));
		c.func_75134_a(player);

		// The nested bag is dropped into the world with its damage 4 kept. The stone stays in the
		// bag.
		List<ItemStack> out = dropped(world);
		assertEquals(1, out.size());
		assertEquals(BetterDungeons.bag, out.get(0).func_77973_b());
		assertEquals(4, out.get(0).func_77960_j());
		Container again = use(bag, world, player);
		assertNull(slot(again, 3));
		assertEquals(2, slot(again, 4).field_77994_a);
	}

	// J19: GUI 1 keeps arrows and hands back anything else; a picked-up arrow goes into the
	// quiver (merged with the arrows there) instead of the player's inventory, and into no
	// second quiver.
	@Test
	public void quiverStoresArrowsAndTakesPickedUpArrows()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 0, 0);
		ItemStack quiver = new ItemStack(BetterDungeons.quiver, 1, 0);
		player.field_71071_by.mainInventory[0] = quiver;

		Container c = use(quiver, world, player);
		put(c, 0, new ItemStack(Item.field_77704_l, 10));
		put(c, 1, new ItemStack(Block.field_71981_t, 3));
		c.func_75134_a(player);
		List<ItemStack> out = dropped(world);
		// Only the stone is dropped. The 10 arrows stay in the quiver.
		assertEquals(1, out.size());
		assertEquals(Block.field_71981_t.field_71990_ca, out.get(0).field_77993_c);
		// The dropped stone is removed and the world ticked, so it is not picked up in the step
		// below.
		for (Object o : world.field_72996_f)
		{
			if (o instanceof EntityItem)
			{
				((EntityItem) o).func_70106_y();
			}
		}
		world.tick();

		ItemStack second = new ItemStack(BetterDungeons.quiver, 1, 0);
		// This quiver has a tag, but the first quiver, in slot 0, takes all four arrows.
		second.field_77990_d = new NBTTagCompound();
		player.field_71071_by.mainInventory[1] = second;
		EntityItem arrow = new EntityItem(world, 0, 64, 0, new ItemStack(Item.field_77704_l, 4));
		world.func_72838_d(arrow);
		world.tick();
		assertTrue(arrow.field_70128_L);
		assertFalse(ItemQuiver.haveArrows(second));
		assertEquals(0, countInInventory(player, Item.field_77704_l));
		Container again = use(quiver, world, player);
		assertEquals(Item.field_77704_l, slot(again, 0).func_77973_b());
		// The arrows merge with what is there: 10 + 4 = 14.
		assertEquals(14, slot(again, 0).field_77994_a);
	}

	// J19 guards: a quiver never opened (no NBT) takes nothing, and non-arrows are never taken:
	// both go into the player's inventory as usual.
	@Test
	public void quiverWithoutNbtOrNonArrowsLeaveNormalPickup()
	{
		World world = ModFixture.world();
		EntityPlayer player = ModFixture.player(world, 0, 0);
		ItemStack quiver = new ItemStack(BetterDungeons.quiver, 1, 0);
		player.field_71071_by.mainInventory[1] = quiver;

		world.func_72838_d(new EntityItem(world, 0, 64, 0, new ItemStack(Item.field_77704_l, 4)));
		world.tick();
		// A quiver with no NBT takes nothing, and picking up does not create its NBT.
		assertEquals(4, countInInventory(player, Item.field_77704_l));
		assertNull(quiver.field_77990_d);

		// Selects slot 1, so the quiver opened and closed next is the one held there.
		player.field_71071_by.field_70461_c = 1;
		use(quiver, world, player).func_75134_a(player);
		world.func_72838_d(new EntityItem(world, 0, 64, 0, new ItemStack(Block.field_71981_t, 2)));
		world.tick();
		// The stone is counted by its item form. It goes to the inventory even though the quiver
		// now has NBT.
		assertEquals(2, countInInventory(player, Item.field_77698_e[Block.field_71981_t.field_71990_ca]));
		assertEquals(0, ((NBTTagList) quiver.field_77990_d.func_74761_m("Items")).func_74745_c());
	}
}
