/*
 * Builds dungeon structures into a World from three kinds of templates: int grids, float grids
 * whose two decimal digits carry metadata, and NBT compounds read from files under the Building
 * directory. Each fillMap walks its template cell by cell. Plain blocks are placed at once, chest
 * and spawner cells become filled chests and spawners, and ids listed in addSpecialBlock go into
 * the specialBlocks queue, which copySpecialBlocks places after the walk. The NBT path also holds
 * back ids rejected by checkIfPlacedOnFirstPass and places them in a second walk through recopy,
 * then spawns the stored entities offset by the origin. Chest contents come from the tables in
 * BetterDungeons.config plus fixed bonus rolls.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.EntityBull;
import chocolate.mods.BD.EntityGiant;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.builder.configurable.BuilderDungeon;
import chocolate.mods.BD.builder.configurable.BuilderIceCave;
import chocolate.mods.BD.builder.configurable.BuilderJungleCave;
import chocolate.mods.BD.builder.configurable.BuilderNether;
import chocolate.mods.BD.builder.configurable.BuilderStronghold;
import chocolate.mods.BD.builder.configurable.BuilderVolcano;
import chocolate.mods.BD.mobs.EntitySecretBoss;
import chocolate.mods.BD.mobs.EntitySpiderBoss;
import chocolate.mods.BD.mobs.EntityWalkerBoss;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

/**
 * Instance state is the world given at construction and the specialBlocks queue. The queue is
 * replaced by each float-grid fillMap and by recopy, so a fill must finish before another starts
 * on the same instance.
 */
public class BuilderHelper {

	/**
	 * Queue of BlockData entries waiting for copySpecialBlocks. It is null until a float-grid
	 * fillMap or recopy creates it, so addSpecialBlock, which addCustomBlock also reaches for id
	 * 303, needs one of those to have run first.
	 */
	ArrayList specialBlocks;

	private static final int spawnerID = 0;
	private static final boolean classicSpawn = false;
	/**
	 * World given at construction; every method here that takes a World parameter acts on that
	 * parameter, which shadows this field.
	 */
	public World world;

	public BuilderHelper(World world) {
		this.world = world;
	}

	/**
	 * Dispatches type 0 to 8 to one builder each, passing the same random and coordinates; any
	 * other type builds nothing. The checks are separate ifs, but each type value matches only one
	 * of them.
	 */
	public void GenerateStructure(World world, Random random, int i, int j, int k, int type) {

		// Nothing is built when world.field_72995_K is true.
		if (world.field_72995_K)
			return;

		if (type == 0) {
			new BuilderJungleCave().generate(random, world, i, j, k);
		}
		if (type == 1) {
			new BuilderVolcano().generate(random, world, i, j, k);
		}
		if (type == 2) {
			new BuilderStronghold().generate(random, world, i, j, k);
		}
		if (type == 3) {// nether
			// The nether builder gets the origin moved back 50 on x and z, and the ice cave at
			// type 6 does the same; every other type uses i, j, k as given.
			new BuilderNether().generate(random, world, i - 50, j, k - 50);
		}
		if (type == 4) {// dungeon
			new BuilderDungeon().generate(random, world, i, j, k);
		}
		if (type == 5) {

			new BuilderCastle().generate(random, world, i, j, k);
		}
		if (type == 6) {
			new BuilderIceCave().generate(random, world, i - 50, j, k - 50);
		}
		if (type == 7) {
			new BuilderCastleSnow().generate(random, world, i, j, k);
		}
		if (type == 8) {
			new BuilderPirateShip().generate(random, world, i, j, k);
		}

	}

	/**
	 * Writes an int grid indexed [x][y][z] at the origin, with y as the outermost loop. Cells of
	 * -1 are left alone, and so are positions that already hold the chest block field_72077_au.
	 * The chest id becomes a filled chest through addChest, the spawner id becomes a random
	 * spawner, 1 is the wall marker, and any other value is placed as a block id with metadata 0.
	 */
	public void fillMap(World world, Random random, int[][][] fullMap, int originX, int originY, int originZ, int wallBlock) {
		// Sizes come from fullMap.length, fullMap[0] and fullMap[0][0], so the grid must be
		// rectangular; a shorter row throws and a longer one is only partly read.
		for (int y = 0; y < fullMap[0].length; y++) { // Y
			for (int x = 0; x < fullMap.length; x++) { // X
				for (int z = 0; z < fullMap[0][0].length; z++) { // Z
					int currentID = world.func_72798_a(originX + x, originY + y, originZ + z);

					// Checking currentID here keeps a chest that already stands in the world from
					// being overwritten by any template cell.
					if (fullMap[x][y][z] != -1 && currentID != Block.field_72077_au.field_71990_ca)
						if (fullMap[x][y][z] == Block.field_72077_au.field_71990_ca) {
							addChest(random, world, originX + x, originY + y, originZ + z);
						} else if (fullMap[x][y][z] == Block.field_72065_as.field_71990_ca) {

							addRandomSpawner(random, world, originX + x, originY + y, originZ + z);

						} else if (fullMap[x][y][z] == 1) {

							// With wallBlock -1, the wall marker only swaps field_71986_z for
							// field_71981_t where field_71986_z already stands; every other
							// existing block stays.
							if (wallBlock == -1) {
								if (world.func_72798_a(originX + x, originY + y, originZ + z) == Block.field_71986_z.field_71990_ca)
									world.func_72832_d(originX + x, originY + y, originZ + z, Block.field_71981_t.field_71990_ca, 0, 0);
							} else {
								world.func_72832_d(originX + x, originY + y, originZ + z, wallBlock, 0, 0);
							}

						} else {
							world.func_72832_d(originX + x, originY + y, originZ + z, fullMap[x][y][z], 0, 0);
						}
				}
			}
		}
	}

