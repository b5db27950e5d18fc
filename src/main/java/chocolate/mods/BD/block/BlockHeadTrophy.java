/*
 * Skull block that makes a plain skull tile entity. Both its drop item and its drop count are
 * zero, so breaking it yields nothing.
 */
package chocolate.mods.BD.block;

import java.util.Random;

import net.minecraft.block.BlockSkull;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.world.World;

public class BlockHeadTrophy extends BlockSkull{

	public BlockHeadTrophy(int par1) {
		super(par1);
	}

	@Override
    public TileEntity func_72274_a(World var1)
    {
        // The skull logic it inherits works on a skull tile entity.
        return new TileEntitySkull();
    }

    
    /**
     * A zero item id, the same value the spawner block returns for dropping no item.
     */
    public int func_71885_a(int par1, Random par2Random, int par3)
    {
        return 0;
    }

    @Override
    public int func_71925_a(Random par1Random)
    {
        // A zero drop count, so nothing drops whatever the id.
        return 0;
    }

    @Override
    public boolean func_71926_d()
    {
        return false;
    }
    
}
