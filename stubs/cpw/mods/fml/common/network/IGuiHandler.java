// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler
{
	Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
	Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