	/**
	 * This function generate a full structure in the given map array
	 * 
	 * @param fullMap
	 *            , the 3D array with the map data
	 * @param originX
	 *            : Min X position
	 * @param originY
	 *            : Min Y position
	 * @param originZ
	 *            : Min Z position
	 * @param wallBlock
	 *            : The wall block id of this structure
	 */
	public void fillMap(World world, Random random, int[][][] fullMap, int originX, int originY, int originZ, int wallBlock, int mobSpawner) {
		for (int y = 0; y < fullMap[0].length; y++) { // Y
			for (int x = 0; x < fullMap.length; x++) { // X
				for (int z = 0; z < fullMap[0][0].length; z++) { // Z
					int currentID = world.func_72798_a(originX + x, originY + y, originZ + z);

					if (fullMap[x][y][z] != -1 && currentID != Block.field_72077_au.field_71990_ca)
						if (fullMap[x][y][z] == Block.field_72077_au.field_71990_ca) {

							// Chest cells are split by a roll of 0 to 9. Rolls 0 to 2 (30%) give
							// an ordinary addChest; 3–4, 5–6 and 7–8 (20% each) give custom chest
							// kinds 1, 2 and 3; a roll of 9 (10%) gives kind 0. In addCustomBlock
							// these kinds are treasure, food, mineral and weapon chests.
							int miniRand = random.nextInt(10);
							if (miniRand < 3) {
								addChest(random, world, originX + x, originY + y, originZ + z);
							} else if (miniRand < 5) {
								addCustomBlock(originX + x, originY + y, originZ + z, 301, 1, world, mobSpawner);
							} else if (miniRand < 7) {
								addCustomBlock(originX + x, originY + y, originZ + z, 301, 2, world, mobSpawner);
							} else if (miniRand < 9) {
								addCustomBlock(originX + x, originY + y, originZ + z, 301, 3, world, mobSpawner);
							} else {
								addCustomBlock(originX + x, originY + y, originZ + z, 301, 0, world, mobSpawner);
							}

						} else if (fullMap[x][y][z] == Block.field_72065_as.field_71990_ca) {

							// Spawner cells use addSpawner, so mobSpawner values 0, 5 and 6 choose
							// named mobs and any other value picks at random.
							addSpawner(random, world, x + originX, y + originY, z + originZ, mobSpawner);

						} else if (fullMap[x][y][z] == Block.field_72054_aE.field_71990_ca) {
							// Facing is 1 when the template cell just past this one on z is 0, and
							// 0 otherwise. This reads z + 1, so a door cell must not sit on the
							// last z layer.
							int doorFacing = (fullMap[x][y][z + 1] == 0 ? 1 : 0);

							// One roll in 100 swaps the door block for field_72045_aL.
							ItemDoor.func_77869_a(world, x + originX, y + originY, z + originZ, doorFacing, (random.nextInt(100) != 0 ? Block.field_72054_aE : Block.field_72045_aL));
						} else if (fullMap[x][y][z] == 1) {
							// Unlike the other int fillMap, wallBlock -1 leaves wall cells
							// untouched here.
							if (wallBlock != -1)
								world.func_72832_d(originX + x, originY + y, originZ + z, wallBlock, 0, 2);
						} else if (fullMap[x][y][z] == 300) {
							// 300 cells always get a custom spawner with mob 7 and metadata 1; the
							// mobSpawner argument is not used for them.
							addCustomBlock(originX + x, originY + y, originZ + z, 300, 1, world, 7);
						} else if (fullMap[x][y][z] == 302) {
							// 302 cells always spawn the kind-2 entity, an EntityGiant, and the
							// cell is cleared.
							addCustomBlock(originX + x, originY + y, originZ + z, 302, 2, world, 0);
						} else {
							// Plain ids are written with flag 2 here, where the first int fillMap
							// uses 0.
							world.func_72832_d(originX + x, originY + y, originZ + z, fullMap[x][y][z], 0, 2);
						}
				}
			}
		}
	}

	/**
	 * Writes a float grid in which the integer part of each cell is the block id and the first two
	 * decimals are the metadata. Cells of -1, and positions that already hold the chest block, are
	 * skipped. Ids accepted by addSpecialBlock are queued and placed by copySpecialBlocks only
	 * after every other cell. Ids of 300 and above go to addCustomBlock with mobSpawner.
	 */
	public void fillMap(World world, Random random, float[][][] fullMap, int originX, int originY, int originZ, int mobSpawner) {
		// A fresh queue is made for each call; anything left from an earlier call is dropped.
		specialBlocks = new ArrayList();
		for (int y = 0; y < fullMap[0].length; y++) { // Y
			for (int x = 0; x < fullMap.length; x++) { // X
				for (int z = 0; z < fullMap[0][0].length; z++) { // Z
					int currentID = world.func_72798_a(originX + x, originY + y, originZ + z);

					if (currentID != Block.field_72077_au.field_71990_ca && fullMap[x][y][z] != -1) {

						// 53.03 as a float is about 53.02999878, which gives 5302.999878 - 5300 +
						// 0.01 = 3.0099, truncated to metadata 3. Without the 0.01 the same cell
						// would truncate to 2.
						int metadata = (int) ((fullMap[x][y][z] * 100.0) - (int) fullMap[x][y][z] * 100.0 + 0.01);
						currentID = (int) fullMap[x][y][z];
						// addSpecialBlock decides first; true means the cell is already queued and
						// is not placed in this branch.
						if (!addSpecialBlock(originX + x, originY + y, originZ + z, (int) fullMap[x][y][z], metadata)) {
							// If None of the spectials blocks
							if (fullMap[x][y][z] < 300) {

								// The float is compared to the spawner id directly, so only whole
								// values match, and a spawner cell that carries metadata falls to
								// the plain-block branch. The chest check casts first, so it
								// matches a chest cell with any metadata.
								if (fullMap[x][y][z] == Block.field_72065_as.field_71990_ca) {
									// Mob spawners
									addRandomSpawner(random, world, x + originX, y + originY, z + originZ);
								} else if ((int) fullMap[x][y][z] == Block.field_72077_au.field_71990_ca) {
									// Chest
									addChest(random, world, x + originX, y + originY, z + originZ);
								} else {
									world.func_72832_d(x + originX, y + originY, z + originZ, (int) fullMap[x][y][z], metadata, 0);
								}

							} else {// Custom Blocks
								// Of the ids from 300 up, only 300 to 303 do anything in
								// addCustomBlock; higher ids place nothing.
								addCustomBlock(x + originX, y + originY, z + originZ, (int) fullMap[x][y][z], metadata, world, mobSpawner);
							}
						} else {
							addCustomBlock(x + originX, y + originY, z + originZ, (int) fullMap[x][y][z], metadata, world, mobSpawner);
						}
					}
				}
			}
		}
		// Queued blocks go in only after the whole grid is written.
		copySpecialBlocks(world);
	}

