// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A living entity: health, damage and death, AI task lists with navigation/look/senses/jump helpers,
 * potion effects, equipment slots, and the plain movement (motion applied each tick with gravity,
 * friction and a block check against the world).
 */
public abstract class EntityLiving extends Entity
{
	public int field_70734_aK;
	public float field_70697_bw = 0.7F;
	public boolean field_70703_bu;
	public int field_70728_aV;
	public String field_70750_az = "/mob/char.png";
	public int field_70724_aR;
	public int field_70720_be;
	public String field_70742_aC;
	public float field_70759_as;
	public float field_70760_ar, field_70761_aq;
	public float field_70747_aH = 0.02F;
	/** Strafe (field_70702_br) and forward (field_70701_bs) input that func_70612_e applies each tick. */
	public float field_70702_br, field_70701_bs;
	public float[] field_82174_bp = new float[5];
	public EntityAITasks field_70714_bg = new EntityAITasks();
	public EntityAITasks field_70715_bh = new EntityAITasks();

	/** Host-internal: ticks left of the hurt animation after a hit. */
	public int hurtTime;
	/** Host-internal: the entity that last hurt this one (what hurt-by target tasks pick up). */
	public EntityLiving revengeTarget;
	/** Host-internal: the last damage source, handed to func_70645_a on death. */
	public DamageSource lastDamageSource;
	/** Host-internal: true once func_70645_a has run. */
	public boolean deathHandled;
	/** Host-internal: arm swing (func_71038_i starts it, func_82168_bl advances it). */
	public boolean isSwinging;
	public int swingTicks;
	/** Host-internal: counts up to the next idle sound. */
	public int livingSoundTime;

	private EntityLiving attackTarget;
	private final ItemStack[] equipment = new ItemStack[5];
	private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
	private final PathNavigate navigator;
	private final EntityLookHelper lookHelper;
	private final EntitySenses senses;
	private final EntityJumpHelper jumpHelper;

	public EntityLiving(World par1World)
	{
		super(par1World);
		this.navigator = new PathNavigate(this, par1World, 16.0F);
		this.lookHelper = new EntityLookHelper(this);
		this.senses = new EntitySenses(this);
		this.jumpHelper = new EntityJumpHelper(this);
		for (int i = 0; i < this.field_82174_bp.length; i++) this.field_82174_bp[i] = 0.085F;
		this.field_70734_aK = this.func_70667_aM();
	}

	public int func_70667_aM() { return 20; }
	public int func_70630_aN() { return this.field_70734_aK; }

	public void func_70691_i(int amount)
	{
		if (this.field_70734_aK > 0) this.field_70734_aK = Math.min(this.field_70734_aK + amount, this.func_70667_aM());
	}

	public boolean func_70089_S() { return !this.field_70128_L && this.field_70734_aK > 0; }
	public boolean func_70067_L() { return !this.field_70128_L; }
	public boolean func_70104_M() { return !this.field_70128_L; }

	/**
	 * Damage: refused while invulnerable or already dead; otherwise health drops by the amount, the
	 * attacker becomes the revenge target, a knock back is applied and func_70645_a runs at 0 health.
	 */
	public boolean func_70097_a(DamageSource par1DamageSource, int par2)
	{
		if (this.func_85032_ar() || this.field_70734_aK <= 0 || this.field_70128_L) return false;
		// Raw amount here, with no armour or resistance reduction and no hurt cooldown, so rapid
		// hits all land, unlike the host.
		this.field_70734_aK -= par2;
		this.hurtTime = 10;
		this.playSound(this.field_70734_aK <= 0 ? this.func_70673_aS() : this.func_70621_aR());
		this.lastDamageSource = par1DamageSource;
		Entity attacker = par1DamageSource == null ? null : par1DamageSource.func_76346_g();
		if (attacker instanceof EntityLiving && attacker != this) this.revengeTarget = (EntityLiving) attacker;
		if (attacker != null)
		{
			double dx = attacker.field_70165_t - this.field_70165_t, dz = attacker.field_70161_v - this.field_70161_v;
			if (dx * dx + dz * dz > 1.0E-4D) this.func_70653_a(attacker, par2, dx, dz);
		}
		if (this.field_70734_aK <= 0) this.handleDeath(par1DamageSource);
		return true;
	}

