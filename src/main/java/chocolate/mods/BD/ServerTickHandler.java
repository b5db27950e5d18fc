/*
 * Runs equipped armor effects once per player tick. ticks() registers for PLAYER ticks only.
 * tickEnd walks the four armor slots of the ticked player, calls onUpdateEquiped on each stack
 * whose item is an ItemArmorBase, and then calls onTickInGame.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.items.ItemArmorBase;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ServerTickHandler implements ITickHandler {

	@Override
	public EnumSet ticks() {
		return EnumSet.of(TickType.PLAYER);
	}

	@Override
	public void tickStart(EnumSet type, Object... tickData) {
		
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData) {
		if (type.contains(TickType.PLAYER))
		{
			// tickData[0] is checked rather than assumed to be a player, and onTickInGame still
			// runs when it is not one.
			if (tickData[0] instanceof EntityPlayer){
				EntityPlayer ep = (EntityPlayer)tickData[0];
				for (int i=0; i < 4; i++)
				{
					ItemStack stack = ep.func_82169_q(i);
					if (stack != null && stack.func_77973_b() instanceof ItemArmorBase)
					{
						((ItemArmorBase)stack.func_77973_b()).onUpdateEquiped(stack, ep.field_70170_p, ep, 0, false);
					}
				}
			}
			onTickInGame();
		}
	}

	@Override
	public void onRenderTick() {
		
	}

	@Override
	public void onTickInGUI() {
		
	}

	@Override
	public String getLabel() {
		return "BetterDungeonsTick";
	}
public void onTickInGame() {
	}
}
