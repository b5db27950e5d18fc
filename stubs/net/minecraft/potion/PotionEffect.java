// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.potion;

/** An active effect: potion id, remaining ticks and amplifier; ticked down by the entity that has it. */
public class PotionEffect
{
	private final int potionID;
	private int duration;
	private int amplifier;

	public PotionEffect(int id, int duration, int amplifier) { this.potionID = id; this.duration = duration; this.amplifier = amplifier; }

	/** Host-internal: a copy. */
	public PotionEffect(PotionEffect other) { this(other.potionID, other.duration, other.amplifier); }

	public int func_76458_c() { return this.amplifier; }

	/** Host-internal accessors. */
	public int getPotionID() { return this.potionID; }
	public int getDuration() { return this.duration; }

	/** Host-internal: a stronger effect replaces this one; an equal one extends it. */
	public void combine(PotionEffect other)
	{
		if (other.amplifier > this.amplifier) { this.amplifier = other.amplifier; this.duration = other.duration; }
		else if (other.amplifier == this.amplifier && other.duration > this.duration) this.duration = other.duration;
	}

	/** Host-internal: one tick; false once the effect has run out. */
	public boolean tick() { return --this.duration > 0; }
}