	private void handleDeath(DamageSource source)
	{
		if (this.deathHandled) return;
		this.deathHandled = true;
		this.func_70645_a(source);
	}

	/** Death: drops (func_70628_a) on the server side. */
	public void func_70645_a(DamageSource par1DamageSource)
	{
		Entity attacker = par1DamageSource == null ? null : par1DamageSource.func_76346_g();
		// Looting is always 0 and no equipment drops here, unlike the host.
		if (!this.field_70170_p.field_72995_K) this.func_70628_a(attacker instanceof EntityPlayer, 0);
	}

	/** Drops 0 to 2 of func_70633_aT() (nothing when it is 0). */
	protected void func_70628_a(boolean par1, int par2)
	{
		int id = this.func_70633_aT();
		if (id > 0) this.func_70025_b(id, this.field_70146_Z.nextInt(3 + par2));
	}

	protected int func_70633_aT() { return 0; }

	/** Pushed away from (dx, dz) toward the attacker's opposite side. */
	public void func_70653_a(Entity par1Entity, int par2, double dx, double dz)
	{
		float d = MathHelper.func_76133_a(dx * dx + dz * dz);
		this.field_70159_w /= 2.0D; this.field_70181_x /= 2.0D; this.field_70179_y /= 2.0D;
		this.field_70159_w -= dx / d * 0.4D;
		this.field_70181_x += 0.4D;
		this.field_70179_y -= dz / d * 0.4D;
		if (this.field_70181_x > 0.4D) this.field_70181_x = 0.4D;
	}

	public boolean func_70652_k(Entity par1Entity) { return par1Entity.func_70097_a(DamageSource.func_76358_a(this), this.func_82193_c(par1Entity)); }
	public int func_82193_c(Entity par1Entity) { return 2; }

	public void func_70624_b(EntityLiving target) { this.attackTarget = target; }
	public EntityLiving func_70638_az() { return this.attackTarget; }
	/** Turns to face the entity by at most the given degrees. */
	public void func_70625_a(Entity e, float maxYaw, float maxPitch) { this.lookHelper.func_75651_a(e, maxYaw, maxPitch); }
	/** The entity that last hurt this one. */
	public EntityLiving func_70643_av() { return this.revengeTarget; }
	/** Makes e the entity this one will strike back at. */
	public void func_70607_j(Entity e) { if (e instanceof EntityLiving) this.revengeTarget = (EntityLiving) e; }

	/** Inside the home area: nothing gives a mob one here, so always true. */
	public boolean func_70649_d(int x, int y, int z) { return true; }

	public PathNavigate func_70661_as() { return this.navigator; }
	public EntityLookHelper func_70671_ap() { return this.lookHelper; }
	public EntitySenses func_70635_at() { return this.senses; }
	public EntityJumpHelper func_70683_ar() { return this.jumpHelper; }
	public Random func_70681_au() { return this.field_70146_Z; }
	public int func_70646_bf() { return 40; }

