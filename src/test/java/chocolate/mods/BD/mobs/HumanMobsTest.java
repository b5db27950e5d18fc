package chocolate.mods.BD.mobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.AIAnimalMountedByEntity;
import chocolate.mods.BD.AIGrenadeAttack;
import chocolate.mods.BD.AIMoveToTarget;
import chocolate.mods.BD.AITargetHumanHurtBy;
import chocolate.mods.BD.AITargetHurtBy;
import chocolate.mods.BD.AITargetNearestAttackable;
import chocolate.mods.BD.AITargetNearestHurtAlly;
import chocolate.mods.BD.AITargetNearestMount;
import chocolate.mods.BD.AITargetNearestRival;
import chocolate.mods.BD.AITargetOwner;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.EntityBull;
import chocolate.mods.BD.EntitySummonedUndead;
import chocolate.mods.BD.ModFixture;
import chocolate.mods.BD.friendlyMobs.EntityKnight;
import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Test;

/** Humanoid faction mobs, the friendly knight and the tasks they run on (J40, J41, issues 5, 10 and 18). */
public class HumanMobsTest
{
	/**
	 * This is true when any EntityArrowMagic in the world has the given type.
	 */
	private static boolean arrowOfType(World w, int type)
	{
		return ModFixture.all(w, EntityArrowMagic.class).stream().anyMatch(a -> a.getType() == type);
	}

