// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.enchantment;

/**
 * Enchantment constants, each kept in byId at its id.
 */
public class Enchantment
{
	/** Host-internal: enchantments by id. */
	public static final Enchantment[] byId = new Enchantment[256];

	public static final Enchantment field_77332_c = new Enchantment(0, "protection");
	public static final Enchantment field_77329_d = new Enchantment(1, "fireProtection");
	public static final Enchantment field_77330_e = new Enchantment(2, "featherFalling");
	public static final Enchantment field_77327_f = new Enchantment(3, "blastProtection");
	public static final Enchantment field_77328_g = new Enchantment(4, "projectileProtection");
	public static final Enchantment field_77340_h = new Enchantment(5, "respiration");
	public static final Enchantment field_77341_i = new Enchantment(6, "waterWorker");
	public static final Enchantment field_92091_k = new EnchantmentThorns(7);
	public static final Enchantment field_77338_j = new Enchantment(16, "sharpness");
	public static final Enchantment field_77339_k = new Enchantment(17, "smite");
	public static final Enchantment field_77336_l = new Enchantment(18, "baneOfArthropods");
	public static final Enchantment field_77337_m = new Enchantment(19, "knockback");
	public static final Enchantment field_77334_n = new Enchantment(20, "fireAspect");
	public static final Enchantment field_77345_t = new Enchantment(48, "arrowDamage");
	public static final Enchantment field_77344_u = new Enchantment(49, "arrowKnockback");
	public static final Enchantment field_77343_v = new Enchantment(50, "arrowFire");

	public final int field_77352_x;
	/** Host-internal. */
	public final String name;

	/**
	 * A reused id silently replaces the earlier byId entry here; the game's class throws on a
	 * duplicate id.
	 */
	protected Enchantment(int id, String name)
	{
		this.field_77352_x = id;
		this.name = name;
		byId[id] = this;
	}
}
