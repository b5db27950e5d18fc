package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Swords, dagger, spear, shield, pickaxe, cursed bone, scroll of escape and golden feather
 * (J28-J36), used through their own item hooks.
 */
public class HandItemsTest
{
	private World w;
	private EntityPlayer player;

	@BeforeClass
	public static void load()
	{
		ModFixture.load();
	}

	/** A world with a player at 0.5, 0.5 looking along +x, holding a new stack of the item. */
	private ItemStack hold(Item item)
	{
		// Each call builds a new world and player, so no state leaks between holds.
		ItemStack stack = new ItemStack(item);
		w = ModFixture.world();
		player = ModFixture.holding(w, stack);
		return stack;
	}

	private EntityZombie zombie(double x, double z)
	{
		return ModFixture.zombie(w, x, z);
	}

	private <T> List<T> all(Class<T> type)
	{
		return ModFixture.all(w, type);
	}

	// J28: the ender sword moves the player 4 blocks along its look for 1 wear; sneaking, nothing happens.
	@Test
	public void enderSwordTeleportsFourBlocksUnlessSneaking()
	{
		ItemStack sword = hold(BetterDungeons.walkerSword);
		// Sneaking is tried first: no move and no wear, so damage must still read 0.
		player.func_70095_a(true);
		sword.func_77973_b().func_77659_a(sword, w, player);
		assertEquals(0.5D, player.field_70165_t, 1e-9);
		assertEquals(0, sword.func_77960_j());
		player.func_70095_a(false);
		sword.func_77973_b().func_77659_a(sword, w, player);
		// The player faces +x, so 0.5 + 4 = 4.5 on x while z stays 0.5.
		assertEquals(4.5D, player.field_70165_t, 1e-9);
		assertEquals(0.5D, player.field_70161_v, 1e-9);
		assertEquals(1, sword.func_77960_j());
	}

	// J29: a charged Monking sword swing burns the mob in front for base + 2 (1 wear), not the one off to the side.
	@Test
	public void monkingSwordChargedSwingHitsWhatIsInFront()
	{
		ItemStack sword = hold(BetterDungeons.monkingSword);
		EntityZombie front = zombie(3.5D, 0.5D);
		// This zombie is 1.8 off the look line, outside the swing.
		EntityZombie side = zombie(1.5D, 2.3D);
		sword.func_77973_b().func_77659_a(sword, w, player);
		// The remaining use count is the maximum minus 60, which is a 60-tick hold.
		sword.func_77973_b().func_77615_a(sword, w, player, sword.func_77988_m() - 60);
		// 20 is a zombie's full health; the loss is 4 + iron's damageVsEntity + 2.
		assertEquals(20 - (4 + EnumToolMaterial.IRON.damageVsEntity + 2), front.func_70630_aN());
		assertEquals(20, side.func_70630_aN());
		assertEquals(1, sword.func_77960_j());
	}

	// J29: a Monking sword hit splashes 3 onto other mobs within 1.5 of the target, not the target or those further away.
	@Test
	public void monkingSwordHitSplashesAroundTheTarget()
	{
		ItemStack sword = hold(BetterDungeons.monkingSword);
		EntityZombie target = zombie(2.5D, 0.5D);
		EntityZombie near = zombie(3.5D, 0.5D);
		// near is 1 block from the target, inside 1.5; far is 4 away.
		EntityZombie far = zombie(6.5D, 0.5D);
		sword.func_77973_b().func_77644_a(sword, target, player);
		// Calling the hit hook directly leaves the target at 20, so only the splash shows.
		assertEquals(20, target.func_70630_aN());
		assertEquals(17, near.func_70630_aN());
		assertEquals(20, far.func_70630_aN());
	}

	// J30: the ninja dagger adds 10 to a hit from behind only; each hit wears 1.
	@Test
	public void ninjaDaggerBackstabsFromBehindOnly()
	{
		ItemStack dagger = hold(BetterDungeons.ninjaDagger);
		EntityZombie back = zombie(1.5D, 0.5D);
		// Yaw -90 faces +x, away from the player at 0.5, so this hit comes from behind.
		back.field_70177_z = -90F;
		EntityZombie face = zombie(1.5D, 5.5D);
		face.field_70177_z = 90F;
		dagger.func_77973_b().func_77644_a(dagger, back, player);
		dagger.func_77973_b().func_77644_a(dagger, face, player);
		// 20 - 10 = 10: only the backstab bonus lands. The front zombie keeping 20 shows the plain
		// hit is not dealt here.
		assertEquals(10, back.func_70630_aN());
		assertEquals(20, face.func_70630_aN());
		// Both hits wear, backstab or not.
		assertEquals(2, dagger.func_77960_j());
	}

