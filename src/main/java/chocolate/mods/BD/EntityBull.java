/*
 * Boss whose attack call picks between a normal attack and a charge, and whose living update
 * drives the charge. A charge start stores a fixed horizontal step in chargeX and chargeZ, a
 * countdown in chargeTime, and the attacking flag. Each living update then reapplies that step,
 * tramples colliding living entities and clears the flag when the charge ends. Every successful
 * hit, trample hits included, adds the slow.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityBaseBoss;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Ice bull boss. Close targets are gored; a target 5 to 20 blocks away may be charged: the bull
 * runs straight at where the target stood for up to 30 updates and tramples whatever it meets.
 * Every hit it lands slows the victim.
 */
public class EntityBull extends EntityBaseBoss {

	/**
	 * Updates left in the current charge; counted down only while the attacking flag is set.
	 */
	int chargeTime = 0;
	double chargeX;
	double chargeZ;

	public EntityBull(World world) {
		super(world);
		this.func_70105_a(1.4F, 1.6F);
		this.field_70697_bw = 0.3F;
		this.field_70728_aV = 50;
		this.field_70750_az = "/bdimg/bull.png";
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLiving.class, this.field_70697_bw, false));
		this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
	}

	@Override
	public int func_70667_aM() {
		return 300;
	}

	@Override
	public int func_82193_c(Entity entity) {
		return 8;
	}

	@Override
	public void func_70785_a(Entity entity, float distance) {
		if (this.isAttacking())
			return;
		// distance is squared, so 25 and 400 mean 5 and 20 blocks; a charge needs ground contact
		// and wins one call in 20.
		if (distance > 25.0F && distance < 400.0F && this.field_70122_E && this.field_70146_Z.nextInt(20) == 0) {
			double dx = entity.field_70165_t - this.field_70165_t;
			double dz = entity.field_70161_v - this.field_70161_v;
			double length = Math.sqrt(dx * dx + dz * dz);
			// The step has length 0.6 per update: a target 12 blocks along x and 16 along z
			// (length 20) gives chargeX 0.36 and chargeZ 0.48.
			this.chargeX = dx / length * 0.6D;
			this.chargeZ = dz / length * 0.6D;
			this.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			this.chargeTime = 30;
			this.setAttacking(true);
		} else {
			super.func_70785_a(entity, distance);
		}
	}

	@Override
	public void func_70636_d() {
		if (this.isAttacking()) {
			// Motion is reset to the charge step on every update before the base update moves the
			// bull.
			this.field_70159_w = this.chargeX;
			this.field_70179_y = this.chargeZ;
			// The charge ends on the first entity trampled, at a wall, or after 30 updates.
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.5D, 0.0D, 0.5D));
			boolean hit = false;
			for (Object o : list) {
				if (o instanceof EntityLiving) {
					Entity entity = (Entity) o;
					this.func_70652_k(entity);
					// Knockback pushes the victim along the charge at twice the step, with an
					// upward push of 0.4.
					entity.func_70024_g(this.chargeX * 2, 0.4D, this.chargeZ * 2);
					hit = true;
				}
			}
			// Because of the short-circuit, the countdown only drops when no hit or wall has
			// already ended the charge.
			if (hit || this.field_70123_F || --this.chargeTime <= 0)
				this.setAttacking(false);
		}
		super.func_70636_d();
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		boolean hit = super.func_70652_k(entity);
		if (hit && entity instanceof EntityLiving)
			((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
		return hit;
	}

	@Override
	public void func_70645_a(DamageSource damagesource) {
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100));
		super.func_70645_a(damagesource);
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	protected String func_70639_aQ() {
		return "mob.cow.say";
	}

	protected String func_70621_aR() {
		return "mob.cow.hurt";
	}

	protected String func_70673_aS() {
		return "mob.cow.hurt";
	}
}
