/*
 * Moves an entity to a block position on the receiving side. The constructor writes the
 * teleportEntity ID byte, then x, y, z and the entity ID as ints. process reads them back in that
 * order, positions the entity if the world finds it, and spawns seven portal particles at the
 * target.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketTeleportEntity extends PacketBase {
	public PacketTeleportEntity(int posX, int posY, int posZ, int id) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(PacketHandler.teleportEntity);
			outputStream.writeInt(posX);
			outputStream.writeInt(posY);
			outputStream.writeInt(posZ);
			outputStream.writeInt(id);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	//Is called on the client
	static void process(Player player, DataInputStream inputStream) throws IOException {
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();	
		int id = inputStream.readInt();
		World world = (((EntityPlayer)player).field_70170_p);
		Entity entity = world.func_73045_a(id);
		if (entity != null)
		{
			entity.func_70107_b(x,y,z);
			// These are the start values of the partial-tick interpolation seen in PlayerHelper.
			// Setting them to the target makes that interpolation begin at the new spot instead of
			// the old one.
			entity.field_70169_q = x;
			entity.field_70167_r = y;
			entity.field_70166_s = z;
		}
		// The particles appear even when no entity matched the ID.
		Random rand = new Random();
		for (int i = 0; i < 7; i++) {
			double motionX = rand.nextGaussian() * 0.02D;
			double motionY = rand.nextGaussian() * 0.02D;
			double motionZ = rand.nextGaussian() * 0.02D;
			world.func_72869_a(
					"portal",
					x + rand.nextDouble() - 0.5D, y + 1,
					z + rand.nextDouble() - 0.5D, 
					motionX, motionY, motionZ);
		}
	}
}
