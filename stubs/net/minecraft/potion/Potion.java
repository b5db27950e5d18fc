// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.potion;

/** Potion kinds by id (field_76415_H); the stand-in keeps only the kinds the mod names. */
public class Potion
{
	/** Host-internal: kinds by id. */
	public static final Potion[] potionTypes = new Potion[32];

	public static final Potion field_76424_c = new Potion(1);
	public static final Potion field_76421_d = new Potion(2);
	public static final Potion field_76420_g = new Potion(5);
	public static final Potion field_76431_k = new Potion(9);
	public static final Potion field_76428_l = new Potion(10);
	public static final Potion field_76429_m = new Potion(11);
	public static final Potion field_76441_p = new Potion(14);
	public static final Potion field_76440_q = new Potion(15);
	public static final Potion field_76437_t = new Potion(18);
	public static final Potion field_76436_u = new Potion(19);

	public final int field_76415_H;

	/**
	 * No duplicate-id check; Minecraft throws on a reused id.
	 */
	protected Potion(int id) { this.field_76415_H = id; potionTypes[id] = this; }
}