	/** Nothing solid between the eyes of both. */
	public boolean func_70685_l(Entity e)
	{
		return this.field_70170_p.func_72933_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v), Vec3.func_72443_a(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v)) == null;
	}

	protected boolean func_70650_aV() { return false; }
	protected boolean func_70692_ba() { return true; }
	public boolean func_70601_bi()
	{
		return this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
	}

	protected float func_70599_aP() { return 1.0F; }
	protected String func_70639_aQ() { return null; }
	protected String func_70621_aR() { return "damage.hit"; }
	protected String func_70673_aS() { return "damage.hit"; }
	/** Ticks between two idle sounds. */
	public int func_70627_aG() { return 80; }
	/** Gives the creature its starting equipment; a plain living entity gets none. */
	public void func_82163_bD() {}
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
	public String func_70073_O() { return this.field_70750_az; }
	public boolean func_70632_aY() { return false; }

	/** Move speed with the speed / slowness effects applied. */
	public float func_70616_bs()
	{
		float f = this.field_70697_bw;
		if (this.func_70644_a(Potion.field_76424_c)) f *= 1.0F + 0.2F * (this.func_70660_b(Potion.field_76424_c).func_76458_c() + 1);
		if (this.func_70644_a(Potion.field_76421_d)) f *= 1.0F - 0.15F * (this.func_70660_b(Potion.field_76421_d).func_76458_c() + 1);
		return f;
	}

	public float func_70689_ay() { return this.field_70697_bw; }

	// Equipment: 0 held item, 1-4 armor.
	public ItemStack func_70694_bm() { return this.equipment[0]; }
	public ItemStack func_71124_b(int slot) { return this.equipment[slot]; }
	public void func_70062_b(int slot, ItemStack stack) { this.equipment[slot] = stack; }
	public ItemStack[] func_70035_c() { return this.equipment; }

	// Potion effects.
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect old = this.activePotions.get(effect.getPotionID());
		// Undead accept poison and regeneration here, while the host refuses them.
		if (old == null) this.activePotions.put(effect.getPotionID(), new PotionEffect(effect));
		else old.combine(effect);
	}
	public boolean func_70644_a(Potion potion) { return this.activePotions.containsKey(potion.field_76415_H); }
	public PotionEffect func_70660_b(Potion potion) { return this.activePotions.get(potion.field_76415_H); }
	public void func_82170_o(int id) { this.activePotions.remove(id); }

	// Arm swing.
	public void func_71038_i() { this.isSwinging = true; this.swingTicks = -1; }
	public void func_82168_bl() { if (this.isSwinging) { if (++this.swingTicks >= 6) { this.swingTicks = 0; this.isSwinging = false; } } else this.swingTicks = 0; }
	public float func_70678_g(float partial) { return this.isSwinging ? (this.swingTicks + partial) / 6.0F : 0.0F; }

	public void func_70656_aK()
	{
		for (int i = 0; i < 20; i++) this.field_70170_p.func_72869_a("explode", this.field_70165_t + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * this.field_70130_N, this.field_70146_Z.nextGaussian() * 0.02D, this.field_70146_Z.nextGaussian() * 0.02D, this.field_70146_Z.nextGaussian() * 0.02D);
	}

	/** Tick: the entity base, then the living update; death once health is gone. */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70128_L) return;
		if (this.field_70146_Z.nextInt(1000) < this.livingSoundTime++)
		{
			this.livingSoundTime = -this.func_70627_aG();
			this.playSound(this.func_70639_aQ());
		}
		this.func_70636_d();
		if (this.hurtTime > 0) this.hurtTime--;
		if (this.field_70724_aR > 0) this.field_70724_aR--;
		if (this.field_70734_aK <= 0)
		{
			this.handleDeath(this.lastDamageSource != null ? this.lastDamageSource : DamageSource.field_76377_j);
			// Removed at once here, while the host plays a 20-tick death animation first.
			this.func_70106_y();
		}
		this.field_70760_ar = this.field_70761_aq;
		this.field_70761_aq = this.field_70177_z;
	}

	/**
	 * Living update: jump, AI (task lists and helpers when func_70650_aV(), else func_70626_be()),
	 * potion ticks, arm swing, then the movement.
	 */
	public void func_70636_d()
	{
		if (this.field_70703_bu && this.field_70122_E) { this.field_70181_x = 0.42D; this.field_70122_E = false; }
		if (this.func_70650_aV())
		{
			this.field_70715_bh.update();
			this.field_70714_bg.update();
			this.navigator.update();
			// The look helper and senses cache are not updated here, unlike the host, which also
			// runs a move helper.
			this.jumpHelper.update();
		}
		else
		{
			this.func_70626_be();
		}
		this.updatePotionEffects();
		this.func_82168_bl();
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
	}

	/** Old-style AI: looks around now and then. */
	protected void func_70626_be()
	{
		this.field_70702_br = this.field_70701_bs = 0.0F;
		this.field_70703_bu = false;
		if (this.field_70146_Z.nextFloat() < 0.05F) this.field_70177_z += (this.field_70146_Z.nextFloat() - 0.5F) * 40.0F;
	}

	private void playSound(String sound) { if (sound != null) this.func_85030_a(sound, this.func_70599_aP(), 1.0F); }

	private void updatePotionEffects()
	{
		for (PotionEffect effect : new ArrayList<PotionEffect>(this.activePotions.values()))
			if (!effect.tick()) this.activePotions.remove(effect.getPotionID());
	}

	/**
	 * Moves with the given strafe/forward input along the facing, then applies the motion: position
	 * changes by the motion unless a solid block is in the way, gravity and friction follow. A riding
	 * entity does not move by itself (its mount carries it).
	 */
	public void func_70612_e(float strafe, float forward)
	{
		if (this.field_70154_o != null) { this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D; return; }
		float input = strafe * strafe + forward * forward;
		if (input > 1.0E-4F)
		{
			float factor = (this.field_70122_E ? 0.1F : this.field_70747_aH) / Math.max(1.0F, MathHelper.func_76129_c(input));
			float s = MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F);
			float c = MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F);
			this.field_70159_w += (strafe * c - forward * s) * factor;
			this.field_70179_y += (forward * c + strafe * s) * factor;
		}
		this.move(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
		// Ground friction is fixed at 0.6 × 0.91 here, while the host uses the slipperiness of the
		// block below and adds water and lava drag.
		double friction = this.field_70122_E ? 0.546D : 0.91D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
	}

	/** Host-internal: moves by (dx, dy, dz), axis by axis, stopping at solid blocks; sets ground flags. */
	public void move(double dx, double dy, double dz)
	{
		// No stepping up half-blocks here, while the host climbs by the step height, so a walking
		// mob stops at any block.
		boolean wasOnGround = this.field_70122_E;
		if (dy != 0.0D && !this.blockedAt(this.field_70165_t, this.field_70163_u + dy, this.field_70161_v)) this.field_70163_u += dy;
		else if (dy != 0.0D)
		{
			// Stopped by a block: falling lands on its top, rising stops where it is.
			double landY = Math.floor(this.field_70163_u - this.field_70129_M + dy) + 1.0D + this.field_70129_M;
			if (dy < 0.0D && landY <= this.field_70163_u && !this.blockedAt(this.field_70165_t, landY, this.field_70161_v)) this.field_70163_u = landY;
			this.field_70181_x = 0.0D;
		}
		this.field_70122_E = dy <= 0.0D && this.blockedAt(this.field_70165_t, this.field_70163_u - 0.01D, this.field_70161_v);
		boolean blockedX = dx != 0.0D && this.blockedAt(this.field_70165_t + dx, this.field_70163_u, this.field_70161_v);
		if (!blockedX) this.field_70165_t += dx; else this.field_70159_w = 0.0D;
		boolean blockedZ = dz != 0.0D && this.blockedAt(this.field_70165_t, this.field_70163_u, this.field_70161_v + dz);
		if (!blockedZ) this.field_70161_v += dz; else this.field_70179_y = 0.0D;
		this.field_70123_F = blockedX || blockedZ;
		// Nothing here overrides the landing hook, so falls hurt no living entity, unlike the
		// host.
		if (this.field_70122_E && !wasOnGround && this.field_70143_R > 0.0F) { this.func_70069_a(this.field_70143_R); this.field_70143_R = 0.0F; }
		else if (!this.field_70122_E && dy < 0.0D) this.field_70143_R -= (float) dy;
		this.updateBox();
	}

	/** Host-internal: whether the entity's box at (x, y, z) would overlap a solid block. */
	public boolean blockedAt(double x, double y, double z)
	{
		if (this.field_70170_p == null) return false;
		double hw = this.field_70130_N / 2.0D, minY = y - this.field_70129_M;
		int x0 = MathHelper.func_76128_c(x - hw), x1 = MathHelper.func_76128_c(x + hw - 1.0E-3D);
		int y0 = MathHelper.func_76128_c(minY), y1 = MathHelper.func_76128_c(minY + this.field_70131_O - 1.0E-3D);
		int z0 = MathHelper.func_76128_c(z - hw), z1 = MathHelper.func_76128_c(z + hw - 1.0E-3D);
		for (int i = x0; i <= x1; i++) for (int j = y0; j <= y1; j++) for (int k = z0; k <= z1; k++)
		{
			if (this.field_70170_p.func_72798_a(i, j, k) == 0) continue;
			Material m = this.field_70170_p.func_72803_f(i, j, k);
			if (m != null && m.func_76230_c()) return true;
		}
		return false;
	}

	/**
	 * Health only, while the host also saves effects, equipment and timers.
	 */
	protected void func_70014_b(NBTTagCompound nbt) { nbt.func_74777_a("Health", (short) this.field_70734_aK); }
	protected void func_70037_a(NBTTagCompound nbt) { if (nbt.func_74764_b("Health")) this.field_70734_aK = nbt.func_74765_d("Health"); }
}
