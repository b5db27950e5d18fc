/*
 * Ray casts along a player's view to find what they are looking at.
 * getBlockMovingObjectPositionFromPlayer builds an eye-height start point and a look direction,
 * then asks the world for a block hit within reach. getMovingObjectPositionFromPlayer shortens the
 * distance to that hit and tests nearby entities' enlarged boxes against the view segment. It
 * returns the first entity hit ahead of the block result, and getTarget takes only the entity from
 * it, or null.
 */
package chocolate.mods.BD;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class PlayerHelper {
	/**
	 * Get the object the player is looking at.
	 * If it's a entity, that is returned first.
	 * @param dist - max distance to find the entity
	 */
	public static Entity getTarget(EntityPlayer ep, World world, double dist){
		MovingObjectPosition mop = getMovingObjectPositionFromPlayer(ep,world,dist);
		if (mop != null){
			return mop.field_72308_g;
		}
		else{
			return null;
		}
	}

	public static MovingObjectPosition getMovingObjectPositionFromPlayer(EntityPlayer ep, World world, double dist){
		MovingObjectPosition mop = getBlockMovingObjectPositionFromPlayer(world, ep, dist, false);
		if(mop != null)
		{
			Vec3 offset = Vec3.func_72443_a(ep.field_70165_t - mop.field_72311_b, ep.field_70163_u - mop.field_72312_c, ep.field_70161_v - mop.field_72309_d);
			// A block hit 6.5 units from the player's position gives a dist of 5.5, which limits
			// both the segment and the entity search.
			dist = offset.func_72433_c() - 1D;
		}
		// Eye height 1.62 is added only when field_72995_K is false; otherwise the player's y is
		// used unchanged.
		float yOffset = (world.field_72995_K?0:1.62F);
		Vec3 playerPos = Vec3.func_72443_a(ep.field_70165_t, ep.field_70163_u + yOffset, ep.field_70161_v);
		Vec3 look = ep.func_70040_Z();
		Vec3 playerView = playerPos.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);
		mop = world.func_72933_a(playerPos, playerView);
		// Candidates come from the player's box, stretched along the look vector by dist and grown
		// one unit per side, so the list can include entities off the line until each is tested
		// against the segment.
		List entities = world.func_72839_b(ep, ep.field_70121_D.func_72321_a(ep.func_70040_Z().field_72450_a * dist, ep.func_70040_Z().field_72448_b * dist, ep.func_70040_Z().field_72449_c * dist).func_72314_b(1D, 1D, 1D));
		for(int i = 0; i < entities.size(); i++)
		{
			Entity entity = (Entity)entities.get(i);
			if(entity.func_70067_L())
			{
				float borderSize = 0.4F;
				AxisAlignedBB entityBox = entity.field_70121_D.func_72314_b(1.0D, 1D, 1D);
				MovingObjectPosition hit = entityBox.func_72327_a(playerPos, playerView);
				if(hit != null)
				{
					hit.field_72308_g = entity;
					return hit;
				}
			}
		}
		return mop;

	}
	
	public static MovingObjectPosition getBlockMovingObjectPositionFromPlayer(World world, EntityPlayer entityPlayer, double reachDistance, boolean stopOnLiquid){
		float partialTicks = 1F;

		// With partialTicks at 1 each interpolation gives the current value, for example a
		// previous value of 10 and a current value of 14 give 10 + 4 * 1 = 14.
		float pitch = entityPlayer.field_70127_C + (entityPlayer.field_70125_A - entityPlayer.field_70127_C) * partialTicks;
		float yaw = entityPlayer.field_70126_B + (entityPlayer.field_70177_z - entityPlayer.field_70126_B) * partialTicks;
		double x = entityPlayer.field_70169_q + (entityPlayer.field_70165_t - entityPlayer.field_70169_q) * partialTicks;
		double y = entityPlayer.field_70167_r + (entityPlayer.field_70163_u - entityPlayer.field_70167_r) * partialTicks + 1.62D - entityPlayer.field_70129_M;
		double z = entityPlayer.field_70166_s + (entityPlayer.field_70161_v - entityPlayer.field_70166_s) * partialTicks;
		Vec3 eyePos = world.func_82732_R().func_72345_a(x, y, z);
		// 0.017453292 is pi/180, which turns degrees into radians. At yaw 0 and pitch 0, cosYaw is
		// -1, sinYaw is 0, cosPitch is -1 and sinPitch is 0, so the look vector is (0, 0, 1).
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float lookX = sinYaw * cosPitch;
		float lookZ = cosYaw * cosPitch;
		Vec3 end = eyePos.func_72441_c((double)lookX * reachDistance, (double)sinPitch * reachDistance, (double)lookZ * reachDistance);
		return world.func_72831_a(eyePos, end, stopOnLiquid, !stopOnLiquid);
	}
}
