// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** func_75660_a asks for a jump; the next living update (host-internal update()) passes it to the entity. */
public class EntityJumpHelper
{
	private final EntityLiving entity;
	private boolean jump;

	public EntityJumpHelper(EntityLiving par1EntityLiving) { this.entity = par1EntityLiving; }

	public void func_75660_a() { this.jump = true; }

	/** Host-internal: hands the request to the entity's jump flag and clears it. */
	public void update() { this.entity.field_70703_bu = this.jump; this.jump = false; }
}
