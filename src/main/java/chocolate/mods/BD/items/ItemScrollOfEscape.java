/*
 * Implements a consumable scroll that teleports the player home after being held in use long
 * enough. Right-clicking starts use only in dimension 0. Releasing after more than 50 ticks uses
 * up one scroll unless the player is in creative mode. It then moves the player 1.5 above their
 * bed location, or above the world spawn if there is none, and on the server sends a
 * PacketTeleportEntity with the new position.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.PacketTeleportEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class ItemScrollOfEscape extends Item {

	public ItemScrollOfEscape(int id) {
		super(id);
	}

	@Override
	@SideOnly(Side.CLIENT)
	 public void func_94581_a(IconRegister iconRegister)
	    {
	        this.field_77791_bV = iconRegister.func_94245_a("bd/soe");
	    }
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		if (entityPlayer.field_71093_bK == 0) {
			// Use is given 72000 ticks, so it lasts until the player lets go.
			entityPlayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
		}
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int useTime) {
		// Ticks held are 72000 minus the ticks left, so releasing with 10 remaining gives 71990.
		int j = this.func_77626_a(stack) - useTime;
		if (j > 50) {
			if (!player.field_71075_bZ.field_75098_d) {
				stack.field_77994_a--;
				if (stack.field_77994_a <= 0) {
					// Clears the currently selected slot once the last scroll is gone.
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
				}
			}
		if (player.func_70997_bJ() != null) {
		player.func_70107_b(player.func_70997_bJ().field_71574_a, player.func_70997_bJ().field_71572_b + 1.5,  player.func_70997_bJ().field_71573_c);
		} else {
			player.func_70107_b(world.func_72861_E().field_71574_a, world.func_72861_E().field_71572_b + 1.5,  world.func_72861_E().field_71573_c);
		}
		if(!world.field_72995_K) {
		// Coordinates are cast to int, which drops the fraction toward zero, so x = -3.7 is sent
		// as -3; the packet is handed to the server world's entity tracker together with the
		// player.
		Packet p = new PacketTeleportEntity((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v, player.field_70157_k).packet;
		((WorldServer) world).func_73039_n().func_72789_b(player, p);
		}
		}
		
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
	    
	 @Override
public String func_77628_j(ItemStack itemstack)
	    {
	        return "Scroll of escape";
	    }
	
}
