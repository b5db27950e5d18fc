// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiFunction;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

/**
 * A world: blocks (id + meta) in 16x16x256 columns made on first write over a flat terrain
 * (bedrock 0, stone 1-59, dirt 60-62, grass 63, so func_72825_h is 64), tile entities by cell,
 * a list of loaded entities, a biome per chunk. Sounds, particles and effects are not played.
 */
public class World
{
	public boolean field_72995_K;
	public Random field_73012_v;
	public List field_72996_f = new ArrayList();
	public WorldProvider field_73011_w = new WorldProvider();
	public int field_73013_u = 2;
	/** Host-internal: ticks run so far (time of day = time % 24000; 0 to 11999 is day). */
	public long time;

	private final long seed;
	private final Map<Long, char[]> columns = new HashMap<Long, char[]>();
	private final Map<Long, TileEntity> tileEntities = new LinkedHashMap<Long, TileEntity>();
	private final WorldInfo info = new WorldInfo();
	private final Vec3Pool vecPool = new Vec3Pool();
	private ChunkCoordinates spawn = new ChunkCoordinates(0, 64, 0);
	private BiFunction<Integer, Integer, BiomeGenBase> biomeChooser = this::seededBiome;
	/** Host-internal: false before any block access gives an empty (all air) world. */
	public boolean flatTerrain = true;

	public World(long seed, boolean isRemote) { this.seed = seed; field_72995_K = isRemote; field_73012_v = new Random(seed); }

	// ---- host-internal ----
	/** Chooses the biome of each chunk (chunk x, chunk z); by default drawn from the seed among the surface biomes (ids 0-22 but Hell and Sky). */
	public void setBiomeChooser(BiFunction<Integer, Integer, BiomeGenBase> chooser) { biomeChooser = chooser; }
	public Collection<TileEntity> getTileEntities() { return tileEntities.values(); }
	/** The flat terrain's block id at height y. */
	public int terrainId(int y) { return !flatTerrain || y < 0 || y > 63 ? 0 : y == 0 ? 7 : y < 60 ? 1 : y < 63 ? 3 : 2; }
	/** True when id is what the flat terrain has at height y (so the cell shows no change). */
	public boolean isTerrain(int x, int y, int z, int id) { return id == terrainId(y); }
	private BiomeGenBase seededBiome(int cx, int cz)
	{
		int n = new Random(seed ^ cx * 341873128712L ^ cz * 132897987541L).nextInt(21);
		return BiomeGenBase.field_76773_a[n < 8 ? n : n + 2];
	}

	/** One world tick: every loaded entity, then removal of dead ones, then every tile entity; time advances. */
	public void tick()
	{
		for (Object o : new ArrayList(field_72996_f)) if (!((Entity) o).field_70128_L) ((Entity) o).func_70071_h_();
		field_72996_f.removeIf(o -> ((Entity) o).field_70128_L);
		for (Map.Entry<Long, TileEntity> e : new ArrayList<Map.Entry<Long, TileEntity>>(tileEntities.entrySet()))
			if (tileEntities.get(e.getKey()) == e.getValue()) e.getValue().func_70316_g();
		time++;
	}