	/**
	 * This function generate a full structure in the given map array with a  different mob spawner from default 
	 * @param fullMap : the 3D array with the map data
	 * @param originX : Min X position
	 * @param originY : Min Y position
	 * @param originZ : Min Z position
	 * @param mobSpawnerID: The mob spawner id
	 */
	public void fillMap(World world, Random random, float[][][] fullMap, int originX, int originY, int originZ, int mobSpawner,int mobSpawnerID) {
		// Works the same as the float fillMap above, except that whole-value spawner cells use
		// addSpawner with mobSpawnerID. mobSpawner still goes to the custom blocks.
		specialBlocks = new ArrayList();
		for (int y = 0; y < fullMap[0].length; y++) { // Y
			for (int x = 0; x < fullMap.length; x++) { // X
				for (int z = 0; z < fullMap[0][0].length; z++) { // Z
					int currentID = world.func_72798_a(originX + x, originY + y, originZ + z);

					if (currentID != Block.field_72077_au.field_71990_ca && fullMap[x][y][z] != -1) {

						int metadata = (int) ((fullMap[x][y][z] * 100.0) - (int) fullMap[x][y][z] * 100.0 + 0.01);
						if (!addSpecialBlock(originX + x, originY + y, originZ + z, (int) fullMap[x][y][z], metadata)) {
							
							// If None of the spectials blocks
							if (fullMap[x][y][z] < 300) {

								if (fullMap[x][y][z] == Block.field_72065_as.field_71990_ca) {
									// Mob spawners
									addSpawner(random, world, x + originX, y + originY, z + originZ,mobSpawnerID);
								} else if ((int) fullMap[x][y][z] == Block.field_72077_au.field_71990_ca) {
									// Chest
									addChest(random, world, x + originX, y + originY, z + originZ);
								} else {
									world.func_72832_d(x + originX, y + originY, z + originZ, (int) fullMap[x][y][z], metadata, 0);
								}

							} else {// Custom Blocks
								addCustomBlock(x + originX, y + originY, z + originZ, (int) fullMap[x][y][z], metadata, world, mobSpawner);
							}
						} else {
							addCustomBlock(x + originX, y + originY, z + originZ, (int) fullMap[x][y][z], metadata, world, mobSpawner);
						}
					}
				}
			}
		}
		copySpecialBlocks(world);
	}

	public void fillMap(World world, Random random, NBTTagCompound nbt, int originX, int originY, int originZ, int mobSpawner) {
		// Delegates with replaceChestAndSpawners true, so chests, Pig spawners, furnaces and
		// dispensers get fresh random contents.
		fillMap(world, random, nbt, originX, originY, originZ, mobSpawner, true);
	}

	/**
	 * This function generate a full structure in the given map array
	 * 
	 * @param nbt
	 *            , the NBT compound with the map data
	 * @param originX
	 *            : Min X position
	 * @param originY
	 *            : Min Y position
	 * @param originZ
	 *            : Min Z position
	 * @param replaceChestAndSpawners
	 *            : Does not replace spawners and treasure chest with mobs for configurable structures
	 */
	public void fillMap(World world, Random random, NBTTagCompound nbt, int originX, int originY, int originZ, int mobSpawner, boolean replaceChestAndSpawners) {
		// The template holds a data compound with sizes sx, sy and sz, a blocks list with one
		// compound per cell, and an entities list.
		NBTTagCompound nbtc = (NBTTagCompound) nbt.func_74781_a("data");
		int sx = nbtc.func_74762_e("sx");
		int sy = nbtc.func_74762_e("sy");
		int sz = nbtc.func_74762_e("sz");
		NBTTagList nbttaglist = nbt.func_74761_m("blocks");
		// cont indexes the blocks list in the loop's order: x outermost, then y, then z. Cell (x,
		// y, z) is therefore entry (x*sy + y)*sz + z; with sy 3 and sz 4, cell (1, 2, 3) is entry
		// 23. The list must be written in this order and hold sx*sy*sz entries.
		int cont = 0;

		// Without a blocks list, the block walk and recopy are skipped and only entities are
		// spawned.
		if (nbttaglist != null) {
			for (int x = 0; x < sx; x++)
				for (int y = 0; y < sy; y++)
					for (int z = 0; z < sz; z++) {
						int currentID = world.func_72798_a(originX + x, originY + y, originZ + z);
						// A chest block already at the cell is set to id 0 before anything else,
						// so it never survives the template.
						if (currentID == Block.field_72077_au.field_71990_ca)
							world.func_72832_d(originX + x, originY + y, originZ + z, 0, 0, 0);
						NBTTagCompound slotnbttagcompound = (NBTTagCompound) nbttaglist.func_74743_b(cont);
						cont++;
						int id = slotnbttagcompound.func_74762_e("blockid");
						boolean flagNBTSpecialBlock = false;
						// With the flag false, addNBTSpecialBlock is not called and those cells
						// fall to the generic path below.
						if (replaceChestAndSpawners)
							flagNBTSpecialBlock = addNBTSpecialBlock(world, originX + x, originY + y, originZ + z, id, slotnbttagcompound, random);
						// Custom Blocks Spawner
						if (id == 8000) {
							addCustomBlock(originX + x, originY + y, originZ + z, 300, slotnbttagcompound.func_74762_e("metadata"), world, mobSpawner);
						} else if (id == 8001) { // Chest
							addCustomBlock(originX + x, originY + y, originZ + z, 301, slotnbttagcompound.func_74762_e("metadata"), world, mobSpawner);
						} else if (id == 8002) { // // Mobs
							addCustomBlock(originX + x, originY + y, originZ + z, 302, slotnbttagcompound.func_74762_e("metadata"), world, mobSpawner);
						} else if (!flagNBTSpecialBlock && checkIfPlacedOnFirstPass(id)) {

							// Id 8003 leaves the world block as it is, while id 0 clears the cell.
							if (id != 8003) { // Ignore the emtyp blocks
								if (id != 0) {

									int md = slotnbttagcompound.func_74762_e("metadata");
									// Both door ids are placed through ItemDoor.func_77869_a with
									// the stored metadata.
									if (id == Block.field_72045_aL.field_71990_ca || id == Block.field_72054_aE.field_71990_ca) {
										ItemDoor.func_77869_a(world, originX + x, originY + y, originZ + z, md, (id == Block.field_72054_aE.field_71990_ca ? Block.field_72054_aE : Block.field_72045_aL));
									} else {
										if (md != 0)
											world.func_72832_d(originX + x, originY + y, originZ + z, id, md, 3);
										else
											world.func_72832_d(originX + x, originY + y, originZ + z, id, 0, 3);
									}
									// For container blocks, a tile entity is built by the block
									// and loaded from this cell's compound, so the stored tile
									// entity data is placed with the block.
									if (Block.field_71973_m[id] instanceof BlockContainer) {
										world.func_72921_c(originX + x, originY + y, originZ + z, md, 3);
										TileEntity tileEntity = ((BlockContainer) Block.field_71973_m[id]).createTileEntity(world, md);

										if (tileEntity != null) {
											tileEntity.func_70307_a(slotnbttagcompound);
											world.func_72837_a(originX + x, originY + y, originZ + z, tileEntity);
										}
									}
								} else {
									world.func_72832_d(originX + x, originY + y, originZ + z, 0, 0, 3);
								}
							}
						}
					}
			// This second pass places the ids held back above.
			recopy(nbt, world, originX, originY, originZ);
		}
		nbttaglist = nbt.func_74761_m("entities");
		if (nbttaglist != null) {
			for (int entityIndex = 0; entityIndex < nbttaglist.func_74745_c(); entityIndex++) {
				Entity egg = new EntityEgg(world);
				int entityID = egg.field_70157_k;
				Entity e = null;
				// EntityList.func_75615_a builds each entity from its compound; a null result is
				// skipped.
				Object entityObj = EntityList.func_75615_a((NBTTagCompound) nbttaglist.func_74743_b(entityIndex), world);
				if (entityObj != null) {
					// Paintings and item frames are rebuilt at their stored fields field_70523_b,
					// field_70524_c and field_70521_d plus the origin, keeping facing
					// field_82332_a. The painting also keeps field_70522_e, and the frame keeps
					// its held item when it has one.
					if (entityObj instanceof EntityPainting) {
						EntityPainting ep = (EntityPainting) entityObj;
						entityObj = new EntityPainting(world, ep.field_70523_b + originX, ep.field_70524_c + originY, ep.field_70521_d + originZ, ep.field_82332_a);
						((EntityPainting) entityObj).field_70522_e = ep.field_70522_e;
					} else if (entityObj instanceof EntityItemFrame) {
						EntityItemFrame ep = (EntityItemFrame) entityObj;
						entityObj = new EntityItemFrame(world, ep.field_70523_b + originX, ep.field_70524_c + originY, ep.field_70521_d + originZ, ep.field_82332_a);
						if (ep.func_82335_i() != null) {
							((EntityItemFrame) entityObj).func_82334_a(ep.func_82335_i());
						}
					} else {
						((Entity) entityObj).func_70107_b(((Entity) entityObj).field_70165_t + originX, ((Entity) entityObj).field_70163_u + originY, ((Entity) entityObj).field_70161_v + originZ);
					}
					((Entity) entityObj).field_70157_k = entityID;
					// Any other entity is first moved by adding the origin to its stored position.
					// Every entity then gets field_70157_k copied from a freshly built EntityEgg
					// before it is added.
					world.func_72838_d((Entity) entityObj);
				}
			}
		}
	}

