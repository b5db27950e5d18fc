/*
 * Boots that turn a jump started from the ground into a high launch, clear a built-up
 * field_70143_R, and add cloud particles. Each onUpdateEquiped call first reads the on-ground flag
 * saved by the previous call for the same player and side. It then acts on that flag and saves the
 * current field_70122_E, so the jump test always sees last tick's state.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IArmorTextureProvider;

public class ItemArmorBootsCloud extends ItemArmorBase implements IArmorTextureProvider{

	/**
	 * Keyed by the value of func_70023_ak() and the side so several players wearing the boots,
	 * and the client and server threads, keep separate on-ground state.
	 */
	Map lastTickOnGround = Collections.synchronizedMap(new HashMap());
	
	public ItemArmorBootsCloud(int i) {
		super(i, EnumArmorMaterial.IRON, 0, 3);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister ir)
    {
		field_77791_bV = ir.func_94245_a("bd/cloudBoots");
    }	
	
	public EnumArmorMaterial func_82812_d() {
		return EnumArmorMaterial.CLOTH;
	}
	
	public void onUpdateEquiped(ItemStack itemStack, World par2World, Entity entity, int par4, boolean par5) { 
		// The cast needs the wearer to be an EntityPlayer; any other entity throws
		// ClassCastException.
		EntityPlayer ep = (EntityPlayer)entity;
		boolean onGround = false;
		// With no entry yet, as on the first call for a player, onGround stays false and no launch
		// happens that tick.
		if (lastTickOnGround.get(ep.func_70023_ak() + par2World.field_72995_K) != null){
			onGround = (Boolean)lastTickOnGround.get(ep.func_70023_ak() + par2World.field_72995_K);
		}
		//keep some air control while jumping
		if (ep.field_70703_bu && ep.field_70747_aH < 0.1f) {
			ep.field_70747_aH = 0.05f;
		}
		//Jump!
		if (ep.field_70703_bu && onGround && !ep.func_70093_af()){
			ep.field_70181_x = 1.0;
			// Starting at -2, field_70143_R has to climb by 5 before the reset at 3 below fires.
			ep.field_70143_R = -2;
			if (par2World.field_72995_K) {
				for (int j = 0; j < 3; j++){
					// Horizontal speeds are (nextFloat() - 0.5) / 2, which lies in [-0.25, 0.25).
					// The 0.5 vertical speed sends these particles upward, unlike the -0.5 used
					// after a fall.
					par2World.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u - 2, entity.field_70161_v, (field_77697_d.nextFloat() - 0.5f) / 2f, 0.5, (field_77697_d.nextFloat() - 0.5f) / 2f);
				}
			}
		}
		lastTickOnGround.put(ep.func_70023_ak() + par2World.field_72995_K, ep.field_70122_E);
		if (entity.field_70143_R >= 3f) {
			entity.field_70143_R = 0;
			if (par2World.field_72995_K) {
				for (int j = 0; j < 3; j++){
					par2World.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u - 2, entity.field_70161_v, (field_77697_d.nextFloat() - 0.5f) / 2f, -0.5, (field_77697_d.nextFloat() - 0.5f) / 2f);
				}
			}
		}
		// Only func_70051_ag() is checked here, so this trail appears whether or not a jump or
		// fall reset happened this tick.
		if (ep.func_70051_ag() && par2World.field_72995_K) {
			par2World.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u - 1.5, entity.field_70161_v, (field_77697_d.nextFloat() - 0.5f) / 2f, 0.1, (field_77697_d.nextFloat() - 0.5f) / 2f);
		}
	}

	public String getArmorTextureFile(ItemStack itemstack) {
		return "/bdimg/cloud_1.png";
	}

	@Override
	public String func_77628_j(ItemStack itemstack){
		return "Cloud boots";
	}
}
