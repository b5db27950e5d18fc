/*
 * Adds four trades to each villager passed in. Each trade asks for a stack of Item.field_77817_bH
 * and pays one capsuleBlock of a set damage value: 64 buy value 0, 32 buy value 4, 16 buy value 3
 * and 8 buy value 2.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class VillageHandler implements VillagerRegistry.IVillageTradeHandler {

	@Override
	public void manipulateTradesForVillager(EntityVillager villager,
			MerchantRecipeList recipeList, Random random) {
		// The null second input means each trade needs only the first stack.
		recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 64), null, new ItemStack(
				BetterDungeons.capsuleBlock,1,0)));
		recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 32), null, new ItemStack(
				BetterDungeons.capsuleBlock,1,4)));
		recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 16), null, new ItemStack(
				BetterDungeons.capsuleBlock,1,3)));
		recipeList.add(new MerchantRecipe(new ItemStack(Item.field_77817_bH, 8), null, new ItemStack(
				BetterDungeons.capsuleBlock,1,2)));
	}

}
