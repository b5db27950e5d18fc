/*
 * An item that, when used on the server, spawns an EntitySummonedUndead tied to the player at
 * level 2, three blocks ahead of them, and takes one point of damage per summon. Its stack size is
 * one and its maximum damage is 8.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.EntitySummonedUndead;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemCursedBone extends Item {

	public ItemCursedBone(int id) {
		super(id);
		this.func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("bd/cursedBone");
	}
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		if (!world.field_72995_K){
		    EntitySummonedUndead e = new EntitySummonedUndead(world, entityPlayer, 0);
			e.setlvl((byte) 2);
            // The spawn point is the player's feet plus three times the look vector, raised one
            // block: looking along +x from (10, 64, 10) gives (13, 65, 10).
            double dist = 3;
            Vec3 dest = Vec3.func_72443_a(entityPlayer.field_70165_t,entityPlayer.field_70163_u,entityPlayer.field_70161_v);
            Vec3 look = entityPlayer.func_70040_Z();

            dest = dest.func_72441_c(look.field_72450_a*dist, look.field_72448_b*dist, look.field_72449_c*dist);

            e.func_70107_b(dest.field_72450_a,dest.field_72448_b+1,dest.field_72449_c);
			world.func_72838_d(e);
            // Damage is applied only on the server, once for each summon.
            itemstack.func_77972_a(1, entityPlayer);

		}
	    return itemstack;
	}
	
	public int func_77612_l() {
		return 8;
	}

	public String func_77628_j(ItemStack itemstack) {
		return "Cursed bone";
	}

	
}