	/**
	 * Check if the block was printed in the first try
	 */

	public boolean checkIfPlacedOnFirstPass(int id) {
		// Returns false for exactly nine ids, which are skipped on the first NBT pass and placed
		// by recopy. Every other id, including 0 and the marker ids, gives true.
		return id != Block.field_72075_av.field_71990_ca && id != Block.field_72035_aQ.field_71990_ca && id != Block.field_72049_aP.field_71990_ca && id != Block.field_72034_aR.field_71990_ca
				&& id != Block.field_82511_ci.field_71990_ca && id != Block.field_72043_aJ.field_71990_ca && id != Block.field_72069_aq.field_71990_ca && id != Block.field_72055_aF.field_71990_ca
				&& id != Block.field_71959_S.field_71990_ca;

	}

	/**
	 * Walks the same blocks list, in the same order as the NBT fillMap, and places only the ids
	 * that checkIfPlacedOnFirstPass rejected. field_72035_aQ, field_72049_aP and field_72043_aJ
	 * are queued and placed together at the end by copySpecialBlocks; the other six go in directly
	 * with their metadata. Nothing is placed when the blocks list is absent.
	 */
	public void recopy(NBTTagCompound nbt, World worldIn, int originX, int originY, int originZ) {
		NBTTagCompound nbtc = (NBTTagCompound) nbt.func_74781_a("data");
		int sx = nbtc.func_74762_e("sx");
		int sy = nbtc.func_74762_e("sy");
		int sz = nbtc.func_74762_e("sz");
		NBTTagList nbttaglist = nbt.func_74761_m("blocks");
		int cont = 0;
		// Starting a new queue drops anything left from earlier fills.
		specialBlocks = new ArrayList();
		if (nbttaglist != null) {
			for (int x = 0; x < sx; x++)
				for (int y = 0; y < sy; y++)
					for (int z = 0; z < sz; z++) {
						NBTTagCompound slotnbttagcompound = (NBTTagCompound) nbttaglist.func_74743_b(cont);
						cont++;
						int id = slotnbttagcompound.func_74762_e("blockid");
						if (checkIfPlacedOnFirstPass(id)) {
						} else {
							if (id == Block.field_72035_aQ.field_71990_ca || id == Block.field_72049_aP.field_71990_ca || id == Block.field_72043_aJ.field_71990_ca) {
								addSpecialBlock(originX + x, originY + y, originZ + z, id, slotnbttagcompound.func_74762_e("metadata"));
							} else {
								worldIn.func_72832_d(originX + x, originY + y, originZ + z, id, slotnbttagcompound.func_74762_e("metadata"), 3);
							}
						}
					}
			copySpecialBlocks(worldIn);
		}
	}

	/**
	 * This function Add to the world special NBT (With more data than just blockid, and metadata)
	 * 
	 * @param world
	 * @param i
	 * @param j
	 * @param k
	 * @param id
	 * @param nbt
	 * @param random
	 * @return true if correctly added in the special block
	 */
	public boolean addNBTSpecialBlock(World world, int i, int j, int k, int id, NBTTagCompound nbt, Random random) {
		// Spawner cells are replaced only when the stored EntityId is Pig, which gets a random mob
		// from pickMobSpawner. Any other spawner returns false, and the caller places it with its
		// stored data.
		if (id == Block.field_72065_as.field_71990_ca) {
			if (nbt.func_74779_i("EntityId").equals("Pig")) {
				world.func_72832_d(i, j, k, id, 0, 0);
				TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_72796_p(i, j, k);
				spawner.func_98049_a().func_98272_a(pickMobSpawner(random));
				return true;
			} else {
				return false;
			}
		} else if (id == Block.field_72077_au.field_71990_ca) {
			addChest(random, world, i, j, k);
			return true;
		} else if (id == Block.field_72051_aB.field_71990_ca || id == Block.field_72052_aC.field_71990_ca) {
			// Furnaces of either id are placed with their metadata and loaded from the stored
			// compound. They may then get extra items: 1 roll in 15 puts 1 to 3 of
			// Item.field_77717_p in slot 0, and 1 in 3 puts 1 to 45 of Item.field_77705_m in slot
			// 1, replacing what the compound held there.
			int md = nbt.func_74762_e("metadata");
			world.func_72832_d(i, j, k, id, md, 0);
			TileEntity tileEntity = ((BlockContainer) Block.field_71973_m[id]).createTileEntity(world, md);

			if (tileEntity != null) {
				tileEntity.func_70307_a(nbt);
				world.func_72837_a(i, j, k, tileEntity);
			}

			TileEntityFurnace furnace = (TileEntityFurnace) world.func_72796_p(i, j, k);
			if (random.nextInt(15) == 0)
				furnace.func_70299_a(0, new ItemStack(Item.field_77717_p, random.nextInt(3) + 1));
			if (random.nextInt(3) == 0)
				furnace.func_70299_a(1, new ItemStack(Item.field_77705_m, random.nextInt(45) + 1));
			return true;

		} else if (id == Block.field_71958_P.field_71990_ca) {
			// Dispensers are placed and loaded the same way as furnaces, then all nine slots are
			// overwritten.
			int md = nbt.func_74762_e("metadata");
			world.func_72832_d(i, j, k, id, md, 0);
			TileEntity tileEntity = ((BlockContainer) Block.field_71973_m[id]).createTileEntity(world, md);
			if (tileEntity != null) {
				tileEntity.func_70307_a(nbt);
				world.func_72837_a(i, j, k, tileEntity);
			}
			TileEntityDispenser dispenser = (TileEntityDispenser) world.func_72796_p(i, j, k);
			// Fills all 9 slots. Each slot has a 1-in-20 chance of field_77811_bE (1 in 50 of those
			// field_77809_bD instead) and otherwise gets field_77704_l, 1 to 64 each.
			for (int itemNumber = 0; itemNumber < 9; itemNumber++) {

				if (random.nextInt(20) == 0) {
					if (random.nextInt(50) == 0)
						dispenser.func_70299_a(itemNumber, new ItemStack(Item.field_77809_bD, random.nextInt(64) + 1));
					else
						dispenser.func_70299_a(itemNumber, new ItemStack(Item.field_77811_bE, random.nextInt(64) + 1));
				} else {
					dispenser.func_70299_a(itemNumber, new ItemStack(Item.field_77704_l, random.nextInt(64) + 1));
				}
			}

			return true;
		} else {
			// Any other id returns false, so the caller places it.
			return false;
		}
	}

