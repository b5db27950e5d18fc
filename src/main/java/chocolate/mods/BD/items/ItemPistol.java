/*
 * Implements a revolver whose damage value doubles as a reload timer. Firing is allowed only when
 * the timer is 0 and the player either has a bullet item or is in creative mode. A shot spawns a
 * projectile on the server, plays a sound, sets the timer to cooldown and takes one bullet. The
 * per-tick update then counts the timer back down by one, and since the maximum damage equals
 * cooldown, the damage bar shows the time left before the next shot.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPistol extends Item {
	/**
	 * Ticks between shots; also the item's maximum damage, so the bar is full right after a shot.
	 */
	int cooldown = 30;
	public ItemPistol(int id) {
		super(id);
		this.func_77625_d(1);
	}

	@Override
@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("bd/revolver");
    }

	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {
		if ((entityPlayer.field_71071_by.func_70450_e(BetterDungeons.bullet.field_77779_bT) ||
				entityPlayer.field_71075_bZ.field_75098_d) && stack.func_77960_j() == 0) {
			if (!world.field_72995_K) {
				// Only the server spawns the projectile, so it exists once; the sound below plays
				// on both sides.
				world.func_72838_d(new EntityBaseBall(world, entityPlayer, EnumProjectile.BULLETPISTOL.id));
			}
			world.func_72956_a(entityPlayer, "bdsounds.handgun", 1, 1F);
			// With cooldown 30, the next shot is possible 30 update ticks later.
			stack.func_77964_b(cooldown);
			if (!entityPlayer.field_71075_bZ.field_75098_d) {
				// Takes one bullet from the first inventory slot holding one; creative players
				// keep their bullets.
				for (int i = 0; i < entityPlayer.field_71071_by.func_70302_i_(); i++) {
					ItemStack slotStack = entityPlayer.field_71071_by.func_70301_a(i);
					if (slotStack != null && slotStack.func_77973_b() == BetterDungeons.bullet) {
						entityPlayer.field_71071_by.func_70298_a(i, 1);
						break;
					}
				}
			}
		}
		return super.func_77659_a(stack, world, entityPlayer);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.rare;
	}
	
	@Override
	public boolean func_77645_m() {
		return true;
	}
	
	@Override
    public String func_77628_j(ItemStack stack)
    {
        return "Revolver";
    }
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected) {
		if (itemStack.func_77960_j() > 0) {
			// Counts down by one per update while the stack is in the inventory, stopping at 0.
			itemStack.func_77964_b(itemStack.func_77960_j() - 1);
		}
		super.func_77663_a(itemStack, world, entity, slot, isSelected);
	}

	public int func_77612_l() {
		return cooldown;
	}
	 public String getTextureFile()
	    {
	        return "/bdimg/items.png";
	    }
	
	
}