	// J30: using the ninja dagger gives the player potion 14 (amp 5) when sneaking, else potion 1 (amp 1), 1 wear each.
	@Test
	public void ninjaDaggerUseGivesAnEffectBySneaking()
	{
		ItemStack dagger = hold(BetterDungeons.ninjaDagger);
		dagger.func_77973_b().func_77659_a(dagger, w, player);
		assertEquals(1, player.func_70660_b(Potion.field_76424_c).func_76458_c());
		assertNull(player.func_70660_b(Potion.field_76441_p));
		player.func_70095_a(true);
		dagger.func_77973_b().func_77659_a(dagger, w, player);
		assertEquals(5, player.func_70660_b(Potion.field_76441_p).func_76458_c());
		// 100 ticks.
		assertEquals(100, player.func_70660_b(Potion.field_76441_p).getDuration());
		assertEquals(2, dagger.func_77960_j());
	}

	// J31: releasing the dwarven spear thrusts into the mob looked at (sword damage - 2); only a hold over 50 ticks runs the special (1 wear).
	@Test
	public void dwarvenSpearThrustsAndChargesItsSpecial()
	{
		ItemStack spear = hold(BetterDungeons.dwarfSpear);
		EntityZombie zombie = zombie(4.5D, 0.5D);
		spear.func_77973_b().func_77659_a(spear, w, player);
		assertTrue(player.func_71039_bw());
		// A 10-tick hold gives the thrust only, with no wear.
		spear.func_77973_b().func_77615_a(spear, w, player, spear.func_77988_m() - 10);
		// Every release thrusts for this amount; the second release below adds it again.
		int thrust = 4 + EnumToolMaterial.EMERALD.damageVsEntity - 2;
		assertEquals(20 - thrust, zombie.func_70630_aN());
		assertEquals(0, spear.func_77960_j());
		spear.func_77973_b().func_77615_a(spear, w, player, spear.func_77988_m() - 60);
		// The special's flame cone burns the zombie in front: 1 fire damage on top of the thrust.
		assertEquals(20 - 2 * thrust - 1, zombie.func_70630_aN());
		assertTrue(zombie.func_70027_ad());
		assertEquals(1, spear.func_77960_j());
	}

	// J32: while the shield is raised, each tick gives potion 11 amp 1; lowered, the effect runs out.
	@Test
	public void raisedShieldGivesResistance()
	{
		ItemStack shield = hold(BetterDungeons.shied);
		shield.func_77973_b().func_77659_a(shield, w, player);
		// The effect arrives on the tick, not on use.
		w.tick();
		assertEquals(1, player.func_70660_b(Potion.field_76429_m).func_76458_c());
		// One tick after lowering is enough for the effect to be gone.
		player.stopUsingItem();
		w.tick();
		assertNull(player.func_70660_b(Potion.field_76429_m));
	}

	// J33: the magic pickaxe clears the 3x3 of the clicked face with drops and 1 wear per block; bedrock stays.
	@Test
	public void magicPickaxeMinesThreeByThreeButNotBedrock()
	{
		ItemStack pick = hold(BetterDungeons.magicPickaxe);
		// One corner of the 3x3 gets the block that must survive.
		w.func_72832_d(6, 63, 6, Block.field_71986_z.field_71990_ca, 0, 3);
		// Side 1 is the top face of (5, 63, 5), so the square spans x and z 4..6 at y 63.
		assertTrue(pick.func_77973_b().func_77648_a(pick, player, w, 5, 63, 5, 1, 0.5F, 1F, 0.5F));
		for (int x = 4; x <= 6; x++)
		{
			for (int z = 4; z <= 6; z++)
			{
				int expected = x == 6 && z == 6 ? Block.field_71986_z.field_71990_ca : 0;
				assertEquals("x " + x + " z " + z, expected, w.func_72798_a(x, 63, z));
			}
		}
		// The block under the clicked one stays: only one layer is mined.
		assertEquals(Block.field_71979_v.field_71990_ca, w.func_72798_a(5, 62, 5));
		// 9 blocks minus the one kept, at 1 wear each, is 8.
		assertEquals(8, pick.func_77960_j());
		assertFalse(all(EntityItem.class).isEmpty());
	}

