// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod
{
	boolean clientSideRequired() default false;
	boolean serverSideRequired() default false;
	String[] channels() default {};
	Class<? extends IPacketHandler> packetHandler() default IPacketHandler.class;
}