	/** Queues blocks that must be placed after the rest of the structure */
	public boolean addSpecialBlock(int x, int y, int z, int id, int blockMetadata) {
		// Returning true means the block is queued, so the caller must not also place it.
		if (id == Block.field_72069_aq.field_71990_ca || id == Block.field_72054_aE.field_71990_ca || id == Block.field_72055_aF.field_71990_ca || id == Block.field_72043_aJ.field_71990_ca
				|| id == Block.field_72045_aL.field_71990_ca || id == Block.field_72049_aP.field_71990_ca || id == Block.field_72035_aQ.field_71990_ca || id == Block.field_72034_aR.field_71990_ca
				|| id == Block.field_82511_ci.field_71990_ca || id == Block.field_71958_P.field_71990_ca || id == Block.field_72052_aC.field_71990_ca || id == Block.field_72051_aB.field_71990_ca || id == 303) {
			// The queue keeps only the position, id and metadata; copySpecialBlocks decides how
			// each id is placed.
			specialBlocks.add(new BlockData(x, y, z, id, blockMetadata));
			return true;
		}

		// Ids outside the thirteen listed leave the queue unchanged.
		return false;
	}

	/**
	 * Places every queued BlockData in the order it was added, then empties the queue. Furnace and
	 * dispenser items use a new Random made here, not the caller's, so they do not follow a seeded
	 * generator.
	 */
	public void copySpecialBlocks(World world) {
		BlockData b = null;
		Random rand = new Random();
		if (specialBlocks.size() > 0) {

			Iterator iterator = specialBlocks.iterator();
			while (iterator.hasNext()) {
				b = (BlockData) iterator.next();
				if (b.blockID == Block.field_72043_aJ.field_71990_ca) {
					world.func_72832_d(b.x, b.y, b.z, b.blockID, 0, 0);
					// field_72043_aJ is placed with metadata 0, and its metadata is then set in a
					// separate call.
					world.func_72921_c(b.x, b.y, b.z, b.blockMetadata, 0);
				} else if (b.blockID == Block.field_72054_aE.field_71990_ca || b.blockID == Block.field_72045_aL.field_71990_ca) {

					// Door entries with metadata 8 or more are dropped; only values below 8 are
					// passed to ItemDoor.func_77869_a.
					if (b.blockMetadata < 8)
						ItemDoor.func_77869_a(world, b.x, b.y, b.z, b.blockMetadata, (b.blockID == Block.field_72054_aE.field_71990_ca ? Block.field_72054_aE : Block.field_72045_aL));
				} else if (b.blockID == Block.field_72051_aB.field_71990_ca || b.blockID == Block.field_72052_aC.field_71990_ca) {
					world.func_72832_d(b.x, b.y, b.z, b.blockID, b.blockMetadata, 0);

					// Furnace items use the same odds as in addNBTSpecialBlock.
					TileEntityFurnace furnace = (TileEntityFurnace) world.func_72796_p(b.x, b.y, b.z);
					if (rand.nextInt(15) == 0)
						furnace.func_70299_a(0, new ItemStack(Item.field_77717_p, rand.nextInt(3) + 1));
					if (rand.nextInt(3) == 0)
						furnace.func_70299_a(1, new ItemStack(Item.field_77705_m, rand.nextInt(45) + 1));

				} else if (b.blockID == Block.field_71958_P.field_71990_ca) {
					world.func_72832_d(b.x, b.y, b.z, b.blockID, b.blockMetadata, 0);

					// Dispensers get the same nine-slot fill as in addNBTSpecialBlock.
					TileEntityDispenser dispenser = (TileEntityDispenser) world.func_72796_p(b.x, b.y, b.z);
					for (int itemNumber = 0; itemNumber < 9; itemNumber++) {

						if (rand.nextInt(20) == 0) {
							if (rand.nextInt(50) == 0)
								dispenser.func_70299_a(itemNumber, new ItemStack(Item.field_77809_bD, rand.nextInt(64) + 1));
							else
								dispenser.func_70299_a(itemNumber, new ItemStack(Item.field_77811_bE, rand.nextInt(64) + 1));
						} else {
							dispenser.func_70299_a(itemNumber, new ItemStack(Item.field_77704_l, rand.nextInt(64) + 1));
						}
					}

				} else if (b.blockID == 303) {

					// Entries with id 303 are paintings. The metadata picks the shift: 0 moves to
					// z+1, 2 to z-1, 1 to x+1 and 3 to x-1, changing the queued entry itself;
					// other values leave the position unchanged.
					if (b.blockMetadata == 0) {
						b.z++;
					}
					if (b.blockMetadata == 2) {
						b.z--;
					}
					if (b.blockMetadata == 1) {
						b.x++;
					}
					if (b.blockMetadata == 3) {
						b.x--;
					}

					EntityPainting ep = new EntityPainting(world, b.x, b.y, b.z, b.blockMetadata);
					// The painting is added only when func_70518_d returns true; otherwise it is
					// dropped without notice.
					if (ep.func_70518_d()) {
						world.func_72838_d(ep);
					}

				} else {
					world.func_72832_d(b.x, b.y, b.z, b.blockID, b.blockMetadata, 0);
				}
			}
			// Clearing the queue keeps a later copy from placing the same entries again.
			specialBlocks.clear();
		}
	}

