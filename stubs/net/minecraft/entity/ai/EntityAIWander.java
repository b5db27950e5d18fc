// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

/** Now and then (1 in 120 ticks) walks to a random spot within 10 blocks. */
public class EntityAIWander extends EntityAIBase
{
	private final EntityCreature entity;
	private final float speed;
	private Vec3 target;

	public EntityAIWander(EntityCreature par1EntityCreature, float par2) { this.entity = par1EntityCreature; this.speed = par2; this.func_75248_a(1); }

	public boolean func_75250_a()
	{
		// No age check here; the game's task never starts once the entity's age reaches 100.
		if (this.entity.func_70681_au().nextInt(120) != 0) return false;
		this.target = RandomPositionGenerator.func_75463_a(this.entity, 10, 7);
		return this.target != null;
	}

	public boolean func_75253_b() { return !this.entity.func_70661_as().func_75500_f(); }
	public void func_75249_e() { this.entity.func_70661_as().func_75492_a(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c, this.speed); }
}
