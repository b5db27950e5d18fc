/*
 * Interface for objects that report an owning EntityLiving through getOwner.
 */
package chocolate.mods.BD;

import net.minecraft.entity.EntityLiving;

public interface IEntityTameable {
	public EntityLiving getOwner();
}
