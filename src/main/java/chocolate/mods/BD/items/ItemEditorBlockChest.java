package chocolate.mods.BD.items;

import net.minecraft.item.ItemBlock;

public class ItemEditorBlockChest extends ItemBlock {

	public ItemEditorBlockChest(int id) {
		super(id);
		this.func_77627_a(true);
	}

	/**
	 * The item damage is placed as the block metadata.
	 */
	@Override
	public int func_77647_b(int damage) {
		// Damage 3 places metadata 3; there is no range check.
		return damage;
	}
}
