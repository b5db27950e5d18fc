// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block.material;

/** What a block is made of: solid (func_76220_a), blocks movement (func_76230_c), liquid (func_76224_d). */
public class Material
{
	public static final Material field_76249_a = new Material("air", false, false);
	public static final Material field_76247_b = new Material("grass", true, false);
	public static final Material field_76248_c = new Material("ground", true, false);
	public static final Material field_76245_d = new Material("wood", true, false);
	public static final Material field_76246_e = new Material("rock", true, false);
	public static final Material field_76243_f = new Material("iron", true, false);
	public static final Material field_82717_g = new Material("anvil", true, false);
	public static final Material field_76244_g = new Material("water", false, true);
	public static final Material field_76256_h = new Material("lava", false, true);
	public static final Material field_76254_j = new Material("plants", false, false);
	public static final Material field_76255_k = new Material("vine", false, false);
	public static final Material field_76250_n = new Material("fire", false, false);
	public static final Material field_76238_C = new Material("other", true, false); // used by the capsule and exporter blocks
	public static final Material field_76232_D = new Material("web", false, false);

	/** Host-internal: a name for printing. */
	public final String name;
	private final boolean solid, liquid;

	/**
	 * Only solid and liquid are kept; real materials also carry burning, replaceable and
	 * tool-required flags.
	 */
	public Material(String name, boolean solid, boolean liquid) { this.name = name; this.solid = solid; this.liquid = liquid; }
	public boolean func_76220_a() { return solid; }
	public boolean func_76230_c() { return solid; }
	public boolean func_76224_d() { return liquid; }
	public String toString() { return name; }
}
