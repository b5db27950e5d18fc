/*
 * Reads cave size, height, floor block and two flags from properties, and passes them in that
 * order to a BuilderJungleCave; readSpecialData always returns true.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderJungleCave;

import java.util.Properties;

import net.minecraft.block.Block;

public class DungeonJungleCave extends DungeonBase{

	int size;
	int height;
	int floorBlock;
	boolean vines;
	boolean vegetation;
	
	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderJungleCave(size, height, floorBlock, vines, vegetation);
	}
	
	@Override
	public boolean readSpecialData(Properties prop) 
	{
		// size and height are not clamped, so zero or negative values reach the builder unchanged.
		// The floor block falls back to field_71990_ca of Block.field_71980_u.
		size = getIntegerProperty(prop, "size", 48);
		height = getIntegerProperty(prop, "height", 40);
		floorBlock = getIntegerProperty(prop, "floorBlock", Block.field_71980_u.field_71990_ca);

		// Each flag is set only by the exact trimmed text "true"; no key leaves it false.
		vines = getBooleanProperty(prop, "vines", false);
		vegetation = getBooleanProperty(prop, "vegetation", false);
		
		return true;
	}
	
}
