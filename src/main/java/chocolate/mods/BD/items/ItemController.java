package chocolate.mods.BD.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemController extends Item {

	public ItemController(int id) {
		super(id);
	}

	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		playerPick(entityPlayer, world);
		
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	public MovingObjectPosition playerPick(EntityPlayer player, World world) {
        // Reach of the line in blocks; end is start plus the look vector times 80.
        int dist = 80;
        Vec3 start = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 end = Vec3.func_72443_a(
        		player.field_70165_t + player.func_70040_Z().field_72450_a * (double) dist, player.field_70163_u + player.func_70047_e() + player.func_70040_Z().field_72448_b * (double) dist,
        		player.field_70161_v + player.func_70040_Z().field_72449_c * (double) dist);
        MovingObjectPosition blockHit = world.func_72933_a(start, end);
 	  
	  // Candidates come from the player's box stretched 40 blocks along the look vector, half the
	  // line's length, and grown by 1 on every side; the player is left out.
	  List list = world.func_72839_b(player, 
			  player.field_70121_D.func_72321_a(player.func_70040_Z().field_72450_a * 40, player.func_70040_Z().field_72448_b * 40, player.func_70040_Z().field_72449_c * 40)
	  		.func_72314_b(1.0D, 1.0D, 1.0D));
	  double d = 0.0D;

	  // Entities are tried in list order and the loop does not look for the nearest one, so an
	  // entity behind another can be returned.
	  for (int j = 0; j < list.size(); j++)
	  {
	      Entity entity1 = (Entity)list.get(j);

	      // Entities that report they cannot be collided with are skipped.
	      if (!entity1.func_70067_L())
	      {
	          continue;
	      }
	      float f2 = 0.3F;
	      // Each entity's box is grown by 0.3 on every side before the line is tested, so small
	      // entities are easier to hit.
	      AxisAlignedBB axisalignedbb = entity1.field_70121_D.func_72314_b(f2, f2, f2);
	      MovingObjectPosition movingobjectposition1 = axisalignedbb.func_72327_a(start, end);

	      if (movingobjectposition1 == null)
	      {
	          continue;
	      }
	      // the first collidable entity on the line wins
	      movingobjectposition1.field_72308_g = entity1;
	      return movingobjectposition1;
	  }
	  // When no entity is hit, the block hit is returned, which is null if the line meets nothing.
	  return blockHit;
	}
	
}
