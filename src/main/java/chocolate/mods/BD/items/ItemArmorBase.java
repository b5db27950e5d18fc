/*
 * Base armour item whose subclasses put their per-tick effects in onUpdateEquiped. It forwards
 * onArmorTickUpdate to ItemArmor unchanged and gives fixed answers from func_82814_b and
 * func_77623_v.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemArmorBase extends ItemArmor{

	public ItemArmorBase(int id, EnumArmorMaterial emum, int i, int j) {
		super(id, emum, i, j);
	}
	
	@Override
	public void onArmorTickUpdate(World w,
			EntityPlayer player, ItemStack itemStack) {
		super.onArmorTickUpdate(w, player, itemStack);
	}	
	/**
	 * Empty here; the boots, scouter and turtle classes each override it.
	 */
	public void onUpdateEquiped(ItemStack itemStack, World w, Entity ep, int i, boolean b){
		
	}

	public int func_82814_b(ItemStack itemstack)
    {
        return 0xffffff;
    }
	
	public boolean func_77623_v(){		
		return false;
	}
}
