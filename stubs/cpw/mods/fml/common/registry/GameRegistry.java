// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GameRegistry
{
	/** Host-internal: recipes as registered; element 0 is the output ItemStack, then the inputs. */
	public static final List<Object[]> shapedRecipes = new ArrayList<Object[]>();
	public static final List<Object[]> shapelessRecipes = new ArrayList<Object[]>();
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	public static final List<Block> blocks = new ArrayList<Block>();
	public static final Map<String, Class> tileEntities = new HashMap<String, Class>();

	public static void addRecipe(ItemStack output, Object... params)
	{
		shapedRecipes.add(join(output, params));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		shapelessRecipes.add(join(output, params));
	}

	private static Object[] join(ItemStack output, Object[] params)
	{
		Object[] r = new Object[params.length + 1];
		r[0] = output;
		System.arraycopy(params, 0, r, 1, params.length);
		return r;
	}

	public static void registerWorldGenerator(IWorldGenerator generator)
	{
		worldGenerators.add(generator);
	}

	public static void registerBlock(Block block)
	{
		registerBlock(block, ItemBlock.class);
	}

	/** Creates the block's item form with its (int) constructor, id = block id - 256. */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass)
	{
		try
		{
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		}
		catch (Exception e)
		{
			throw new RuntimeException("Cannot create item " + itemClass.getName() + " for block " + block.field_71990_ca, e);
		}
		blocks.add(block);
	}

	public static void registerTileEntity(Class tileEntityClass, String id)
	{
		tileEntities.put(id, tileEntityClass);
		TileEntity.func_70306_a(tileEntityClass, id);
	}

	/** Host-internal: runs every registered generator on one chunk, Random seeded per chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, long worldSeed)
	{
		// FML derives chunk seeds differently, so results here won't match the game's.
		long chunkSeed = worldSeed ^ (chunkX * 4987142L + chunkZ * 5947611L);
		Random fmlRandom = new Random();
		for (IWorldGenerator generator : worldGenerators)
		{
			fmlRandom.setSeed(chunkSeed);
			// Both providers are null here; FML passes real ones.
			generator.generate(fmlRandom, chunkX, chunkZ, world, null, null);
		}
	}
}
