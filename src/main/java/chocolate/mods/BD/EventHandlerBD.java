/*
 * Forge event handlers that let players shoot from a quiver item or with the mod's own arrows.
 * Nocking is allowed when the player has a quiver holding arrows, vanilla arrows or mod arrows. On
 * release, a quiver with arrows is used first, then loose mod arrows. If neither is present the
 * event is left to the default handling. Picked-up arrows go into the first quiver that accepts
 * them. Both shoot methods turn the draw charge into a speed and apply the bow's enchantments
 * before spawning the arrow.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.items.ItemQuiver;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EventHandlerBD {

	public EventHandlerBD() {
	}

	@ForgeSubscribe
	public void ArrowNock(ArrowNockEvent event) {
		boolean flag = false;
		EntityPlayer ep = event.entityPlayer;
		// Holding a quiver only counts if getQuiverWithArrows finds one that still has arrows.
		if (ep.field_71071_by.func_70450_e(BetterDungeons.quiver.field_77779_bT)) {
			flag = getQuiverWithArrows(ep) != null;
		}

		if (ep.field_71071_by.func_70450_e(Item.field_77704_l.field_77779_bT)
				|| ep.field_71071_by.func_70450_e(BetterDungeons.arrow.field_77779_bT)) {
			flag = true;
		}

		if (flag) {
			// Cancelling replaces the default nock. The bow stack and its func_77988_m value are
			// then handed straight to func_71008_a. When flag stays false the event is untouched.
			event.setCanceled(true);
			ep.func_71008_a(event.result,
					event.result.func_77988_m());
		}
	}

	@ForgeSubscribe
	public void ArrowLoose(ArrowLooseEvent event) {
		ItemStack is;	
		EntityPlayer ep = event.entityPlayer;
		is = getQuiverWithArrows(ep);
		if (is != null) {
			event.setCanceled(true);
			is = ItemQuiver.decreaseArrow(is);
			// Charge is divided by 20, so a charge of 20 gives 1.0 before each shoot method
			// reshapes it.
			float arrowSpeed = (float) event.charge / 20.0F;
			ep.field_70170_p.func_72956_a(ep, "random.bow", 1.0F, 0.8F
					+ arrowSpeed * 0.5f);
			if (is.func_77973_b().field_77779_bT == Item.field_77704_l.field_77779_bT) {
				shootNormalArrow(event.bow, ep.field_70170_p, ep, arrowSpeed);
			} else {
				shootMagicArrow(event.bow,
							ep.field_70170_p, ep, arrowSpeed, is.func_77960_j());
				}
			return;
		}

		// Reached only when no quiver had arrows. Vanilla arrows alone fall through to the final
		// return, leaving the event to the default handling.
		if (ep.field_71071_by.func_70450_e(BetterDungeons.arrow.field_77779_bT)) {
			event.setCanceled(true);
			is = getArrowFromInventory(ep);
			float arrowSpeed = (float) event.charge / 20.0F;
			shootMagicArrow(event.bow, ep.field_70170_p, ep, arrowSpeed,
					is.func_77960_j());
			// One mod arrow is removed after the shot is requested.
			ep.field_71071_by.func_70435_d(BetterDungeons.arrow.field_77779_bT);
			ep.field_70170_p.func_72956_a(ep, "random.bow", 1.0F, 0.8F
					+ arrowSpeed * 0.5f);
			return;
		}
		return;
	}

	@ForgeSubscribe
	public void EntityItemPickupEvent(EntityItemPickupEvent event) {
		ItemStack is = event.item.func_92059_d();
		int id = is.func_77973_b().field_77779_bT;
		if (id == Item.field_77704_l.field_77779_bT || id == BetterDungeons.arrow.field_77779_bT) {
			EntityPlayer ep = event.entityPlayer;
			if (ep.field_71071_by.func_70450_e(BetterDungeons.quiver.field_77779_bT)) {
				for (int i = 0; i < ep.field_71071_by.func_70302_i_(); i++) {
					ItemStack quiver = ep.field_71071_by.func_70301_a(i);
					if (quiver != null
							&& quiver.func_77973_b().field_77779_bT == BetterDungeons.quiver.field_77779_bT) {
						// The first quiver whose addArrow returns true takes the stack. The
						// dropped item is then removed and the event cancelled so the stack is not
						// also picked up normally, and the break keeps later quivers from
						// receiving it.
						if (ItemQuiver.addArrow(quiver, is)) {
							event.item.func_70106_y();
							event.setCanceled(true);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Scans slots in order and returns the first quiver stack that still has arrows, or null when
	 * none does.
	 */
	public ItemStack getQuiverWithArrows(EntityPlayer ep) {
		for (int i = 0; i < ep.field_71071_by.func_70302_i_(); i++) {
			ItemStack is = ep.field_71071_by.func_70301_a(i);
			if (is != null && is.func_77973_b().field_77779_bT == BetterDungeons.quiver.field_77779_bT) {
				if (ItemQuiver.haveArrows(is))
					return is;
			}
		}
		return null;
	}

	/**
	 * Gets the arrow ItemStack from the inventory
	 */
	protected ItemStack getArrowFromInventory(EntityPlayer entityplayer) {
		ItemStack is = null;
		for (int i = 0; i < entityplayer.field_71071_by.func_70302_i_(); i++) {
			is = entityplayer.field_71071_by.func_70301_a(i);
			if (is != null && is.field_77993_c == BetterDungeons.arrow.field_77779_bT) {
				return is;
			}
		}
		return null;
	}
	
	public void shootMagicArrow(ItemStack bow, World world, EntityPlayer player,
			float arrowSpeed, int type) {
		// Returns at once when field_72995_K is true, so arrows are only spawned where it is
		// false.
		if (world.field_72995_K)
			return;
		// Maps speed s to (s squared + 2s) / 4. A charge of 20 gives 0.75, which is not critical.
		// A charge of 30 gives 1.3125, which is. A charge of 3 or less falls under 0.1 and fires
		// nothing.
		arrowSpeed = ((arrowSpeed * arrowSpeed) + arrowSpeed * 2) / 4.0f;

		if (arrowSpeed < 0.1f)
			return;
		if (arrowSpeed > 1.5f)
			arrowSpeed = 1.5F;

		EntityArrowMagic entityarrow = new EntityArrowMagic(world, player, arrowSpeed * 2.0f, type);

		// The critical flag is set only for speeds of 1.0 and above, after the clamp to 1.5.
		if (arrowSpeed >= 1.0F) {
			entityarrow.setCritical(true);
		}

		int k = EnchantmentHelper.func_77506_a(
				Enchantment.field_77345_t.field_77352_x, bow);
		if (k > 0) {
			// Each level of the enchantment with id Enchantment.field_77345_t adds 0.5 on top of a
			// flat 0.5, so level 2 adds 1.5 damage.
			entityarrow.setDamage(entityarrow.getDamage() + (double) k * 0.5D
					+ 0.5D);
		}
		int l = EnchantmentHelper.func_77506_a(
				Enchantment.field_77344_u.field_77352_x, bow);
		if (l > 0) {
			entityarrow.setKnockbackStrength(l);
		}
		if (EnchantmentHelper.func_77506_a(
				Enchantment.field_77343_v.field_77352_x, bow) > 0) {
			// Any level of Enchantment.field_77343_v passes 100 to func_70015_d.
			entityarrow.func_70015_d(100);
		}

		if (!world.field_72995_K)
			world.func_72838_d(entityarrow);

	}

	public void shootNormalArrow(ItemStack bow, World world, EntityPlayer player,
			float arrowSpeed) {
		if (world.field_72995_K)
			return;
		// The divisor is 3 here instead of 4, so a charge of 20 already reaches 1.0 and is
		// critical, while a charge of 2 or less fires nothing.
		arrowSpeed = ((arrowSpeed * arrowSpeed) + arrowSpeed * 2) / 3.0f;

		if (arrowSpeed < 0.1f)
			return;
		if (arrowSpeed > 1.5f)
			arrowSpeed = 1.5F;

		EntityArrow entityarrow = new EntityArrow(world, player, arrowSpeed * 2.0f);

		if (arrowSpeed >= 1.0F) {
			entityarrow.func_70243_d(true);
		}

		int k = EnchantmentHelper.func_77506_a(
				Enchantment.field_77345_t.field_77352_x, bow);
		if (k > 0) {
			entityarrow.func_70239_b(entityarrow.func_70242_d() + (double) k * 0.5D
					+ 0.5D);
		}
		int l = EnchantmentHelper.func_77506_a(
				Enchantment.field_77344_u.field_77352_x, bow);
		if (l > 0) {
			entityarrow.func_70240_a(l);
		}
		if (EnchantmentHelper.func_77506_a(
				Enchantment.field_77343_v.field_77352_x, bow) > 0) {
			entityarrow.func_70015_d(100);
		}

		if (!world.field_72995_K)
			world.func_72838_d(entityarrow);

	}
}
