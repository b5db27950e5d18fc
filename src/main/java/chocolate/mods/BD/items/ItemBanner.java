package chocolate.mods.BD.items;

import net.minecraft.item.Item;

/**
 * Carried by bannerman humans and knights. Its damage is the owner's shield id (0 to 8), so the
 * banner matches the shield.
 */
public class ItemBanner extends Item {

	public ItemBanner(int id) {
		super(id);
	}

	@Override
	public boolean func_77614_k() {
		return true;
	}
}
