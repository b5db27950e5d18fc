/*
 * Carries a capsule's size and name. The constructor writes a type byte, three coordinates, width,
 * height and a UTF name. process reads the same fields back in that order and copies them into the
 * tile entity at those coordinates, only if the block there is BetterDungeons.capsuleBlock.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketCapsuleGUIClose extends PacketBase {
	public PacketCapsuleGUIClose(int posX, int posY, int posZ, int width, int height, String name) {

		///Create the Network Data to send to the Server
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			// This leading byte is never read by process, which begins at the x coordinate, so the
			// caller must consume it first.
			outputStream.writeByte(PacketHandler.GUICapsuleClose);
			outputStream.writeInt(posX);
			outputStream.writeInt(posY);
			outputStream.writeInt(posZ);
			outputStream.writeInt(width);
			outputStream.writeInt(height);
			outputStream.writeUTF(name);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.packet = setData(bos.toByteArray());

	}

	public static void process(Player player, DataInputStream inputStream) throws IOException {
		// Read the data from the GUI to update the Tile Entity in the
		// world
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();
		int sx = inputStream.readInt();
		int sy = inputStream.readInt();
		String text = inputStream.readUTF();

		World world = ((EntityPlayer) player).field_70170_p;
		// The block id check makes the cast below match the block actually present.
		if (world.func_72798_a(x, y, z) == BetterDungeons.capsuleBlock.field_71990_ca) {
			BlockCapsuleTileEntity eb = (BlockCapsuleTileEntity) world
					.func_72796_p(x, y, z);
			eb.width = sx;
			eb.height = sy;
			eb.name = text;
		}

	}

}
