// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.registry;

import net.minecraft.entity.Entity;

public interface IThrowableEntity
{
	Entity getThrower();
	void setThrower(Entity entity);
}
