/*
 * Reads a room count and builds a BuilderStronghold from it.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderStronghold;

import java.util.Properties;

public class DungeonLinear extends DungeonBase
{	
	String folder;
	int rooms;
	
	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderStronghold(rooms);
	}
	
	@Override
	public boolean readSpecialData(Properties prop) 
	{
		rooms = getIntegerProperty(prop, "rooms", 25);
		// Values below 1, such as 0 or -5, are raised to 1, and there is no upper limit.
		if(rooms < 1)
			rooms = 1;
		return true;
	}	
}
