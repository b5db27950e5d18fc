/*
 * An iron dagger with a fixed damage value of 5, so a hit from behind adds 10. Using it gives one
 * potion effect for 100 ticks: amplifier 5 while sneaking, and a different effect at amplifier 1
 * otherwise. Either way one point of durability is used.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemDaggerNinja extends ItemDagger {

	public ItemDaggerNinja(int id) {
		super(id, EnumToolMaterial.IRON);
		this.func_77656_e(1024+1024);
	}

	public int func_82803_g() {
        return 5;
    }
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("bd/daggerNinja");
	}

	public String func_77628_j(ItemStack itemstack) {
		return "Ninja dagger";
	}

	public int func_77612_l() {
		return 1024;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		// Sneaking decides which effect is applied.
		if(entityPlayer.func_70093_af())
		{
			entityPlayer.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 100, 5));
			itemStack.func_77972_a(1, entityPlayer);
		}else{
			entityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 1));
			itemStack.func_77972_a(1, entityPlayer);
		}
		
		return super.func_77659_a(itemStack, world, entityPlayer);
	}

}
