/*
 * Abstract behaviour attached to one EntityBaseBall; subclasses must supply getTextureIndex and
 * onImpact, while the other hooks default to doing nothing, size 1, bouncing allowed and a
 * 600-update lifetime.
 */
package chocolate.mods.BD.projectile;

import net.minecraft.util.MovingObjectPosition;

abstract public class ProjectileBase {
	EntityBaseBall entity;

	public ProjectileBase(EntityBaseBall entity) {
		this.entity = entity;
		
	}

	public void onUpdateInAir() {
		
	}

	abstract public int getTextureIndex();
	
	
	abstract public void onImpact(MovingObjectPosition par1MovingObjectPosition);
	
	public boolean canBounce() {
		return true;
	}

	public float getSize() {
		return 1;
	}
	
	public void onSpawn() {
		
	}
	
	public void setDead() {
	}
	
	public double getRadius() {
		return 0F;
	}
	
	public int getMaxLifeTime() {
		return 600;
	}
	
	public int getRopeColor() {
		return -1;
	}
	
}
