package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Base of the bosses driven by AIMonsterAttack. Watcher slot 15 mirrors the health for clients and
 * slot 17 is the attacking flag; subclasses add their own slots from 16 up.
 */
public class EntityBaseBoss extends EntityMob {

	public EntityBaseBoss(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
		// The parent's watcher slots are added before slots 15 and 17.
		super.func_70088_a();
		// Slot 15 starts at max health, so a subclass reading health from it never sees 0 first.
		this.field_70180_af.func_75682_a(15, Integer.valueOf(this.func_70667_aM()));
		// Slot 17 starts at 0, so a new boss is not attacking; isAttacking counts only 1 as
		// attacking.
		this.field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
	}

	/**
	 * Bosses of this base run on the AI task lists.
	 */
	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	public boolean isAttacking() {
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	public void setAttacking(boolean par1) {
		this.field_70180_af.func_75692_b(17, Byte.valueOf(par1 ? (byte) 1 : (byte) 0));
	}

	@Override
	public void func_70636_d() {
		// The server copies the health into slot 15 on every update.
		if (!this.field_70170_p.field_72995_K)
			this.field_70180_af.func_75692_b(15, Integer.valueOf(this.field_70734_aK));
		// The copy runs before the parent update, so slot 15 holds the health as it was when this
		// update began.
		super.func_70636_d();
	}

	/**
	 * Public, since AIMonsterAttack calls it from another package with the squared distance. The
	 * plain boss just hits when the two boxes overlap in height and the target is within 2 blocks.
	 */
	public void func_70785_a(Entity entity, float distance) {
		// distance arrives squared: 4.0 is 2 blocks. The two height tests need the boxes to
		// overlap vertically. A hit needs field_70724_aR at 0 or below and sets it to 20.
		if (this.field_70724_aR <= 0 && distance < 4.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
			this.field_70724_aR = 20;
			this.func_70652_k(entity);
		}
	}
}
