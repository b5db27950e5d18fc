package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Issue 6 / J20 (hit path): a magic arrow of each element (types 0-7) shot at a zombie 8 blocks in
 * front of the player leaves that element's effect (ArrowBase.applyDamage). Effects that change
 * health or motion are compared with a slowness arrow (type 2) shot the same way.
 */
@RunWith(Parameterized.class)
public class MagicArrowTest
{
	@Parameters(name = "type {0}")
	public static Collection<Object[]> types()
	{
		// One run per element type; a new type also needs its case in the switch below.
		return Arrays.asList(new Object[][] {{0}, {1}, {2}, {3}, {4}, {5}, {6}, {7}});
	}

	private final int type;

	public MagicArrowTest(int type)
	{
		this.type = type;
	}

	/** A zombie with the given health, burning or not, hit by an arrow of the type; the zombie right after the hit. */
	private static EntityZombie shoot(int type, int health, boolean burning)
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5D, 0.5D);
		// Yaw -90 aims along +x at the zombie at 8.5.
		player.field_70177_z = -90F;
		EntityZombie zombie = new EntityZombie(w);
		zombie.func_70107_b(8.5D, 64D, 0.5D);
		// Health 10, below a zombie's full 20, so both extra damage and healing show against the
		// baseline.
		zombie.field_70734_aK = health;
		if (burning)
		{
			// Only type 0 is shot at a burning zombie, so water can be seen putting the fire out.
			zombie.func_70015_d(5);
		}
		w.func_72838_d(zombie);
		EntityArrowMagic arrow = new EntityArrowMagic(w, player, 2F, type);
		w.func_72838_d(arrow);
		// Capped at 40 ticks; an arrow that never hits fails the assertion below instead of
		// looping.
		for (int i = 0; i < 40 && !arrow.field_70128_L; i++)
		{
			w.tick();
		}
		assertTrue("the arrow hit and was removed", arrow.field_70128_L);
		assertTrue("the zombie took the hit", zombie.field_70720_be > 0);
		return zombie;
	}

	@Test
	public void arrowOfEachElementLeavesItsEffectOnALivingTarget()
	{
		EntityZombie z = shoot(type, 10, type == 0);
		// The baseline slowness arrow is shot in its own world with the same health and speed, so
		// any difference comes from the element.
		EntityZombie plain = type >= 5 ? shoot(2, 10, false) : null;
		switch (type)
		{
		case 0:
			assertNotNull(z.func_70660_b(Potion.field_76431_k));
			assertFalse("water puts the fire out", z.func_70027_ad());
			break;
		case 1:
			assertNotNull(z.func_70660_b(Potion.field_76436_u));
			break;
		case 2:
			assertEquals(1, z.func_70660_b(Potion.field_76421_d).func_76458_c());
			break;
		case 3:
			assertTrue(z.func_70027_ad());
			break;
		case 4:
			assertNotNull(z.func_70660_b(Potion.field_76440_q));
			break;
		case 5:
			assertTrue("extra magic damage", z.func_70630_aN() < plain.func_70630_aN());
			break;
		case 6:
			// A margin of 0.5 over the baseline's knockback.
			assertTrue("stronger knockback", z.field_70159_w > plain.field_70159_w + 0.5D);
			break;
		case 7:
			assertTrue("healed after the hit", z.func_70630_aN() > plain.func_70630_aN());
			break;
		}
	}
}
