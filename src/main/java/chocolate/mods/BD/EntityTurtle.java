package chocolate.mods.BD;

import chocolate.mods.BD.items.ItemMaterial;
import chocolate.mods.BD.mobs.EntityBaseBoss;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Giant turtle boss: a wide shell with a head part in front and a tail part behind, kept in place
 * every update. It bites what is close and blows bubbles at targets farther than 6 blocks. Hits on
 * the head count double. It drops turtle scales, the material of the turtle armour.
 */
public class EntityTurtle extends EntityBaseBoss {

	EntityTurtlePart head;
	EntityTurtlePart tail;

	public EntityTurtle(World world) {
		super(world);
		this.func_70105_a(3.0F, 1.8F);
		this.field_70697_bw = 0.2F;
		this.field_70728_aV = 80;
		this.field_70750_az = "/bdimg/turtle.png";
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLiving.class, this.field_70697_bw, false));
		this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
	}

	@Override
	public int func_70667_aM() {
		return 400;
	}

	@Override
	public void func_70636_d() {
		// The parts are spawned by the server on the first update, once the position is known.
		if (this.head == null && !this.field_70170_p.field_72995_K) {
			this.head = new EntityTurtlePart(this.field_70170_p, this, 2);
			this.tail = new EntityTurtlePart(this.field_70170_p, this, 1);
			// Placed before spawning, so the parts enter the world beside the shell.
			placeParts();
			this.field_70170_p.func_72838_d(this.head);
			this.field_70170_p.func_72838_d(this.tail);
		}
		super.func_70636_d();
		// Placed again after the body's own update, so the parts follow this tick's position and
		// yaw.
		if (this.head != null)
			placeParts();
	}

	protected void placeParts() {
		// 2.2 blocks along the facing: yaw 0 puts the head at +z, and yaw 90 puts it at -x.
		double x = -Math.sin(Math.toRadians(this.field_70177_z)) * 2.2D;
		double z = Math.cos(Math.toRadians(this.field_70177_z)) * 2.2D;
		// The head sits 0.5 above the body. The tail sits at body height.
		this.head.func_70012_b(this.field_70165_t + x, this.field_70163_u + 0.5D, this.field_70161_v + z, this.field_70177_z, 0.0F);
		this.tail.func_70012_b(this.field_70165_t - x, this.field_70163_u, this.field_70161_v - z, this.field_70177_z, 0.0F);
	}

	@Override
	public void func_70785_a(Entity entity, float distance) {
		// Distances are squared: 36 is 6 blocks and 9 is 3. Between 3 and 6 blocks the turtle does
		// nothing.
		if (distance > 36.0F) {
			if (this.field_70724_aR <= 0 && !this.field_70170_p.field_72995_K) {
				double eyeY = this.field_70163_u + this.func_70047_e();
				// Aimed from the eyes at the middle of the target's height.
				EntityBaseBall bubble = new EntityBaseBall(this.field_70170_p, this, entity.field_70165_t - this.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2.0F - eyeY, entity.field_70161_v - this.field_70161_v, EnumProjectile.BUBBLE.id, 1);
				bubble.func_70107_b(this.field_70165_t, eyeY, this.field_70161_v);
				this.field_70170_p.func_72838_d(bubble);
				// 40 ticks between bubbles and 20 between bites. Both use the same cooldown.
				this.field_70724_aR = 40;
			}
		} else if (distance < 9.0F && this.field_70724_aR <= 0) {
			// The bite reaches 3 blocks, past the wide shell.
			this.field_70724_aR = 20;
			this.func_70652_k(entity);
		}
	}

	@Override
	public int func_82193_c(Entity entity) {
		return 6;
	}

	@Override
	public void func_70645_a(DamageSource damagesource) {
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 150));
		super.func_70645_a(damagesource);
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		// 4 to 7 scales; each looting level raises the maximum by one.
		int count = 4 + this.field_70146_Z.nextInt(4 + lootingLevel);
		// Scales are dropped on the server only, as a single stack.
		if (!this.field_70170_p.field_72995_K)
			this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(BetterDungeons.material, count, ItemMaterial.turtleScale)));
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
