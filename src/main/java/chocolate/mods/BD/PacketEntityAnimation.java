/*
 * Encodes and decodes an entity animation message. The constructor writes the animEntity ID byte,
 * then the animation type byte, then the entity ID int. process reads the type and the ID back in
 * that order, because PacketHandler has already consumed the leading ID byte.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.mobs.EntityHuman;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketEntityAnimation extends PacketBase{
	
	/**
	 * Animation type codes, carried as the second payload byte.
	 */
	public static final byte sneak = 0;
	public static final byte leftHandAnim = 1;

	public PacketEntityAnimation(int entityID, byte animType) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(PacketHandler.animEntity);
			outputStream.writeByte(animType);
			outputStream.writeInt(entityID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	public static void process(Player player, DataInputStream inputStream) throws IOException
	{
		byte animType = inputStream.readByte();
		int entityID = inputStream.readInt();
		World world = (((EntityPlayer)player).field_70170_p);
		Random rand = new Random();
		Entity entity = world.func_73045_a(entityID);
		// An ID the world does not resolve yields null, which fails instanceof and is ignored;
		// leftHandAnim has no branch here, so it does nothing.
		if (entity instanceof EntityHuman && animType == sneak){
			((EntityHuman)entity).func_70095_a(true);
		}
	}

}
