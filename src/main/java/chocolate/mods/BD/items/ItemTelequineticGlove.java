/*
 * Item that grabs an entity the player is aiming at, holds it in front of them, and releases it on
 * the next use. Each use looks up heldEntities under the player's key. If an entity is stored, it
 * is removed and pushed away; otherwise PlayerHelper is asked for a target within 80 and the
 * result is stored. func_77663_a, run for a holding player, steers any stored entity toward a
 * point dist blocks along the player's look. Grabbing, carrying and releasing are thus split
 * across the two methods, and heldEntities is the only state they share.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.PlayerHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

//Magic glove
public class ItemTelequineticGlove extends Item {
	/**
	 * One held entity per func_70023_ak key and side; this single map serves everyone using this
	 * item instance, on the client and the server thread alike.
	 */
	Map heldEntities;
	/**
	 * Distance from the player to the point the held entity is pulled toward while carried and
	 * aimed at on release.
	 */
	double dist = 6;

	public ItemTelequineticGlove(int id) {
		super(id);
		heldEntities = Collections.synchronizedMap(new HashMap());
	}

	public int func_77649_a(Entity entity) {
		return 2;
	}

	public ItemStack func_77659_a(ItemStack itemstack, World world,
			EntityPlayer entityPlayer) {

		// The key is the string from func_70023_ak() with world.field_72995_K appended. A name
		// "abc" keys as "abctrue" on one side and "abcfalse" on the other, so each side holds and
		// releases independently.
		Entity e = (Entity) heldEntities.get(entityPlayer.func_70023_ak() + world.field_72995_K);
		if (e != null) {
			// Release the held entity, throwing it harder while sneaking
			e = (Entity) heldEntities.remove(entityPlayer.func_70023_ak() + world.field_72995_K);
			Vec3 dest = Vec3.func_72443_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u,
					entityPlayer.field_70161_v);
			Vec3 look = entityPlayer.func_70040_Z();

			dest = dest.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist,
					look.field_72449_c * dist);

			Vec3 vec = Vec3.func_72443_a(dest.field_72450_a - e.field_70165_t, dest.field_72448_b
					- e.field_70163_u, dest.field_72449_c - e.field_70161_v);
			vec.func_72432_b();

			// The base push is half of vec toward the aim point. Sneaking adds twice the look
			// vector on top of it.
			e.func_70024_g(vec.field_72450_a / 2, vec.field_72448_b / 2, vec.field_72449_c / 2);

			if (entityPlayer.func_70093_af()) {
				e.func_70024_g(look.field_72450_a * 2, look.field_72448_b * 2, look.field_72449_c * 2);
			}

		} else {
			MovingObjectPosition mop = PlayerHelper.getMovingObjectPositionFromPlayer(entityPlayer, world, 80);
			// A target is stored only when the ray result has a non-null field_72308_g and
			// getTarget also returns one. func_71008_a with 72000 still runs when field_72308_g is
			// set but getTarget returns null.
			if (mop != null && mop.field_72308_g != null) {
				e = PlayerHelper.getTarget(entityPlayer, world, 80);

				if (e != null) {
					heldEntities.put(entityPlayer.func_70023_ak() + world.field_72995_K, e);
				}
				entityPlayer.func_71008_a(itemstack, 72000);
			}
		}

		return super.func_77659_a(itemstack, world, entityPlayer);
	}

	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer ep = (EntityPlayer) entity;
			Entity e = (Entity) heldEntities.get(ep.func_70023_ak() + world.field_72995_K);
			if (e != null) {
				// Pull the held entity towards a point in front of the player
				Vec3 dest = Vec3.func_72443_a(ep.field_70165_t, ep.field_70163_u, ep.field_70161_v);
				Vec3 look = ep.func_70040_Z();

				dest = dest.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist,
						look.field_72449_c * dist);

				Vec3 vec = Vec3.func_72443_a(dest.field_72450_a - e.field_70165_t, dest.field_72448_b
						- e.field_70163_u, dest.field_72449_c - e.field_70161_v);
				vec.func_72432_b();

				// If the absolute components of vec sum to more than 1, func_70016_h gets a fifth
				// of vec; otherwise it gets zeros. For example, vec (0.6, 0.6, 0) sums to 1.2 and
				// gives (0.12, 0.12, 0).
				if (Math.abs(vec.field_72450_a) + Math.abs(vec.field_72448_b) + Math.abs(vec.field_72449_c) > 1)
					e.func_70016_h(vec.field_72450_a / 5, vec.field_72448_b / 5, vec.field_72449_c / 5);
				else
					e.func_70016_h(0, 0, 0);

				// Both values are reset on every pass while the entity is held, not only at grab
				// time.
				e.field_70143_R = 0;
				e.field_70122_E = true;
			}

		}
	}

	@Override
	public String func_77628_j(ItemStack itemstack) {
		return "????";
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count) {

	}

	@Override
	public int func_77612_l() {
		return 1024;
	}

}
