// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.village.MerchantRecipeList;

public class VillagerRegistry
{
	private static final VillagerRegistry INSTANCE = new VillagerRegistry();
	/** Host-internal: trade handlers per villager type. */
	public final Map<Integer, List<IVillageTradeHandler>> tradeHandlers = new LinkedHashMap<Integer, List<IVillageTradeHandler>>();

	public static VillagerRegistry instance()
	{
		return INSTANCE;
	}

	public void registerVillageTradeHandler(int villagerId, IVillageTradeHandler handler)
	{
		List<IVillageTradeHandler> l = tradeHandlers.get(villagerId);
		if (l == null)
		{
			l = new ArrayList<IVillageTradeHandler>();
			tradeHandlers.put(villagerId, l);
		}
		l.add(handler);
	}

	/** Host-internal: lets every handler of the villager's type change its trade list. */
	public void applyTrades(int villagerId, EntityVillager villager, MerchantRecipeList list, Random random)
	{
		List<IVillageTradeHandler> l = tradeHandlers.get(villagerId);
		if (l != null)
		{
			for (IVillageTradeHandler h : l)
			{
				h.manipulateTradesForVillager(villager, list, random);
			}
		}
	}

	public interface IVillageTradeHandler
	{
		void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random);
	}
}
