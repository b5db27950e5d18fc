package chocolate.mods.BD;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A block thrown by the Monking. It leaves from above the thrower's head with half the given
 * motion, falls with gravity, hurts the first living thing it touches and, where it lands, is
 * placed back into the world as its block.
 */
public class EntityBallBlock extends Entity {

	public EntityLiving thrower;
	public int blockID;
	/**
	 * Set once it has hurt someone; from then on it only drops straight down.
	 */
	private boolean hasHit = false;

	public EntityBallBlock(World world) {
		super(world);
		this.func_70105_a(0.98F, 0.98F);
	}

	public EntityBallBlock(World world, EntityLiving thrower, double x, double y, double z, Block block) {
		this(world);
		this.thrower = thrower;
		// A null block gives id 0, which land never places.
		this.blockID = block == null ? 0 : block.field_71990_ca;
		this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O, thrower.field_70161_v);
		// The thrower gives a direction with a lift that grows with the distance; half of it is
		// the starting motion.
		this.field_70159_w = x * 0.5D;
		this.field_70181_x = y * 0.5D;
		this.field_70179_y = z * 0.5D;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Damage is dealt on the server only, and at most once per ball.
		if (!hasHit && !this.field_70170_p.field_72995_K){
			// Only the box swept by this tick's motion is checked.
			List list = this.field_70170_p.func_72872_a(EntityLiving.class, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
			for (Object ob : list){
				EntityLiving e = (EntityLiving) ob;
				// The thrower is never hurt by its own ball. With a null thrower, anyone can be.
				if (e != thrower){
					// Deals 6 damage. Without a thrower, the damage source carries no attacker.
					e.func_70097_a(thrower == null ? DamageSource.field_76377_j : DamageSource.func_76358_a(thrower), 6);
					hasHit = true;
					// Horizontal motion stops and y is kept, so the ball drops straight down onto
					// the spot.
					this.field_70159_w = 0.0D;
					this.field_70179_y = 0.0D;
					break;
				}
			}
		}

		Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		MovingObjectPosition mop = this.field_70170_p.func_72933_a(start, end);
		if (mop != null){
			// Landing ends the update at once, so the ball never moves into the block it hit.
			land(mop);
			return;
		}

		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		// Gravity of 0.05 per tick, with no drag.
		this.field_70181_x -= 0.05D;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * Puts the block into the empty cell in front of the face that was hit; an occupied cell loses
	 * the block. The entity is gone either way.
	 */
	protected void land(MovingObjectPosition mop){
		int x = mop.field_72311_b;
		int y = mop.field_72312_c;
		int z = mop.field_72309_d;
		// step to the block next to the face that was hit
		switch (mop.field_72310_e){
		// Side 0 is the bottom face, so the cell below. 1 is the top, and 2 to 5 are the four
		// sides.
		case 0:
			y--;
			break;
		case 1:
			y++;
			break;
		case 2:
			z--;
			break;
		case 3:
			z++;
			break;
		case 4:
			x--;
			break;
		case 5:
			x++;
			break;
		}
		// Placed only on the server and only into air. blockID 0 places nothing.
		if (!this.field_70170_p.field_72995_K && blockID != 0 && this.field_70170_p.func_72799_c(x, y, z)){
			this.field_70170_p.func_72832_d(x, y, z, blockID, 0, 3);
		}
		this.func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
		// Only the block id is saved. Thrower and hasHit are not, so after a reload the ball can
		// hurt again, and no living thing counts as its thrower.
		nbt.func_74777_a("Block", (short) blockID);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
		blockID = nbt.func_74765_d("Block");
	}
}
