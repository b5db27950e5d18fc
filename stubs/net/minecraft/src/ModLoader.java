// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.src;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ModLoader
{
	/** Keeps the name in LanguageRegistry under "tile.<block id>.name". */
	public static void addName(Block block, String name)
	{
		// FML keys this by the block's unlocalized name, not its id.
		LanguageRegistry.instance().addStringLocalization("tile." + block.field_71990_ca + ".name", name);
	}

	public static List getLoadedMods()
	{
		return Launcher.loadedMods;
	}

	public static void registerBlock(Block block)
	{
		GameRegistry.registerBlock(block);
	}

	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass)
	{
		GameRegistry.registerBlock(block, itemClass);
	}

	public static void registerTileEntity(Class tileEntityClass, String id)
	{
		GameRegistry.registerTileEntity(tileEntityClass, id);
	}
}
