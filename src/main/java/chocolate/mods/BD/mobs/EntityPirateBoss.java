package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Pirate captain: a level 4 pirate gunner (so no pirate outranks it as leader) that, every 100
 * updates, fires a volley of three pistol bullets at a target it sees within 20 blocks.
 */
public class EntityPirateBoss extends EntityPirate {

	/**
	 * Counts server updates with a target; it is reset to 0 only when a volley fires.
	 */
	int volleyTimer = 0;

	public EntityPirateBoss(World world) {
		// Level 4 and class 5, the gunner, like the ranged mobs of the pirate set.
		super(world, 4, 5);
	}

	@Override
	protected void configRaze() {
		super.configRaze();
		this.field_70728_aV = 50;
	}

	public int func_70667_aM() {
		return 150;
	}

	@Override
	public void setRandomType() {
	}

	@Override
	public void func_70636_d() {
		EntityLiving target = this.func_70638_az();
		// ++ runs only when there is a target, since && stops before it. Once at 100 the timer
		// stays there or above, so the volley fires on the first update the target is within 20
		// blocks (400 squared) and seen.
		if (!this.field_70170_p.field_72995_K && target != null && ++this.volleyTimer >= 100
				&& this.func_70068_e(target) < 400.0D && this.func_70635_at().func_75522_a(target)) {
			this.volleyTimer = 0;
			fireVolley(target);
		}
		super.func_70636_d();
	}

	/**
	 * Three bullets aimed from eye height at the middle of the target; EntityBaseBall spreads each
	 * one a little.
	 */
	protected void fireVolley(Entity entity) {
		double eyeY = this.field_70163_u + this.func_70047_e();
		for (int i = 0; i < 3; i++) {
			// All three bullets get the same aim; any spread comes from EntityBaseBall.
			EntityBaseBall bullet = new EntityBaseBall(this.field_70170_p, this, entity.field_70165_t - this.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2.0F - eyeY, entity.field_70161_v - this.field_70161_v, EnumProjectile.BULLETPISTOL.id, 1);
			bullet.func_70107_b(this.field_70165_t, eyeY, this.field_70161_v);
			this.field_70170_p.func_72838_d(bullet);
		}
		// One sound per volley, not per bullet.
		this.field_70170_p.func_72956_a(this, "bdsounds.handgun", 1.0F, 1.0F);
	}

	public void func_70645_a(DamageSource damagesource) {
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100));
		super.func_70645_a(damagesource);
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		// The parent's drops are kept; the pistol is added on every death.
		super.func_70628_a(recentlyHit, lootingLevel);
		this.func_70025_b(BetterDungeons.pistol.field_77779_bT, 1);
	}
}
