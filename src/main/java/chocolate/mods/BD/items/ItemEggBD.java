package chocolate.mods.BD.items;

import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.builder.BuilderHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Damage 500 to 508 builds the structure of BuilderHelper.GenerateStructure type damage - 500
 * (0 jungle cave, 1 volcano, 2 stronghold, 3 nether, 4 dungeon, 5 castle, 6 ice cave, 7 snow
 * castle, 8 pirate ship). Any other damage is a mob egg: the damage is the MobRegister index and
 * the egg spawns that set's level 0 warrior, as a spawner of metadata 0 would, so egg 1 gives the
 * armored skeleton and egg 2 the armored zombie.
 */
public class ItemEggBD extends Item {

	public ItemEggBD(int id) {
		super(id);
	}

	@Override
	public boolean func_77614_k() {
		return true;
	}

	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// With field_72995_K set, the click counts as handled and nothing is built, spawned or
		// used up.
		if (world.field_72995_K) {
			return true;
		}
		int damage = itemStack.func_77960_j();
		// Inclusive bounds, so the nine damages 500 to 508 map to types 0 to 8.
		if (damage >= 500 && damage <= 508) {
			// The structure starts at the clicked block.
			new BuilderHelper(world).GenerateStructure(world, world.field_73012_v, x, y, z, damage - 500);
		} else {
			// Unknown ids get the spawner's vanilla fallback, a zombie.
			Entity entity = BlockTileEntityMobSpawner.getEntity(0, damage, world);
			// The mob stands on top of the clicked block.
			entity.func_70012_b(x + 0.5D, y + 1, z + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
			if (entity instanceof EntityLiving) {
				((EntityLiving) entity).func_82163_bD();
			}
			world.func_72838_d(entity);
		}
		// One egg is used up unless field_75098_d is set in the player's field_71075_bZ.
		if (!entityPlayer.field_71075_bZ.field_75098_d) {
			--itemStack.field_77994_a;
		}
		return true;
	}
}