	public ItemStack pickChestLootItem(Random random) {
		// Builds a stack from the items, number and damage arrays at the index that
		// BDHelper.getRandomIndex returns for the chest weights, so those arrays must line up with
		// weight.
		int itemNumber = BDHelper.getRandomIndex(BetterDungeons.config.chest.weight, random);
		return new ItemStack(BetterDungeons.config.chest.items[itemNumber], BetterDungeons.config.chest.number[itemNumber], BetterDungeons.config.chest.damage[itemNumber]);
	}

	/**
	 * mobSpawner 0 gives Dwarf on rolls 0 to 23 of 25 and DwarfArcher on 24; 5 gives Goblin, 6
	 * gives GoblinSnow, and any other value gives a random mob from pickMobSpawner. Only that last
	 * branch checks for a missing tile entity.
	 */
	public void addSpawner(Random random, World world, int i, int j, int k, int mobSpawner) {
		world.func_72832_d(i, j, k, Block.field_72065_as.field_71990_ca, 0, 0);
		TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_72796_p(i, j, k);
		if (mobSpawner == 0) {
			if (random.nextInt(25) < 24) {
				spawner.func_98049_a().func_98272_a("Dwarf");

			} else {
				spawner.func_98049_a().func_98272_a("DwarfArcher");
			}
		} else if (mobSpawner == 5) {
			spawner.func_98049_a().func_98272_a("Goblin");
		} else if (mobSpawner == 6) {
			spawner.func_98049_a().func_98272_a("GoblinSnow");
		} else {
			if (spawner != null) {
				spawner.func_98049_a().func_98272_a(pickMobSpawner(random));
			}
		}
	}

	public static void addRandomSpawner(Random random, World world, int i, int j, int k) {
		// This static form always picks its mob from pickMobSpawner; a missing tile entity leaves
		// a spawner block with nothing set.
		world.func_72832_d(i, j, k, Block.field_72065_as.field_71990_ca, 0, 0);
		TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_72796_p(i, j, k);
		if (spawner != null) {
			spawner.func_98049_a().func_98272_a(pickMobSpawner(random));
		}
	}

	public static String pickMobSpawner(Random random) {
		// A roll of 0 to 99 gives Spider on 0–10 (11%), Skeleton on 11–40 (30%) and Zombie on
		// 41–99 (59%).
		int mobType = random.nextInt(100);
		if (mobType <= 10)
			return "Spider";
		if (mobType <= 40)
			return "Skeleton";
		if (mobType <= 100)
			return "Zombie";

		return "Zombie";
	}

	/**
	 * Places a custom block: 300 spawner, 301 loot chest, 302 boss mob, 303 painting
	 */
	public void addCustomBlock(int i, int j, int k, int block, int md, World world, int mobSpawner) {

		Random random = new Random();
		Entity e = null;
		if (block == 300) {
			// 300 places BetterDungeons.spawnerBlock. When its tile entity is a
			// BlockTileEntityMobSpawner, mobSpawner is stored as mob and md as metadata.
			world.func_72832_d(i, j, k, BetterDungeons.spawnerBlock.field_71990_ca, 0, 0);
			if (world.func_72796_p(i, j, k) instanceof BlockTileEntityMobSpawner) {
				((BlockTileEntityMobSpawner) world.func_72796_p(i, j, k)).mob = mobSpawner;
				((BlockTileEntityMobSpawner) world.func_72796_p(i, j, k)).metadata = md;
			}
		}
		if (block == 301) {
			// Each chest kind gets its own new Random, so its items do not follow any caller's
			// seed; md outside 0 to 3 places nothing.
			if (md == 0) {
				addTreasure(new Random(), world, i, j, k);
			} else if (md == 1) {
				addFoodChest(new Random(), world, i, j, k);
			} else if (md == 2) {
				addMineralChest(new Random(), world, i, j, k);
			} else if (md == 3) {
				addWeaponChest(new Random(), world, i, j, k);
			}

		}
		if (block == 302) {
			// 302 clears the cell and makes one of five entities for md 0 to 4; any other md
			// leaves the cell untouched.
			if (md == 0) {
				world.func_72832_d(i, j, k, 0, 0, 0);
				e = new EntitySpiderBoss(world);
			}
			if (md == 1) {
				world.func_72832_d(i, j, k, 0, 0, 0);
				e = new EntitySecretBoss(world, 7);
			}
			if (md == 2) {
				world.func_72832_d(i, j, k, 0, 0, 0);
				e = new EntityGiant(world);
			}
			if (md == 3) {
				world.func_72832_d(i, j, k, 0, 0, 0);
				e = new EntityWalkerBoss(world);
			}
			if (md == 4) {
				world.func_72832_d(i, j, k, 0, 0, 0);
				e = new EntityBull(world);
			}
		}
		if (block == 303) {
			// 303 only queues a painting, so specialBlocks must exist and copySpecialBlocks must
			// run afterwards.
			addSpecialBlock(i, j, k, 303, md);
		}
		if (e != null) {
			// The entity is centred on the cell with +0.5 on each axis and spawned, then the cell
			// is set to 0 once more.
			e.func_70107_b(i + 0.5, j + 0.5, k + 0.5);
			world.func_72838_d(e);
			world.func_72832_d(i, j, k, 0, 0, 0);
		}

	}

	public boolean addTreasure(Random random, World world, int i, int j, int k) {

		// Places a chest and fills slots 1 to itemsCount from the treasure table. Returns false
		// only when no chest tile entity is found.
		world.func_72832_d(i, j, k, Block.field_72077_au.field_71990_ca, 0, 0);
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(i, j, k);
		if (chest == null)
			return false;

		// Gives 2 to 5 items; with 3, slots 1, 2 and 3 are filled.
		int itemsCount = random.nextInt(4) + 2;
		ItemStack stack = null;
		for (int itemNumber = 1; itemNumber < itemsCount + 1; itemNumber++) {
			int itemIndex = BDHelper.getRandomIndex(BetterDungeons.config.treasure.weight, random);
			stack = new ItemStack(BetterDungeons.config.treasure.items[itemIndex], BetterDungeons.config.treasure.number[itemIndex], BetterDungeons.config.treasure.damage[itemIndex]);
			chest.func_70299_a(itemNumber, stack);
		}
		// Half the time a bonus replaces the stack in slot itemsCount, the last filled slot. Of 12
		// rolls, 0–5 give one of eight staves, 6 gives the scouter, 7–8 give cloudBoots (1 in 6)
		// or else goldenFeather, and 9–11 give hookShoot.
		if (random.nextInt(2) == 0) {
			int bonusRoll = random.nextInt(12);
			if (bonusRoll < 6) {
				// Cases 0 to 6 and the default for 7 give each staff a 1 in 8 share.
				switch (random.nextInt(8)) {
				case 0:
					stack = new ItemStack(BetterDungeons.staffWater);
					break;
				case 1:
					stack = new ItemStack(BetterDungeons.staffPoison);
					break;
				case 2:
					stack = new ItemStack(BetterDungeons.staffFire);
					break;
				case 3:
					stack = new ItemStack(BetterDungeons.staffDark);
					break;
				case 4:
					stack = new ItemStack(BetterDungeons.staffElectric);
					break;
				case 5:
					stack = new ItemStack(BetterDungeons.staffIce);
					break;
				case 6:
					stack = new ItemStack(BetterDungeons.staffWind);
					break;
				default:
					stack = new ItemStack(BetterDungeons.staffHeal);

				}
			} else if (bonusRoll < 7) {
				stack = new ItemStack(BetterDungeons.scouter);
			} else if (bonusRoll < 9) {
				if (random.nextInt(6) == 0)
					stack = new ItemStack(BetterDungeons.cloudBoots);
				else
					stack = new ItemStack(BetterDungeons.goldenFeather);

			} else {
				stack = new ItemStack(BetterDungeons.hookShoot);
			}
			chest.func_70299_a(itemsCount, stack);
		}
		if (random.nextInt(2) == 0) {
			// The loop above leaves slot 0 free. Half the time it gets one item with id 2256,
			// since random.nextInt(1) is always 0.
			chest.func_70299_a(0, new ItemStack((2256 + random.nextInt(1)), 1, 0));
		}

		return true;

	}

