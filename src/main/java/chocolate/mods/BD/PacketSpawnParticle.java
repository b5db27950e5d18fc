/*
 * Requests a particle burst and plays it. The constructor writes the HealEntity ID byte, a type
 * byte and then the x, y, z ints. process reads them back in that order and spawns seven particles
 * of the chosen kind around that block position in the receiving player's world.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PacketSpawnParticle extends PacketBase {
	public static final byte heart = 0;
	public static final byte crit = 1;
	
	/**
	 * Particles based around a position
	 */
	public PacketSpawnParticle(int posX, int posY, int posZ, int particleType) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(PacketHandler.HealEntity);
			// writeByte keeps only the low eight bits of particleType, so a value of 257 is read
			// back as 1, which is crit.
			outputStream.writeByte(particleType);
			outputStream.writeInt(posX);
			outputStream.writeInt(posY);
			outputStream.writeInt(posZ);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		packet = setData(bos.toByteArray());
	}

	public static void process(Player player, DataInputStream inputStream) throws IOException
	{
		byte type = inputStream.readByte();
		int x = inputStream.readInt();
		int y = inputStream.readInt();
		int z = inputStream.readInt();	
		World world = (((EntityPlayer)player).field_70170_p);
		Random rand = new Random();
		// Any unknown type code keeps this default and renders as hearts.
		String particle = "heart";
		switch(type){
		case heart:
			particle = "heart";
			break;
		case crit:
			particle = "crit";
			break;
		}
		for (int i = 0; i < 7; i++) {
			double motionX = rand.nextGaussian() * 0.02D;
			double motionY = rand.nextGaussian() * 0.02D;
			double motionZ = rand.nextGaussian() * 0.02D;
			// Each particle starts within half a block of the block's x and z and one block above
			// y. It drifts with Gaussian motion of standard deviation 0.02 on each axis.
			world.func_72869_a(
					particle,
					x + rand.nextDouble() - 0.5D, y + 1,
					z + rand.nextDouble() - 0.5D, 
					motionX, motionY, motionZ);
		}

	} 

}
