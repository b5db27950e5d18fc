/*
 * Holds four parallel int arrays matched by index. The constructor stores the given array
 * references, replacing the one-element defaults.
 */
package chocolate.mods.BD;

public class HelperWeightedItems {
	public int[] items = { 368 };
	public int[] number = { 1 };
	public int[] damage = { 0 };
	public int[] weight = { 1 };

	public HelperWeightedItems(int[] items, int[] number, int[] damage,
			int[] weight) {
		this.items = items;
		this.number = number;
		this.damage = damage;
		this.weight = weight;
	}
}
