/*
 * Implements a shield item with nine looks, chosen by the damage value. Right-clicking puts it
 * into use with the blocking animation for up to 72000 ticks. While the player is blocking with
 * this exact stack in hand, each update applies a potion effect lasting one tick, so the effect
 * holds only as long as the block does. Names and icons follow the names array, while the creative
 * list uses its own fixed bound.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemShied extends Item {

	public ItemShied(int id) {
		super(id);
	}

	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer ep = (EntityPlayer)entity;
			// Compares by reference, so only the held stack gives the effect, not a matching stack
			// in another slot.
			if (ep.func_70632_aY() && ep.func_71045_bC() == itemStack) {
				// Duration 1 and amplifier 1; the effect has to be renewed each tick, which this
				// update does.
				ep.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 1, 1));
			}
		}
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
    {
       // Starts use for the full 72000 ticks and returns the stack unchanged.
       entityPlayer.func_71008_a(itemstack, 72000);
        return itemstack;
    }
	 @Override
	  public int func_77626_a(ItemStack stack)
	    {
	        return 72000;
	    }
	    
	    /**
	     * returns the action that specifies what animation to play when the items is beeing used
	     */
	    @Override
		public EnumAction func_77661_b(ItemStack stack)
	    {
	        return EnumAction.block;
	    }
	    
	    public String[] names = new String[] {
				"End shied",
				"Nether shied",
				"Dwarf shied",
				"White shied",
				"Wooden shied",
				"Pirate shied",
				"Shadows shied",
				"Round wood shied",
				"Green shied"
				
		};
	    
	    public Icon[] icon;
	    
	    @Override
		public boolean func_77614_k()
	    {
	        return true;
	    }
	    
	    @SideOnly(Side.CLIENT)
		@Override
		public void func_94581_a(IconRegister iconRegister) {
			
			this.icon = new Icon[names.length];
			for (int i = 0; i < icon.length; i++) {
				// Icons are loaded as bd/s0 to bd/s8, one per name.
				this.icon[i] = iconRegister.func_94245_a("bd/s" + i);
			}
		}
		
		@Override
		public String func_77628_j(ItemStack itemstack) {
			int i = itemstack.func_77960_j();
			// Damage values of 9 or more get the placeholder name.
			if (i < names.length) {
				return names[i];
			}
			return "????";
		}
		
		@Override
		public Icon func_77617_a(int meta) {
			if (meta < icon.length) {
				return icon[meta];
			}
			// Out-of-range damage values show the first shield's icon.
			return icon[0];
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77633_a(int itemId, CreativeTabs tab, List list) {
			// The bound 8 is written out and matches the nine names, so adding a name also means
			// raising this bound.
			for (int i = 0; i <= 8; i++) {
			list.add(new ItemStack(itemId, 1, i));
			}
		}
}
