/*
 * Helmet that, on each onUpdateEquiped call, looks for an entity within 40 of the wearer through
 * PlayerHelper.getTarget. When that entity is an EntityLiving, it sends the wearer a
 * PacketEntityHealth built from the entity's func_70630_aN(), func_70667_aM() and func_70023_ak()
 * values. The packet is built and sent only when par2World.field_72995_K is false.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.PacketEntityHealth;
import chocolate.mods.BD.PlayerHelper;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;
import net.minecraftforge.common.IArmorTextureProvider;

public class ItemArmorHelmetScouter extends ItemArmorBase implements IArmorTextureProvider{
	
	/**
	 * Passed to PlayerHelper.getTarget as the reach limit.
	 */
	final int reachDistance = 40;

	public ItemArmorHelmetScouter(int i) {		
		super(i, EnumArmorMaterial.CLOTH, 0, 0);
		func_77656_e(650);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister ir)
	{
		field_77791_bV = ir.func_94245_a("bd/scouter");
	}

	@Override
public void onUpdateEquiped(ItemStack itemStack, World par2World, Entity entity, int par4, boolean par5) { 
		EntityPlayer ep = (EntityPlayer)entity;
		Entity target = null;
		target = PlayerHelper.getTarget(ep, par2World, reachDistance);		
		if (target != null && target instanceof EntityLiving){	
			EntityLiving el = (EntityLiving) target;

			if (!par2World.field_72995_K){
				Packet250CustomPayload packet = new PacketEntityHealth(el.func_70630_aN(), el.func_70667_aM(), el.func_70023_ak()).packet;
				// Casting entity to Player needs the wearer to be a player, and only that wearer
				// receives the packet.
				PacketDispatcher.sendPacketToPlayer(packet, (Player)entity);
			}
		}
	}

	@Override
	public String func_77628_j(ItemStack itemstack){
		return "Scouter";
	}

	
	public String getArmorTextureFile(ItemStack itemstack) {
		return "/bdimg/cloud_1.png";
	}




}
