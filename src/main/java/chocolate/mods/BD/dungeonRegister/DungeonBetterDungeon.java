/*
 * Reads dungeon settings from properties and passes them to a BuilderDungeon. readSpecialData must
 * run first, because getBuilder only copies the fields.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderDungeon;

import java.util.Properties;

import net.minecraft.block.Block;

public class DungeonBetterDungeon extends DungeonBase {

	
	int size;
	int roomSize;
	int posY;
	int heightVariation;
	int wallBlock;
	
	@Override
	public BuilderBase getBuilder() 
	{
		return new BuilderDungeon(size, roomSize, posY, heightVariation, wallBlock);
	}
	
	@Override
	public boolean readSpecialData(Properties prop) 
	{
		// size is clamped before roomSize is capped. For example, rows=10 gives size 16, so the
		// default roomSize of 12 drops to 8.
		size = getIntegerProperty(prop, "rows", 40);
		if(size < 16)
			size = 16;
		roomSize = getIntegerProperty(prop, "roomSize", 12);
		if(roomSize > size/2)
			roomSize = size/2;
		// posY and heightVariation are used as read, with no bounds.
		posY = getIntegerProperty(prop, "posY", 10);
		heightVariation = getIntegerProperty(prop, "heightVariation", 40);	
		wallBlock = getIntegerProperty(prop, "wallBlock", Block.field_71978_w.field_71990_ca);
		
		return true;
	}
	
}
