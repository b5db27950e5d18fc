/*
 * A projectile with texture index 0 and an empty impact handler, so hitting something has no
 * effect.
 */
package chocolate.mods.BD.projectile;

import net.minecraft.util.MovingObjectPosition;

public class ProjectileDummy extends ProjectileBase {

	EntityBaseBall entity;
	
	public ProjectileDummy(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() 
	{
		return 0;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) 
	{
	}

}
