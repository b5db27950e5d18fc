/*
 * Sword of the IRON material whose use action works only while the player is not sneaking. It
 * plays "mob.endermen.portal", gives six portal particles, moves the player four blocks along
 * their yaw and pitch, and passes 1 to itemStack.func_77972_a. Six more particles follow at the
 * new spot. The constructor passes 1000 to func_77656_e while func_77612_l returns 2024, and the
 * icon is "bd/swordEnd".
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemSwordEnd extends ItemSword {

	public ItemSwordEnd(int id) {
		super(id, EnumToolMaterial.IRON);
		func_77656_e(1000);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("bd/swordEnd");
	}

	public int func_77612_l() {
		return 2024;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {

		if (!entityPlayer.func_70093_af()) {
			world.func_72956_a(entityPlayer, "mob.endermen.portal", 1.0F, 1.0F);
			// Each particle lands within half a block of the player on every axis, with a velocity
			// from -0.5 to 0.5 per axis, all drawn from field_77697_d.
			for (int i = 0; i < 6; ++i) {
				world.func_72869_a("portal", entityPlayer.field_70165_t
						+ field_77697_d.nextFloat() - 0.5D,
						entityPlayer.field_70163_u + field_77697_d.nextFloat()
								- 0.5D, entityPlayer.field_70161_v
								+ field_77697_d.nextFloat() - 0.5D,
						field_77697_d.nextFloat() - 0.5F,
						field_77697_d.nextFloat() - 0.5F,
						field_77697_d.nextFloat() - 0.5F);
			}

			// Teleport a few blocks in the looking direction
			double x = -Math.sin(Math.toRadians(entityPlayer.field_70177_z));
			// x and z come from yaw field_70177_z: yaw 0 gives (x, z) = (0, 1) and yaw 90 gives
			// (-1, 0).
			double z = Math.cos(Math.toRadians(entityPlayer.field_70177_z));
			double y = -Math.sin(Math.toRadians(entityPlayer.field_70125_A));
			// The horizontal parts shrink as the pitch part grows. Pitch 90 gives y = -1, so x and
			// z become 0 and the move is straight down by 4. Pitch 30 gives y = -0.5 and halves
			// the horizontal step.
			x *= 1 - Math.abs(y);
			z *= 1 - Math.abs(y);
			int dist = 4;
			entityPlayer.func_70107_b(entityPlayer.field_70165_t + x * dist,
					entityPlayer.field_70163_u + y * dist, entityPlayer.field_70161_v + z * dist);

			itemStack.func_77972_a(1, entityPlayer);

			// This burst reads the position after the move, so particles mark both ends of the
			// jump.
			for (int i = 0; i < 6; ++i) {
				world.func_72869_a("portal", entityPlayer.field_70165_t
						+ field_77697_d.nextFloat() - 0.5D,
						entityPlayer.field_70163_u + field_77697_d.nextFloat()
								- 0.5D, entityPlayer.field_70161_v
								+ field_77697_d.nextFloat() - 0.5D,
						field_77697_d.nextFloat() - 0.5F,
						field_77697_d.nextFloat() - 0.5F,
						field_77697_d.nextFloat() - 0.5F);
			}
		}
		// When sneaking, everything above is skipped and only the superclass call runs.
		return super.func_77659_a(itemStack, world, entityPlayer);
	}

	@Override
	public String func_77628_j(ItemStack stack) {
		return "Ender sword";
	}
}
