/*
 * Armour pieces that heal their wearer by 1 on a repeating 400-tick cycle. The stored type picks
 * the phase in that cycle, the icon name and the armour texture, and name is returned as the
 * display name.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IArmorTextureProvider;

public class ItemArmorTurtle extends ItemArmorBase implements IArmorTextureProvider{

	HashMap lastTickOnGround = new HashMap();
	int type;
	String name;
	
	public ItemArmorTurtle(int i, int type, String name) {
		super(i, EnumArmorMaterial.IRON, 1, type);
		this.type = type;
		this.name = name;
		func_77656_e(EnumArmorMaterial.DIAMOND.func_78046_a(type) + 100);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{
		field_77791_bV = ir.func_94245_a("bd/turtle" + type);
	}	
	
	public EnumArmorMaterial func_82812_d() {
		return EnumArmorMaterial.CLOTH;
	}
	
	public void onUpdateEquiped(ItemStack itemStack, World par2World, Entity entity, int par4, boolean par5) { 
		// Type 2 fires when field_70173_aa is 200, 600, 1000 and so on, so types 0 to 3 fire 100
		// ticks apart. A type of 4 or more never matches a non-negative counter, because the
		// remainder stays below 400.
		if (entity.field_70173_aa % (400) == type * 100){
			((EntityLiving) entity).func_70691_i(1);
			//heal
			entity.field_70170_p.func_72869_a("heart", entity.field_70165_t + field_77697_d.nextDouble() - 0.5, entity.field_70163_u + field_77697_d.nextDouble(), entity.field_70161_v + field_77697_d.nextDouble() - 0.5, 0, 1, 0);
		}
	}
	
	@Override
	public String getArmorTextureFile(ItemStack itemstack) {		
		// The cast needs the stack's item to be an ItemArrowTurtle-free ItemArmorTurtle; type 2
		// picks turtle_2 and every other type gets turtle_1.
		if (((ItemArmorTurtle)itemstack.func_77973_b()).type == 2){
			return "/bdimg/turtle_2.png";
		}
		return "/bdimg/turtle_1.png";
	}
	@Override
	public String func_77628_j(ItemStack itemstack){
		return name;
	}

	
}
