// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/** A block type; the constructor puts it into field_71973_m at its id (field_71990_ca). */
public class Block
{
	public static final Block[] field_71973_m = new Block[4096];

	// The vanilla blocks the mod names, at their vanilla ids.
	public static final Block field_71981_t = new Block(1, Material.field_76246_e).func_71864_b("stone");
	/**
	 * Unlike the game, where most of these (grass, doors, torches, levers, beds and more) are
	 * their own Block subclasses, this stub makes them plain Block objects, so they share its
	 * default drops, icons and behaviour.
	 */
	public static final Block field_71980_u = new Block(2, Material.field_76247_b).func_71864_b("grass");
	public static final Block field_71979_v = new Block(3, Material.field_76248_c).func_71864_b("dirt");
	public static final Block field_71978_w = new Block(4, Material.field_76246_e).func_71864_b("stonebrick");
	public static final Block field_71988_x = new Block(5, Material.field_76245_d).func_71864_b("wood");
	public static final Block field_71986_z = new Block(7, Material.field_76246_e).func_71864_b("bedrock");
	public static final Block field_71951_J = new Block(17, Material.field_76245_d).func_71864_b("log");
	public static final Block field_71952_K = new Block(18, Material.field_76247_b).func_71864_b("leaves");
	public static final Block field_71946_M = new BlockGlass(20, Material.field_76243_f, false).func_71864_b("glass");
	public static final Block field_71958_P = new BlockDispenser(23).func_71864_b("dispenser");
	public static final Block field_71957_Q = new Block(24, Material.field_76246_e).func_71864_b("sandStone");
	public static final Block field_71959_S = new Block(26, Material.field_76245_d).func_71864_b("bed");
	public static final Block field_71955_W = new Block(30, Material.field_76232_D).func_71864_b("web");
	public static final Block field_71963_Z = new Block(33, Material.field_76246_e).func_71864_b("pistonBase");
	public static final Block field_72081_al = new Block(45, Material.field_76246_e).func_71864_b("brick");
	public static final Block field_72089_ap = new Block(49, Material.field_76246_e).func_71864_b("obsidian");
	public static final Block field_72069_aq = new Block(50, Material.field_76254_j).func_71864_b("torch");
	public static final Block field_72065_as = new BlockMobSpawner(52).func_71864_b("mobSpawner");
	public static final Block field_72077_au = new BlockChest(54).func_71864_b("chest");
	public static final Block field_72075_av = new Block(55, Material.field_76254_j).func_71864_b("redstoneDust");
	public static final Block field_72071_ax = new Block(57, Material.field_76243_f).func_71864_b("blockDiamond");
	public static final Block field_72051_aB = new BlockFurnace(61).func_71864_b("furnace");
	public static final Block field_72052_aC = new BlockFurnace(62).func_71864_b("furnaceLit");
	public static final Block field_72054_aE = new Block(64, Material.field_76245_d).func_71864_b("doorWood");
	public static final Block field_72055_aF = new Block(65, Material.field_76254_j).func_71864_b("ladder");
	public static final Block field_72043_aJ = new Block(69, Material.field_76254_j).func_71864_b("lever");
	public static final Block field_72045_aL = new Block(71, Material.field_76243_f).func_71864_b("doorIron");
	public static final Block field_72049_aP = new Block(75, Material.field_76254_j).func_71864_b("notGate");
	public static final Block field_72035_aQ = new Block(76, Material.field_76254_j).func_71864_b("notGateLit");
	public static final Block field_72034_aR = new Block(77, Material.field_76254_j).func_71864_b("button");
	public static final Block field_72031_aZ = new Block(85, Material.field_76245_d).func_71864_b("fence");
	public static final Block field_72012_bb = new Block(87, Material.field_76246_e).func_71864_b("hellrock");
	public static final Block field_72007_bm = new Block(98, Material.field_76246_e).func_71864_b("stonebricksmooth");
	public static final Block field_72003_bq = new Block(102, Material.field_76243_f).func_71864_b("thinGlass");
	public static final Block field_72033_bA = new Block(112, Material.field_76246_e).func_71864_b("netherBrick");
	public static final Block field_72098_bB = new Block(113, Material.field_76246_e).func_71864_b("netherFence");
	public static final Block field_72078_bL = new Block(123, Material.field_76243_f).func_71864_b("redstoneLight");
	public static final Block field_82515_ce = new Block(139, Material.field_76246_e).func_71864_b("cobbleWall");
	public static final Block field_82511_ci = new Block(143, Material.field_76254_j).func_71864_b("buttonWood");

	public final int field_71990_ca;
	public final Material field_72018_cp;
	public Icon field_94336_cN;
	/** Host-internal: the name func_71864_b stored. */
	public String name;

	public Block(int id, Material material)
	{
		if (field_71973_m[id] != null) throw new IllegalArgumentException("Block id " + id + " already taken by " + field_71973_m[id]);
		field_71990_ca = id;
		field_72018_cp = material;
		field_71973_m[id] = this;
	}

	/**
	 * Hardness, resistance and the creative tab are ignored here, while the game's setters store
	 * them; only the name from func_71864_b is kept.
	 */
	public Block func_71848_c(float v) { return this; }
	public Block func_71894_b(float v) { return this; }
	public Block func_71864_b(String v) { name = v; return this; }
	public Block func_71849_a(CreativeTabs tab) { return this; }
	public Icon func_71858_a(int side, int meta) { return field_94336_cN; }
	public void func_94332_a(IconRegister reg) { field_94336_cN = reg.func_94245_a(name); }
	@SuppressWarnings("unchecked")
	public void func_71879_a(int id, CreativeTabs tab, List list) { list.add(new ItemStack(id, 1, 0)); }
	/** Dropped id, count and damage. */
	public int func_71885_a(int meta, Random rand, int fortune) { return field_71990_ca; }
	public int func_71925_a(Random rand) { return 1; }
	public int func_71899_b(int meta) { return 0; }
	public int func_71857_b() { return 0; }
	public boolean func_71886_c() { return true; }
	public boolean func_71926_d() { return true; }
	public void func_71921_a(World world, int x, int y, int z, EntityPlayer player) { }
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }
	public boolean hasTileEntity(int meta) { return this instanceof BlockContainer; }
	public TileEntity createTileEntity(World world, int meta) { return this instanceof BlockContainer ? ((BlockContainer) this).func_72274_a(world) : null; }

	/** Drops this block's items at the cell as EntityItems (server side only). */
	public void func_71897_c(World world, int x, int y, int z, int meta, int fortune)
	{
		// Unlike the game, the doTileDrops rule is not checked, and each item spawns at the exact
		// cell centre rather than at a random offset within the cell.
		if (world.field_72995_K) return;
		for (int n = func_71925_a(world.field_73012_v); n > 0; n--)
		{
			int id = func_71885_a(meta, world.field_73012_v, fortune);
			if (id > 0) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(id, 1, func_71899_b(meta))));
		}
	}

	/**
	 * The game's Block does not override toString; this id-and-name form belongs only to the stub.
	 */
	public String toString() { return getClass().getSimpleName() + "(" + field_71990_ca + " " + name + ")"; }
}
