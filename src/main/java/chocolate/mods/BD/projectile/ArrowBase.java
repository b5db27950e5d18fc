/*
 * Decides what a magic arrow does on impact and which sprite it draws with, keyed by the integer
 * type of its EntityArrowMagic. getArrowData picks a subclass for types that match an
 * EnumProjectile id and falls back to this class otherwise. onImpact either damages a struck
 * entity and then calls applyDamage for the type's extra effect, or lodges the arrow in a struck
 * block.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class ArrowBase {

	/**
	 * Read once in the constructor, so later changes to the arrow's type are not seen here; it
	 * selects both the applyDamage case and the sprite.
	 */
	int type;

	EntityArrowMagic entity;

	public ArrowBase(EntityArrowMagic entity) {
		this.entity = entity;
		type = entity.getType();
	}

	public void onUpdateInAir() {

	}

	public void onImpact(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			// Damage is the arrow's speed times its data damage, rounded up: speed 1.5 and damage
			// 2.0 give 3, and a critical hit adds half by integer division, giving 4.
			float motion = MathHelper.func_76133_a(entity.field_70159_w
					* entity.field_70159_w + entity.field_70181_x * entity.field_70181_x
					+ entity.field_70179_y * entity.field_70179_y);
			int finalDamage = MathHelper.func_76143_f(motion
					* entity.getArrowData().getDamage());

			if (entity.isCritical()) {
				finalDamage += finalDamage / 2;
			}

			DamageSource damageSouce = null;

			// With no shooter, the arrow itself is credited as the damage source.
			if (entity.shootingEntity == null) {
				damageSouce = HelperDamageSource.causeArrowDamage(entity,
						entity);
			} else {
				damageSouce = HelperDamageSource.causeArrowDamage(entity,
						entity.shootingEntity);
			}

			// a burning arrow also sets the target on fire
			if (entity.func_70027_ad()) {
				mop.field_72308_g.func_70015_d(5);
			}
			// Effects, knockback, sound and removal run only when the target accepts the damage;
			// otherwise the arrow bounces.
			if (mop.field_72308_g
					.func_70097_a(damageSouce, finalDamage)) {

				if (mop.field_72308_g instanceof EntityLiving) {
					// applyDamage runs before the knockback check, so the strength that type 6
					// adds already counts for this hit.
					applyDamage(((EntityLiving) mop.field_72308_g), entity);

					((EntityLiving) mop.field_72308_g).field_70720_be++;

					if (entity.knockbackStrength > 0) {
						float horizontalMotion = MathHelper.func_76133_a(entity.field_70159_w
								* entity.field_70159_w + entity.field_70179_y
								* entity.field_70179_y);

						if (horizontalMotion > 0.0F) {
							// The push is the horizontal direction scaled by strength times 0.6,
							// plus 0.1 upward: motion x 3 and z 4 with strength 1 give 0.36, 0.1
							// and 0.48.
							mop.field_72308_g.func_70024_g(entity.field_70159_w
									* entity.knockbackStrength * 0.6000000238418579D
									/ horizontalMotion, 0.1D, entity.field_70179_y
									* entity.knockbackStrength * 0.6000000238418579D
									/ horizontalMotion);
						}
					}
				}

				entity.field_70170_p.func_72956_a(entity, "random.bowhit", 1.0F,
						1.2F);

				entity.func_70106_y();
			} else {
				// A rejected hit sends the arrow back at a tenth of its speed, turns it round and
				// restarts its time in the air.
				entity.field_70159_w *= -0.10000000149011612D;
				entity.field_70181_x *= -0.10000000149011612D;
				entity.field_70179_y *= -0.10000000149011612D;

				entity.field_70177_z += 180.0F;
				entity.field_70126_B += 180.0F;

				entity.ticksInAir = 0;
			}

		} else {
			// On a block hit, the struck block's position, id and metadata are recorded.
			entity.xTile = mop.field_72311_b;
			entity.yTile = mop.field_72312_c;
			entity.zTile = mop.field_72309_d;
			entity.inTile = entity.field_70170_p.func_72798_a(entity.xTile,
					entity.yTile, entity.zTile);
			entity.inData = entity.field_70170_p.func_72805_g(entity.xTile,
					entity.yTile, entity.zTile);
			entity.field_70159_w = (float) (mop.field_72307_f.field_72450_a - entity.field_70165_t);
			entity.field_70181_x = (float) (mop.field_72307_f.field_72448_b - entity.field_70163_u);
			entity.field_70179_y = (float) (mop.field_72307_f.field_72449_c - entity.field_70161_v);

			float motion = MathHelper.func_76133_a(entity.field_70159_w
					* entity.field_70159_w + entity.field_70181_x * entity.field_70181_x
					+ entity.field_70179_y * entity.field_70179_y);

			// Step back 0.05 along the direction of travel so the arrow rests just short of the
			// hit point.
			entity.field_70165_t -= (entity.field_70159_w / motion) * 0.05000000074505806D;
			entity.field_70163_u -= (entity.field_70181_x / motion) * 0.05000000074505806D;
			entity.field_70161_v -= (entity.field_70179_y / motion) * 0.05000000074505806D;

			entity.field_70170_p.func_72956_a(entity, "random.bowhit", 1.0F,
					1.2F);

			entity.inGround = true;

			entity.arrowShake = 7;
			entity.setCritical(false);
		}
	}

	public void applyDamage(EntityLiving living, EntityArrowMagic arrow) {
		// Types outside 0 to 7 add no extra effect.
		switch (type) {
		case 0:
			living.func_70690_d(new PotionEffect(
					Potion.field_76431_k.field_76415_H, 200, 0));
			living.func_70066_B();
			break;

		case 1:
			living.func_70690_d(new PotionEffect(
					Potion.field_76436_u.field_76415_H, 200, 0));
			break;

		case 2:
			living.func_70690_d(new PotionEffect(
					Potion.field_76421_d.field_76415_H, 200, 1));
			break;

		case 3:
			living.func_70097_a(DamageSource.field_76372_a, 4);
			living.func_70015_d(2);
			break;

		case 4:
			living.func_70690_d(new PotionEffect(
					Potion.field_76440_q.field_76415_H, 80, 1));
			living.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(arrow, arrow.shootingEntity), 1);
		break;
		case 5:
			// Deals 6 instead of 2 when the target already carries the effect that type 0 applies.
			living.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(arrow, arrow.shootingEntity), living.func_70660_b(Potion.field_76431_k) == null ? 2 : 6);
			break;

		case 6:
			// Raising knockback here makes the knockback step in onImpact run even for an arrow
			// that had none.
			arrow.knockbackStrength +=2;
			// falls through to the heal
		case 7:
			living.func_70691_i((int) arrow.getDamage());
			break;
		}
	}

	public double getDamage() {
		return entity.getDamage();
	}

	public String getTexture() {
		if (type >= 6) {
			return "/bdimg/arrows2.png";
		}
		return "/bdimg/arrows.png";
	}

	public float getTextureOffsetX() {
		// Odd types take the right half of the sheet.
		if (type % 2 == 1) {
			return 0.5F;
		}
		return 0.0F;
	}

	public float getTextureOffsetY() {
		int type = this.type;

		if (this.type >= 6)
			type -= 6;

		// Each row holds two types and is 10 of 32 units tall: type 5 gives 2 * 10 / 32 = 0.625,
		// and type 7 maps to 1, giving 0.
		return (float) ((type / 2) * 10) / 32;
	}

	/**
	 * The first EnumProjectile id equal to the arrow's type picks the subclass.
	 */
	public static ArrowBase getArrowData(EntityArrowMagic entity) {
		if (entity.getType() == EnumProjectile.GRENADE_WATER.id) {
			return new ProjectileArrowWater(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_POISON.id) {

			return new ProjectileArrowPoison(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_ICE.id) {

			return new ProjectileArrowIce(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_ARCANE.id) {

			return new ProjectileArrowArcane(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_FIRE.id) {

			return new ProjectileArrowFire(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_ELECTRIC.id) {

			return new ProjectileArrowElectric(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_WIND.id) {

			return new ProjectileArrowWind(entity);
		} else if (entity.getType() == EnumProjectile.GRENADE_LIFE.id) {

			return new ProjectileArrowLife(entity);
		}
		return new ArrowBase(entity);
	}

}
