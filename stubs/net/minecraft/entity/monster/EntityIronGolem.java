// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Large golem run by its AI task lists (func_70650_aV is true): hits for 7 to 21 and throws the
 * target up; drops 3 to 5 iron ingots; never despawns.
 */
public class EntityIronGolem extends EntityCreature
{
	/** Host-internal: ticks left of the attack animation. */
	public int attackTimer;

	public EntityIronGolem(World par1World)
	{
		super(par1World);
		this.field_70750_az = "/mob/villager_golem.png";
		this.func_70105_a(1.4F, 2.9F);
		this.field_70697_bw = 0.25F;
	}

	protected boolean func_70650_aV() { return true; }
	public int func_70667_aM() { return 100; }
	protected boolean func_70692_ba() { return false; }
	public int func_70854_o() { return this.attackTimer; }

	public void func_70636_d()
	{
		if (this.attackTimer > 0) --this.attackTimer;
		super.func_70636_d();
	}

	public boolean func_70652_k(Entity par1Entity)
	{
		this.attackTimer = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		boolean hit = par1Entity.func_70097_a(DamageSource.func_76358_a(this), 7 + this.field_70146_Z.nextInt(15));
		if (hit) par1Entity.field_70181_x += 0.4D;
		this.func_85030_a("mob.irongolem.throw", 1.0F, 1.0F);
		return hit;
	}

	protected void func_70628_a(boolean par1, int par2)
	{
		this.func_70025_b(Item.field_77703_o.field_77779_bT, 3 + this.field_70146_Z.nextInt(3));
	}

	protected String func_70621_aR() { return "mob.irongolem.hit"; }
	protected String func_70673_aS() { return "mob.irongolem.death"; }
}