	public boolean addFoodChest(Random random, World world, int i, int j, int k) {
		// Fills slots 0 to itemsCount - 1 from the food table, with 2 to 7 items.
		world.func_72832_d(i, j, k, Block.field_72077_au.field_71990_ca, 0, 0);
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(i, j, k);
		if (chest == null) {
			return false;
		}

		int itemsCount = random.nextInt(6) + 2;
		for (int itemNumber = 0; itemNumber < itemsCount; itemNumber++) {
			int itemIndex = BDHelper.getRandomIndex(BetterDungeons.config.foods.weight, random);

			ItemStack stack = new ItemStack(BetterDungeons.config.foods.items[itemIndex], BetterDungeons.config.foods.number[itemIndex], BetterDungeons.config.foods.damage[itemIndex]);
			chest.func_70299_a(itemNumber, stack);
		}

		return true;
	}

	public boolean addMineralChest(Random random, World world, int i, int j, int k) {
		// Uses the same layout as addFoodChest, but draws from the ore table.
		world.func_72832_d(i, j, k, Block.field_72077_au.field_71990_ca, 0, 0);
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(i, j, k);
		if (chest == null)
			return false;

		int itemsCount = random.nextInt(6) + 2;
		ItemStack stack = null;
		for (int itemNumber = 0; itemNumber < itemsCount; itemNumber++) {
			int itemIndex = BDHelper.getRandomIndex(BetterDungeons.config.ore.weight, random);
			stack = new ItemStack(BetterDungeons.config.ore.items[itemIndex], BetterDungeons.config.ore.number[itemIndex], BetterDungeons.config.ore.damage[itemIndex]);

			chest.func_70299_a(itemNumber, stack);
		}

		return true;
	}

