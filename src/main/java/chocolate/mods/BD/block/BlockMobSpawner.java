package chocolate.mods.BD.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockMobSpawner extends BlockContainer {

	public BlockMobSpawner(int par1) {
		super(par1, Material.field_76246_e);
	}

    public TileEntity func_72274_a(World var1)
    {
        // Each spawner block holds its own BlockTileEntityMobSpawner, which does all the spawning.
        return new BlockTileEntityMobSpawner();
    }

    /**
     * Drops no item.
     */
    public int func_71885_a(int par1, Random par2Random, int par3)
    {
        return 0;
    }

    /**
     * Returns the quantity of items to drop when the block is destroyed.
     */
    public int func_71925_a(Random par1Random)
    {
        return 0;
    }

    public boolean func_71926_d()
    {
        return false;
    }

    /**
     * Gets the block texture Coord from texture.png. parameters: side, 0 = y-, 1 = y+, 2 = z-, 3 = z+, 4 = x-, 5 = x+
     */
    public Icon func_71858_a(int par1, int par2)
    {
    	// Borrows the icons of Block.field_72065_as for every side and metadata value.
    	return Block.field_72065_as.func_71858_a(par1, par2);
    }
}