	// ---- blocks ----
	private static long cellKey(int x, int y, int z) { return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF); }
	private char[] column(int x, int z, boolean create)
	{
		long k = ((long) (x >> 4) << 32) ^ ((z >> 4) & 0xFFFFFFFFL);
		char[] c = columns.get(k);
		if (c == null && create)
		{
			columns.put(k, c = new char[16 * 16 * 256]);
			for (int y = 0; y < 256; y++) java.util.Arrays.fill(c, y << 8, (y + 1) << 8, (char) (terrainId(y) << 4));
		}
		return c;
	}
	private int cell(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return 0;
		char[] c = column(x, z, false);
		return c == null ? terrainId(y) << 4 : c[y << 8 | (z & 15) << 4 | (x & 15)];
	}
	private Block block(int x, int y, int z) { return Block.field_71973_m[func_72798_a(x, y, z)]; }

	public int func_72798_a(int x, int y, int z) { return cell(x, y, z) >> 4; }
	public int func_72805_g(int x, int y, int z) { return cell(x, y, z) & 15; }
	public boolean func_72799_c(int x, int y, int z) { return func_72798_a(x, y, z) == 0; }
	/**
	 * In the host this also needs the chunk to be loaded; here any x and z counts once y is in
	 * range.
	 */
	public boolean func_72899_e(int x, int y, int z) { return y >= 0 && y < 256; }
	public Material func_72803_f(int x, int y, int z) { Block b = block(x, y, z); return b == null ? Material.field_76249_a : b.field_72018_cp; }
	public boolean func_72797_t(int x, int y, int z) { Block b = block(x, y, z); return b != null && b.field_72018_cp.func_76220_a() && b.func_71886_c(); }
	public boolean func_72809_s(int x, int y, int z) { Block b = block(x, y, z); return b != null && b.field_72018_cp.func_76220_a() && b.func_71926_d(); }
	public boolean func_94575_c(int x, int y, int z, int id) { return func_72832_d(x, y, z, id, 0, 3); }

	/** Sets id and meta; a changed id drops the old tile entity and makes the new block's one. False when nothing changed. */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flag)
	{
		if (y < 0 || y >= 256) return false;
		id &= 4095;
		int old = cell(x, y, z), now = id << 4 | (meta & 15);
		if (old == now) return false;
		column(x, z, true)[y << 8 | (z & 15) << 4 | (x & 15)] = (char) now;
		if (old >> 4 != id)
		{
			tileEntities.remove(cellKey(x, y, z));
			Block b = Block.field_71973_m[id];
			if (b != null && b.hasTileEntity(meta)) { TileEntity te = b.createTileEntity(this, meta); if (te != null) func_72837_a(x, y, z, te); }
		}
		return true;
	}

	/**
	 * The flag is ignored here too, and unlike the host no block is notified.
	 */
	public boolean func_72921_c(int x, int y, int z, int meta, int flag)
	{
		if (y < 0 || y >= 256) return false;
		column(x, z, true)[y << 8 | (z & 15) << 4 | (x & 15)] = (char) (func_72798_a(x, y, z) << 4 | (meta & 15));
		return true;
	}

	/** y just above the highest non-air block of the column (0 for an empty column). */
	public int func_72825_h(int x, int z)
	{
		for (int y = 255; y >= 0; y--) if (func_72798_a(x, y, z) != 0) return y + 1;
		return 0;
	}
	public boolean func_72937_j(int x, int y, int z) { return y >= func_72825_h(x, z); }

	/** The cell's tile entity; a tile-entity block without one gets it made here. */
	public TileEntity func_72796_p(int x, int y, int z)
	{
		TileEntity te = tileEntities.get(cellKey(x, y, z));
		Block b = block(x, y, z);
		int meta = func_72805_g(x, y, z);
		if (te == null && b != null && b.hasTileEntity(meta)) { te = b.createTileEntity(this, meta); if (te != null) func_72837_a(x, y, z, te); }
		return te;
	}
	public void func_72837_a(int x, int y, int z, TileEntity te) { te.field_70331_k = this; te.field_70329_l = x; te.field_70330_m = y; te.field_70327_n = z; tileEntities.put(cellKey(x, y, z), te); }

	/** Boxes of the movement-blocking blocks that the box touches. */
	public List func_72945_a(Entity e, AxisAlignedBB box)
	{
		List out = new ArrayList();
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.floor(box.field_72336_d + 1.0D); x++)
			for (int z = (int) Math.floor(box.field_72339_c); z < Math.floor(box.field_72334_f + 1.0D); z++)
				for (int y = (int) Math.floor(box.field_72338_b) - 1; y < Math.floor(box.field_72337_e + 1.0D); y++)
				{
					AxisAlignedBB cell = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
					if (func_72803_f(x, y, z).func_76230_c() && cell.func_72326_a(box)) out.add(cell);
				}
		return out;
	}
	/** True when a block with a liquid material is inside the box. */
	public boolean func_72953_d(AxisAlignedBB box)
	{
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.floor(box.field_72336_d + 1.0D); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.floor(box.field_72337_e + 1.0D); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.floor(box.field_72334_f + 1.0D); z++)
					if (func_72803_f(x, y, z).func_76224_d()) return true;
		return false;
	}

	public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) { return func_72831_a(start, end, false, false); }

	/**
	 * Walks the cells on the segment start..end (at most 200 steps) and returns the first hit block:
	 * liquids only with stopOnLiquid, non-blocking materials (plants, web...) not with skipNoBox.
	 */
	public MovingObjectPosition func_72831_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean skipNoBox)
	{
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c }, d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		int[] b = new int[3], last = new int[3], step = new int[3];
		double[] tMax = new double[3], tDelta = new double[3];
		int dominant = 0;
		for (int a = 0; a < 3; a++)
		{
			b[a] = (int) Math.floor(s[a]);
			last[a] = (int) Math.floor(s[a] + d[a]);
			step[a] = d[a] > 0 ? 1 : d[a] < 0 ? -1 : 0;
			tDelta[a] = step[a] == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(d[a]);
			tMax[a] = step[a] == 0 ? Double.MAX_VALUE : (step[a] > 0 ? b[a] + 1 - s[a] : s[a] - b[a]) * tDelta[a];
			if (Math.abs(d[a]) > Math.abs(d[dominant])) dominant = a;
		}
		int[][] entered = { { 5, 4 }, { 1, 0 }, { 3, 2 } }; // per axis: side hit when moving -, +
		int side = entered[dominant][step[dominant] > 0 ? 1 : 0];
		double t = 0.0D;
		for (int i = 0; i <= 200; i++)
		{
			if (stopsRay(b[0], b[1], b[2], stopOnLiquid, skipNoBox)) return new MovingObjectPosition(b[0], b[1], b[2], side, new Vec3(s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t));
			if (b[0] == last[0] && b[1] == last[1] && b[2] == last[2]) break;
			int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
			if (tMax[a] > 1.0D) break;
			t = tMax[a];
			b[a] += step[a];
			tMax[a] += tDelta[a];
			side = entered[a][step[a] > 0 ? 1 : 0];
		}
		return null;
	}
	private boolean stopsRay(int x, int y, int z, boolean stopOnLiquid, boolean skipNoBox)
	{
		if (func_72798_a(x, y, z) == 0) return false;
		Material m = func_72803_f(x, y, z);
		if (m.func_76224_d()) return stopOnLiquid;
		return !skipNoBox || m.func_76230_c();
	}

	// ---- entities ----
	public boolean func_72838_d(Entity e) { if (!field_72996_f.contains(e)) field_72996_f.add(e); return true; }
	public Entity func_73045_a(int id) { for (Object o : field_72996_f) if (((Entity) o).field_70157_k == id) return (Entity) o; return null; }
	/** Loaded entities other than except whose box meets the given box. */
	public List func_72839_b(Entity except, AxisAlignedBB box) { List out = new ArrayList(); for (Object o : field_72996_f) { Entity e = (Entity) o; if (e != except && e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) out.add(e); } return out; }
	/** Loaded entities of the class whose box meets the given box. */
	public List func_72872_a(Class c, AxisAlignedBB box) { List out = new ArrayList(); for (Object o : field_72996_f) { Entity e = (Entity) o; if (c.isInstance(e) && e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) out.add(e); } return out; }
	/** True when no living, not dead entity's box meets the box. */
	public boolean func_72855_b(AxisAlignedBB box) { for (Object o : field_72996_f) { Entity e = (Entity) o; if (e instanceof EntityLiving && !e.field_70128_L && e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) return false; } return true; }
	/** Closest player within dist of the point (any distance when dist < 0). */
	public EntityPlayer func_72977_a(double x, double y, double z, double dist) { return closestPlayer(x, y, z, dist, false); }
	public EntityPlayer func_72890_a(Entity e, double dist) { return func_72977_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, dist); }
	/** As func_72890_a, skipping players in creative mode. */
	public EntityPlayer func_72856_b(Entity e, double dist) { return closestPlayer(e.field_70165_t, e.field_70163_u, e.field_70161_v, dist, true); }
	private EntityPlayer closestPlayer(double x, double y, double z, double dist, boolean skipCreative)
	{
		EntityPlayer best = null;
		double bestSq = -1.0D;
		for (Object o : field_72996_f)
		{
			if (!(o instanceof EntityPlayer) || (skipCreative && ((EntityPlayer) o).field_71075_bZ.field_75098_d)) continue;
			double sq = ((EntityPlayer) o).func_70092_e(x, y, z);
			if ((dist < 0.0D || sq < dist * dist) && (best == null || sq < bestSq)) { best = (EntityPlayer) o; bestSq = sq; }
		}
		return best;
	}

	// ---- world properties ----
	public long func_72905_C() { return seed; }
	public WorldInfo func_72912_H() { return info; }
	/**
	 * One biome per 16x16 chunk here; the host keeps a biome for each column.
	 */
	public BiomeGenBase func_72807_a(int x, int z) { return biomeChooser.apply(x >> 4, z >> 4); }
	/**
	 * Fixed at (0, 64, 0) here; the host reads the spawn point from the world info.
	 */
	public ChunkCoordinates func_72861_E() { return spawn; }
	public Vec3Pool func_82732_R() { return vecPool; }
	/**
	 * The host judges daytime by sky light; this stub only splits every 24000 ticks in two halves.
	 */
	public boolean func_72935_r() { return time % 24000L < 12000L; }

	// ---- sounds, particles, effects: not played ----
	public void func_72869_a(String name, double x, double y, double z, double mx, double my, double mz) { }
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { }
	public void func_72956_a(Entity e, String sound, float volume, float pitch) { }
	public void func_72926_e(int type, int x, int y, int z, int data) { }
	public void func_72960_a(Entity e, byte state) { }
}