	public boolean addWeaponChest(Random random, World world, int i, int j, int k) {
		// Fills 1 to 5 slots from the weapon table and enchants armour and swords by independent
		// rolls. Half the time it also adds a bonus in the first free slot.
		world.func_72832_d(i, j, k, Block.field_72077_au.field_71990_ca, 0, 0);

		TileEntityChest chest = (TileEntityChest) world.func_72796_p(i, j, k);
		if (chest == null)
			return false;

		int itemsCount = random.nextInt(5) + 1;
		ItemStack stack = null;
		for (int itemNumber = 0; itemNumber < itemsCount; itemNumber++) {
			int itemIndex = BDHelper.getRandomIndex(BetterDungeons.config.weapon.weight, random);
			stack = new ItemStack(BetterDungeons.config.weapon.items[itemIndex], BetterDungeons.config.weapon.number[itemIndex], BetterDungeons.config.weapon.damage[itemIndex]);

			if (stack != null) {

				if (stack.func_77973_b() instanceof ItemArmor) {
					ItemArmor armor = (ItemArmor) stack.func_77973_b();
					if (armor.field_77881_a == 0) // Head
					{
						// With cant 6, each of the six enchantments below has a 1 in 6 chance, so
						// a head piece gets none about (5/6)^6 ≈ 33% of the time.
						int cant = 6;
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77332_c, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77329_d, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77327_f, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77328_g, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77340_h, random.nextInt(3) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77341_i, 1);
					} else if (armor.field_77881_a == 3) // Boots
					{
						// Boots roll each of five enchantments at 1 in 4.
						int cant = 4;
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77332_c, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77329_d, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77327_f, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77328_g, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77330_e, random.nextInt(4) + 1);

					} else { // chestplate && leggings

						// Any other armour slot rolls each of five enchantments at 1 in 5.
						int cant = 5;
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77332_c, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77329_d, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77327_f, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_77328_g, random.nextInt(4) + 1);
						if (random.nextInt(cant) == 0)
							stack.func_77966_a(Enchantment.field_92091_k, random.nextInt(3) + 1);

					}
				} else if (stack.func_77973_b() instanceof ItemSword) {
					// Swords roll each of five enchantments at 1 in 6; a stack can get several or
					// none.
					int cant = 6;
					if (random.nextInt(cant) == 0)
						stack.func_77966_a(Enchantment.field_77338_j, random.nextInt(2) + 1);
					if (random.nextInt(cant) == 0)
						stack.func_77966_a(Enchantment.field_77334_n, random.nextInt(2) + 1);
					if (random.nextInt(cant) == 0)
						stack.func_77966_a(Enchantment.field_77339_k, random.nextInt(5) + 1);
					if (random.nextInt(cant) == 0)
						stack.func_77966_a(Enchantment.field_77336_l, random.nextInt(5) + 1);
					if (random.nextInt(cant) == 0)
						stack.func_77966_a(Enchantment.field_77337_m, 1);

				}
			}
			chest.func_70299_a(itemNumber, stack);

		}
		if (random.nextInt(2) == 0) {
			// The bonus goes in slot itemsCount, right after the loot. Of 23 rolls: 0–1 arrows (1
			// to 12, damage 0 to 7), 2–3 grenades (1 to 8), 4–5 bag, 6–9 bow, 10–13 pistol, 14–17
			// material, 18–21 quiver, and 22 the scouter.
			int bonusRoll = random.nextInt(23);
			if (bonusRoll < 2) {
				stack = new ItemStack(BetterDungeons.arrow, random.nextInt(12) + 1, random.nextInt(8));
			} else if (bonusRoll < 4) {
				stack = new ItemStack(BetterDungeons.grenade, random.nextInt(8) + 1, random.nextInt(8));
			} else if (bonusRoll < 6) {
				stack = new ItemStack(BetterDungeons.bag, 1, 0);

			} else if (bonusRoll < 10) {
				stack = new ItemStack(BetterDungeons.bow);
			} else if (bonusRoll < 14) {
				stack = new ItemStack(BetterDungeons.pistol);
			} else if (bonusRoll < 18) {
				stack = new ItemStack(BetterDungeons.material, 1, 0);
			} else if (bonusRoll < 22) {
				stack = new ItemStack(BetterDungeons.quiver);

			} else {
				stack = new ItemStack(BetterDungeons.scouter);
			}
			chest.func_70299_a(itemsCount, stack);
		}
		return true;
	}

	public void addChest(Random random, World world, int i, int j, int k) {
		// Places an ordinary chest with 1 to 8 stacks from the chest table, after an optional rare
		// item, plus an optional bonus in the next free slot.
		world.func_72832_d(i, j, k, Block.field_72077_au.field_71990_ca, 0, 3);

		int itemsCount = random.nextInt(8) + 1;
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(i, j, k);
		if (chest == null)
			return;
		int itemNumber = 0;
		// 1 roll in 150 puts one of two consecutive item ids, starting at field_77819_bI, into
		// slot 0. itemsCount grows by one, so the table still supplies the rolled number of
		// stacks.
		if (random.nextInt(150) == 0) {
			chest.func_70299_a(itemNumber, new ItemStack(Item.field_77698_e[Item.field_77819_bI.field_77779_bT + random.nextInt(2)]));
			itemNumber++;
			itemsCount++;
		}

		while (itemNumber < itemsCount && chest != null) {

			int itemIndex = BDHelper.getRandomIndex(BetterDungeons.config.chest.weight, random);

			ItemStack stack = new ItemStack(BetterDungeons.config.chest.items[itemIndex], BetterDungeons.config.chest.number[itemIndex], BetterDungeons.config.chest.damage[itemIndex]);
			chest.func_70299_a(itemNumber, stack);
			itemNumber++;
		}

		// Half the time the next free slot, itemNumber, gets a totem stack on 2 of 3 rolls (1 to
		// 12, damage 0 to 7) or one soe.
		if (random.nextInt(2) == 0) {
			ItemStack stack = null;

			int bonusRoll = random.nextInt(3);
			if (bonusRoll < 2) {
				stack = new ItemStack(BetterDungeons.totem, random.nextInt(12) + 1, random.nextInt(8));
			} else {
				stack = new ItemStack(BetterDungeons.soe);
			}
			chest.func_70299_a(itemNumber, stack);

		}

	}

	@Deprecated
	public static float[][][] getMap(String doorType) {
		// Reads a text grid from Building/doorType under the info dir. The first line is skipped,
		// then sx, sy and sz each sit on their own line, then one line per (x, y) pair, x
		// outermost, holds sz space-separated floats. Returns null after printing the error on an
		// IO failure.
		File file = new File(BDHelper.getAppDir(), BDHelper.getInfoDir() + "Building/" + doorType);
		try {
			FileReader fr = new FileReader(file);
			BufferedReader read = new BufferedReader(fr);
			String line = read.readLine();
			line = read.readLine();
			int sx = Integer.parseInt(line.trim());
			line = read.readLine();
			int sy = Integer.parseInt(line.trim());
			line = read.readLine();
			int sz = Integer.parseInt(line.trim());

			int cont = 0;

			float[][][] gmap = new float[sx][sy][sz];
			String value = "";
			for (int x = 0; x < sx; x++)
				for (int y = 0; y < sy; y++) {
					line = read.readLine();
					cont = 0;
					for (int z = 0; z < sz; z++) {
						while (cont < line.length()) {
							if (line.charAt(cont) == ' ')
								break;
							value += line.charAt(cont);
							cont++;
						}
						gmap[x][y][z] = Float.parseFloat(value.trim());
						value = "";
						cont++;
					}
				}

			read.close();
			fr.close();
			return gmap;
		} catch (FileNotFoundException e) {
			System.err.println("Error writting config file at mod exporter mod");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading config file at mod exporter mod");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Get a random map from a door type
	 */
	@Deprecated
	public static float[][][] getRandomMap(String doorType, Random random) {
		System.out.println(BDHelper.getInfoDir() + "Building/" + doorType);
		File dir = new File(BDHelper.getAppDir(), BDHelper.getInfoDir() + "Building/" + doorType);
		// Picks one file in the directory at random and reads it in the same format as getMap. The
		// directory must exist and hold at least one file, since listFiles and
		// nextInt(file.length) are used without checks.
		File[] file = dir.listFiles();
		int index = random.nextInt(file.length);
		try {
			FileReader fr = new FileReader(file[index]);
			BufferedReader read = new BufferedReader(fr);
			String line = read.readLine();
			line = read.readLine();
			int sx = Integer.parseInt(line.trim());
			line = read.readLine();
			int sy = Integer.parseInt(line.trim());
			line = read.readLine();

			int sz = Integer.parseInt(line.trim());
			int cont = 0;
			float[][][] gmap = new float[sx][sy][sz];

			String value = "";
			for (int x = 0; x < sx; x++)
				for (int y = 0; y < sy; y++) {
					line = read.readLine();

					cont = 0;
					for (int z = 0; z < sz; z++) {

						while (cont < line.length()) {
							if (line.charAt(cont) == ' ')
								break;
							value += line.charAt(cont);
							cont++;
						}
						gmap[x][y][z] = Float.parseFloat(value.trim());
						value = "";
						cont++;
					}
				}
			read.close();
			fr.close();
			return gmap;
		} catch (FileNotFoundException e) {
			System.err.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Get a random map from a door type
	 */
	public static NBTTagCompound getRandomNBTMap(String doorType, Random random) {
		// Picks a file from the same Building directory and reads it as one NBT compound from a
		// DataInputStream, the form the NBT fillMap reads. With a single file no random number is
		// drawn, so the caller's Random sequence does not advance. Returns null after printing the
		// error on an IO failure.
		File dir = new File(BDHelper.getAppDir(), BDHelper.getInfoDir() + "Building/" + doorType);
		File[] file = dir.listFiles();
		int index = 0;
		if (file.length > 1)
			index = random.nextInt(file.length);
		try {
			FileInputStream fis = new FileInputStream(file[index]);
			DataInputStream dis = new DataInputStream(fis);

			NBTTagCompound nbt = (NBTTagCompound) NBTTagCompound.func_74739_b(dis);
			dis.close();
			fis.close();
			return nbt;
		} catch (FileNotFoundException e) {
			System.out.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("Error reading file at better dungeons mod, file: " + file[index].getPath());
			e.printStackTrace();
		}

		return null;
	}

}