	// J34: the cursed bone summons a level 2 undead 3 blocks along the look and 1 up, for 1 wear.
	@Test
	public void cursedBoneSummonsAnUndead()
	{
		ItemStack bone = hold(BetterDungeons.cursedBone);
		bone.func_77973_b().func_77659_a(bone, w, player);
		List<EntitySummonedUndead> undead = all(EntitySummonedUndead.class);
		assertEquals(1, undead.size());
		EntitySummonedUndead u = undead.get(0);
		assertEquals(2, u.getlvl());
		// 0.5 + 3 along +x.
		assertEquals(3.5D, u.field_70165_t, 1e-6);
		assertEquals(player.field_70163_u + 1D, u.field_70163_u, 1e-6);
		assertEquals(1, bone.func_77960_j());
	}

	// J35: outside dimension 0 the scroll does not start; released after over 50 ticks it takes the player to its bed (else the
	// world spawn) +1.5, and the teleport packet puts it there on the client side; one scroll is used.
	@Test
	public void scrollOfEscapeTeleportsOnALongEnoughRelease()
	{
		ItemStack scroll = hold(BetterDungeons.soe);
		// A stack of 3, so a used scroll shows as a count of 2 without emptying the stack.
		scroll.field_77994_a = 3;
		// Dimension -1 first: use must not even start.
		player.field_71093_bK = -1;
		scroll.func_77973_b().func_77659_a(scroll, w, player);
		assertFalse(player.func_71039_bw());
		player.field_71093_bK = 0;
		scroll.func_77973_b().func_77659_a(scroll, w, player);
		assertTrue(player.func_71039_bw());
		// A 50-tick hold is not over 50, so nothing moves and all 3 scrolls stay.
		scroll.func_77973_b().func_77615_a(scroll, w, player, scroll.func_77988_m() - 50);
		assertEquals("too short", 0.5D, player.field_70165_t, 1e-9);
		assertEquals(3, scroll.field_77994_a);

		// Read before the release, so exactly one packet per teleport is checked.
		int sent = NetworkRegistry.instance().packetsDelivered;
		ChunkCoordinates spawn = w.func_72861_E();
		scroll.func_77973_b().func_77615_a(scroll, w, player, scroll.func_77988_m() - 60);
		assertEquals(2, scroll.field_77994_a);
		assertEquals(sent + 1, NetworkRegistry.instance().packetsDelivered);
		// x lands on the spawn x exactly.
		assertEquals(spawn.field_71574_a, player.field_70165_t, 1e-9);
		// Only y gets the 1.5, then truncates: a spawn y of 64 gives 65.
		assertEquals((int) (spawn.field_71572_b + 1.5D), player.field_70163_u, 1e-9);
		assertEquals(player.field_70165_t, player.field_70169_q, 1e-9);

		// A bed set later wins over the spawn; x and z land on 20 and 30 exactly.
		player.bedLocation = new ChunkCoordinates(20, 64, 30);
		scroll.func_77973_b().func_77615_a(scroll, w, player, scroll.func_77988_m() - 60);
		assertEquals(20D, player.field_70165_t, 1e-9);
		assertEquals(30D, player.field_70161_v, 1e-9);
	}

	// J36: a golden feather anywhere in the inventory cancels a fall of 3 or more for 1 wear; a shorter fall is kept.
	@Test
	public void goldenFeatherCancelsLongFalls()
	{
		ItemStack feather = hold(BetterDungeons.goldenFeather);
		player.field_71071_by.mainInventory[0] = null;
		// Moved to slot 20 to show the feather works anywhere; 20 is also passed as the slot
		// below.
		player.field_71071_by.mainInventory[20] = feather;
		// A fall of 2, under the 3 threshold, is kept with no wear; 5 is zeroed for 1 wear.
		player.field_70143_R = 2F;
		feather.func_77973_b().func_77663_a(feather, w, player, 20, false);
		assertEquals(2F, player.field_70143_R, 0F);
		assertEquals(0, feather.func_77960_j());
		player.field_70143_R = 5F;
		feather.func_77973_b().func_77663_a(feather, w, player, 20, false);
		assertEquals(0F, player.field_70143_R, 0F);
		assertEquals(1, feather.func_77960_j());
	}
}
