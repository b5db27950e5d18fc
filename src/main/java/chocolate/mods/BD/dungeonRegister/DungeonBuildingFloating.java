/*
 * Supplies a BuilderTemplate with a template folder and a vertical position read from properties.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderTemplate;

import java.util.Properties;

public class DungeonBuildingFloating extends DungeonBase{

	String folder;
	int posY;
	
	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderTemplate(folder, posY);
	}
	
	@Override
	public boolean readSpecialData(Properties prop) 
	{
		folder = prop.getProperty("folder");
		// Without a folder key, the method returns false before posY is read.
		if(folder == null)
			return false;
		folder = folder.trim();
		posY = getIntegerProperty(prop, "posY", -10);
	
		return true;
	}
}
