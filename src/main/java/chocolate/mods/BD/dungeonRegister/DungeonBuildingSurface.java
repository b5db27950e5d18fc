/*
 * Supplies a BuilderTemplateSurface with a template folder and an underground offset read from
 * properties.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderTemplateSurface;

import java.util.Properties;

public class DungeonBuildingSurface extends DungeonBase{

	String folder;
	int underGroundOffset;
	
	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderTemplateSurface(folder, underGroundOffset);
	}
	
	@Override
	public boolean readSpecialData(Properties prop) 
	{
		folder = prop.getProperty("folder");
		// A missing folder key makes the method return false and skips reading underGroundOffset.
		// A present value has its surrounding whitespace trimmed.
		if(folder == null)
			return false;
		folder = folder.trim();
		underGroundOffset = getIntegerProperty(prop, "underGroundOffset", -10);
	
		return true;
	}
}