	// Issue 5 / J40, J43: nearest-target tasks take the rival type (not a nearer non-rival) and players in range only.
	@Test
	public void nearestTargetTasksPickRivalsAndPlayersInRange()
	{
		World w = ModFixture.world();
		EntityGolemBoss golem = ModFixture.spawn(w, new EntityGolemBoss(w), 0.5, 0.5);
		// The pirate at 2.5 is nearer than the skeleton at 4.5. The rival list names only
		// "skeleton", so the nearer pirate must be passed over.
		ModFixture.spawn(w, new EntityPirate(w, 1, 5), 2.5, 0.5);
		EntitySkeletonMele skeleton = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 5), 4.5, 0.5);
		AITargetNearestRival rival = new AITargetNearestRival(golem, EntityHuman.class, 16, 0, false, new String[] {"skeleton"});
		assertTrue(rival.func_75250_a());
		rival.func_75249_e();
		assertSame(skeleton, golem.func_70638_az());
		// With "walker" as the only rival and no walker spawned, the task does not start.
		assertFalse(new AITargetNearestRival(golem, EntityHuman.class, 16, 0, false, new String[] {"walker"}).func_75250_a());

		EntityPlayer player = ModFixture.player(w, 0.5, 12.5);
		// Within range 20 the player 12 away is taken. Moved to z 30.5, about 30 away, it is not.
		AITargetNearestAttackable players = new AITargetNearestAttackable(skeleton, EntityPlayer.class, 20F, 0, true);
		assertTrue(players.func_75250_a());
		players.func_75249_e();
		assertSame(player, skeleton.func_70638_az());
		player.func_70107_b(0.5, 64, 30.5);
		assertFalse(players.func_75250_a());
	}

	// Issue 5: hurt-by tasks take the attacker; a human never turns on its own owner.
	@Test
	public void hurtByTasksTakeTheAttackerButNotTheOwner()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 0.5);
		EntityBull bull = ModFixture.spawn(w, new EntityBull(w), 3.5, 0.5);
		// A 1-damage hit gives the bull an attacker while leaving it alive.
		bull.func_70097_a(DamageSource.func_76365_a(player), 1);
		AITargetHurtBy hurtBy = new AITargetHurtBy(bull, false);
		assertTrue(hurtBy.func_75250_a());
		hurtBy.func_75249_e();
		assertSame(player, bull.func_70638_az());

		// The undead belongs to the same player who then hits it.
		EntitySummonedUndead undead = ModFixture.spawn(w, new EntitySummonedUndead(w, player, 0), 0.5, 3.5);
		undead.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertFalse("hit by its owner", new AITargetHumanHurtBy(undead, false).func_75250_a());
		EntityZombie zombie = ModFixture.spawn(w, new EntityZombie(w), 2.5, 3.5);
		undead.func_70097_a(DamageSource.func_76358_a(zombie), 1);
		// The same task accepts the zombie once the zombie has hit.
		assertTrue(new AITargetHumanHurtBy(undead, false).func_75250_a());
	}

	// Issue 5 / J41: the owner task takes whoever hurt the owner, never an ally the owner targets.
	@Test
	public void ownerTaskTakesTheOwnersAttackerButNoAlly()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 0.5);
		EntityKnight knight = ModFixture.spawn(w, new EntityKnight(w, 1, 5), 2.5, 0.5);
		// Interacting makes the player the knight's owner, as the recruit test shows.
		knight.func_70085_c(player);
		// The owner targets another knight; the task must not take that target over.
		player.func_70624_b(ModFixture.spawn(w, new EntityKnight(w, 1, 5), 4.5, 0.5));
		AITargetOwner task = new AITargetOwner(knight);
		assertFalse("ally", task.func_75250_a());

		EntityZombie zombie = ModFixture.spawn(w, new EntityZombie(w), 0.5, 4.5);
		// Once the zombie hurts the owner, the task starts and takes the zombie.
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1);
		assertTrue(task.func_75250_a());
		task.func_75249_e();
		assertSame(zombie, knight.func_70638_az());
	}

	// Issue 5 / J40: a healer's task takes a hurt ally of its type only; the mount task a free pig only.
	@Test
	public void hurtAllyAndMountTasksPickTheirKind()
	{
		World w = ModFixture.world();
		// The second argument picks the class. Class 3 gives a healer (asserted in the next test),
		// and 5 a plain ally.
		EntitySkeletonMele healer = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 3), 0.5, 0.5);
		EntitySkeletonMele ally = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 5), 3.5, 0.5);
		EntityPirate stranger = ModFixture.spawn(w, new EntityPirate(w, 1, 5), 1.5, 0.5);
		// The pirate is hurt and nearer but not a "skeleton", so it is not taken.
		stranger.field_70734_aK = 5;
		AITargetNearestHurtAlly heal = new AITargetNearestHurtAlly(healer, EntityLiving.class, 16F, 0, false, "skeleton");
		assertFalse("ally at full health, stranger hurt", heal.func_75250_a());
		ally.field_70734_aK = 5;
		assertTrue(heal.func_75250_a());
		heal.func_75249_e();
		assertSame(ally, healer.func_70638_az());

		EntityPirate rider = ModFixture.spawn(w, new EntityPirate(w, 1, 5), 20.5, 0.5);
		EntityPig pig = ModFixture.spawn(w, new EntityPig(w), 22.5, 0.5);
		// A rider makes the pig unavailable; with the rider cleared below, the pig is taken.
		pig.field_70153_n = stranger;
		// Range 15 from the rider at 20.5 reaches the pig 2 away.
		AITargetNearestMount mount = new AITargetNearestMount(rider, EntityPig.class, 15F, 0, false);
		assertFalse("ridden pig", mount.func_75250_a());
		pig.field_70153_n = null;
		assertTrue(mount.func_75250_a());
		mount.func_75249_e();
		assertSame(pig, rider.func_70638_az());
	}

	// J40: a healer's AI walks to a hurt ally of its type as the world ticks, heals it and sends the heart packet to a player.
	@Test
	public void healerHealsAHurtAllyAndSendsTheHeartPacket()
	{
		World w = ModFixture.world();
		// The player 40 away gives the heart packet a receiver.
		ModFixture.player(w, 0.5, 40.5);
		EntitySkeletonMele healer = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 3), 0.5, 0.5);
		EntitySkeletonMele ally = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 5), 4.5, 0.5);
		assertTrue(healer.isHealer());
		ally.field_70734_aK = 5;
		// This is counted before the ticks, so only packets from this healing are compared.
		int delivered = NetworkRegistry.instance().packetsDelivered;
		for (int i = 0; i < 200 && ally.field_70734_aK <= 5; i++)
			w.tick();
		assertTrue(ally.field_70734_aK > 5);
		assertTrue(NetworkRegistry.instance().packetsDelivered > delivered);
	}

	// Issue 5: a summoned undead takes whoever hurt its owner as target.
	@Test
	public void summonedUndeadTakesItsOwnersAttacker()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 0.5);
		EntitySummonedUndead undead = ModFixture.spawn(w, new EntitySummonedUndead(w, player, 0), 2.5, 0.5);
		EntityZombie zombie = ModFixture.spawn(w, new EntityZombie(w), 0.5, 4.5);
		player.func_70097_a(DamageSource.func_76358_a(zombie), 1);
		w.tick();
		w.tick();
		assertSame(zombie, undead.func_70638_az());
	}

	// Issue 10 item 2 / J40: a defending human refuses projectiles and 5 of 6 other hits; one through is divided by 3.
	@Test
	public void defenderBlocksProjectilesAndFiveOfSixHits()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 0.5);
		EntitySkeletonMele defender = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 1), 2.5, 0.5);
		defender.setDefending(true);
		// A counter replaces chance: the n-th call returns n modulo bound. Consecutive rolls then
		// cycle through every value instead of repeating.
		defender.field_70146_Z = new Random()
		{
			int n;

			@Override
			public int nextInt(int bound)
			{
				return n++ % bound;
			}
		};
		// The arrow source, marked by func_76349_b, is refused outright.
		assertFalse(defender.func_70097_a(new DamageSource("arrow").func_76349_b(), 7));
		int through = 0;
		for (int i = 0; i < 6; i++)
		{
			if (defender.func_70097_a(DamageSource.func_76365_a(player), 7))
				through++;
		}
		assertEquals(1, through);
		// For example, 15 health minus one 7-damage hit divided by 3, truncated to 2, leaves 13.
		assertEquals(15 - 2, defender.field_70734_aK);
	}

	// J40: an archer shoots magic arrows (type 11) at a player in range.
	@Test
	public void archerShootsMagicArrowsAtAPlayer()
	{
		World w = ModFixture.world();
		ModFixture.player(w, 0.5, 10.5);
		EntitySkeletonMele archer = ModFixture.spawn(w, new EntitySkeletonMele(w, 1, 4), 0.5, 0.5);
		assertTrue(archer.isArcher());
		for (int i = 0; i < 200 && !arrowOfType(w, 11); i++)
			w.tick();
		assertTrue(arrowOfType(w, 11));
	}

	// J40: random levels span 0..4; a fixed level and class keep their gear, do not despawn and survive NBT.
	@Test
	public void levelAndClassRollAndNbt()
	{
		World w = ModFixture.world();
		Set<Integer> levels = new HashSet<Integer>();
		// 300 rolls make all five levels 0..4 all but certain to appear.
		for (int i = 0; i < 300; i++)
			levels.add((int) new EntitySkeletonMele(w).getlvl());
		assertEquals(5, levels.size());
		assertTrue(levels.contains(0) && levels.contains(4));

		EntitySkeletonMele s = new EntitySkeletonMele(w, 4, 7);
		assertTrue(s.isBerseker());
		assertTrue(s.func_70601_bi());
		assertSame(BetterDungeons.monkingSword, s.func_70694_bm().func_77973_b());
		NBTTagCompound nbt = new NBTTagCompound();
		s.func_70014_b(nbt);
		// Read into a level 0, class 5 mob, so level 4 and the berserker class must come from NBT,
		// not from the constructor.
		EntitySkeletonMele loaded = new EntitySkeletonMele(w, 0, 5);
		loaded.func_70037_a(nbt);
		assertEquals(4, loaded.getlvl());
		assertTrue(loaded.isBerseker());
	}

	// J41: a knight takes the player as owner on every interaction and the role of the held item.
	@Test
	public void knightIsRecruitedAndEquippedByHand()
	{
		World w = ModFixture.world();
		EntityPlayer player = ModFixture.player(w, 0.5, 0.5);
		EntityKnight knight = ModFixture.spawn(w, new EntityKnight(w, 1, 5), 1.5, 0.5);
		// An empty hand returns false but still sets the owner.
		assertFalse("empty hand", knight.func_70085_c(player));
		assertSame(player, knight.getOwner());

		ItemStack sword = new ItemStack(Item.field_77716_q);
		player.func_70062_b(0, sword);
		assertTrue(knight.func_70085_c(player));
		// The player's own stack object, not a copy, goes to slot 0; a helmet goes to slot 4.
		assertSame(sword, knight.func_71124_b(0));
		ItemStack helmet = new ItemStack(Item.field_77812_ad);
		player.func_70062_b(0, helmet);
		assertTrue(knight.func_70085_c(player));
		assertSame(helmet, knight.func_71124_b(4));
		player.func_70062_b(0, new ItemStack(BetterDungeons.bow));
		assertTrue(knight.func_70085_c(player));
		assertTrue(knight.isArcher());

		// Counted before the staff: two interactions with it must add exactly 4 entries to this
		// list.
		int tasks = knight.field_70715_bh.field_75782_a.size();
		player.func_70062_b(0, new ItemStack(BetterDungeons.staffHeal));
		knight.func_70085_c(player);
		knight.func_70085_c(player);
		assertTrue(knight.isHealer());
		assertEquals(tasks + 4, knight.field_70715_bh.field_75782_a.size());
	}

	// Issue 18: a load restores the despawn flag and replaces the class the constructor rolled, also
	// by none, leaving no ranged task or left-hand item behind.
	@Test
	public void loadReplacesTheRolledClassAndKeepsPlacedMobs()
	{
		World w = ModFixture.world();
		NBTTagCompound nbt = new NBTTagCompound();
		// Written by a level 2, class 8 mob and read into a class 2 mob built with level -1. The
		// loaded class must replace the rolled one fully.
		new EntitySkeletonMele(w, 2, 8).func_70014_b(nbt);
		EntitySkeletonMele assassin = new EntitySkeletonMele(w, -1, 2);
		assassin.func_70037_a(nbt);
		assertTrue(assassin.isAssasin());
		assertFalse(assassin.func_70692_ba());
		assertNull(assassin.getSecondHandItem());
		assertFalse(assassin.field_70714_bg.field_75782_a.stream().anyMatch(t -> t instanceof AIGrenadeAttack));

		// Class 0 in NBT means none, and it must also take the shield away.
		nbt.func_74768_a("class", 0);
		EntitySkeletonMele none = new EntitySkeletonMele(w, -1, 1);
		none.func_70037_a(nbt);
		assertEquals(0, none.getEntityClass());
		assertFalse(none.haveShied());
	}

	// Issue 18: a dwarf below level 5 drops its loot when it dies.
	@Test
	public void dwarfBelowLevelFiveDropsLoot()
	{
		World w = ModFixture.world();
		EntityDwarf dwarf = ModFixture.spawn(w, new EntityDwarf(w, 1, 5), 0.5, 0.5);
		dwarf.field_70146_Z = new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				// Only the roll with bound 10 gets 0 and all others get 1, so exactly one item
				// drops.
				return bound == 10 ? 0 : 1;
			}
		};
		dwarf.func_70645_a(new DamageSource("generic"));
		assertEquals(1, ModFixture.all(w, EntityItem.class).size());
	}

	// Issue 18: a human riding a non-living entity keeps ticking; a mount slowed while its rider's
	// target stood aside speeds up again once the target is gone; the move task heads for a player.
	@Test
	public void mountAndMoveTasks()
	{
		World w = ModFixture.world();
		EntityPirate rider = ModFixture.spawn(w, new EntityPirate(w, 1, 5), 0.5, 0.5);
		// The mount is an EntityBaseBall, not a living entity; setMountAI must still work with it.
		rider.func_70078_a(ModFixture.spawn(w, new EntityBaseBall(w, rider, 13), 0.5, 0.5));
		rider.setMountAI();

		EntityPig pig = ModFixture.spawn(w, new EntityPig(w), 0.5, 0.5);
		rider.func_70078_a(pig);
		rider.setOwner(ModFixture.player(w, 0.5, 60.5));
		// The rider targets a zombie 10 away while the pig takes a step, so the pig moves slowed
		// first.
		rider.func_70624_b(ModFixture.zombie(w, 10.5, 0.5));
		AIAnimalMountedByEntity mount = new AIAnimalMountedByEntity(pig, 1F);
		assertTrue(mount.func_75250_a());
		mount.func_75246_d();
		rider.func_70624_b(null);
		assertTrue(mount.func_75250_a());
		// After the target is cleared, 40 steps must move the pig more than 1 along z.
		double z = pig.field_70161_v;
		for (int i = 0; i < 40; i++)
			mount.func_75246_d();
		assertTrue(pig.field_70161_v - z > 1);

		// Placed at 300, away from the rest, so only the player 6 away counts for range 16.
		EntityPirate walker = ModFixture.spawn(w, new EntityPirate(w, 1, 5), 300.5, 300.5);
		ModFixture.player(w, 300.5, 306.5);
		assertTrue(new AIMoveToTarget(walker, 0.25F, 16F).func_75250_a());
	}
}
