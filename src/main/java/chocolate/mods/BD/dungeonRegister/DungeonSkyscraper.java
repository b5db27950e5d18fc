/*
 * Reads room, flat and shape settings and passes them to a BuilderCity, whose last two arguments
 * are always false.
 */
package chocolate.mods.BD.dungeonRegister;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderCity;

import java.util.Properties;

public class DungeonSkyscraper extends DungeonBase{

	int roomSize;
	int rooms;
	
	int flatSize;
	int flats;
	
	boolean randomizeShape;
	boolean randomizeBlocks;
	boolean incDecreaseShape;
	/**
	 * These initial values hold only until readSpecialData overwrites them.
	 */
	boolean cupula = false;
	boolean windows = true;
	
	@Override
	public BuilderBase getBuilder() {
		return new BuilderCity(
				rooms, roomSize, 
				flats, flatSize, 
				randomizeBlocks, randomizeShape, 
				incDecreaseShape, cupula, windows, 
				false, false);
	}
	
	@Override
	public boolean readSpecialData(Properties prop) 
	{
		// These calls use the five-argument getIntegerProperty, with the extra values 1 and 16
		// here and 1 and 20 below. roomSize and flatSize use the three-argument form.
		rooms = getIntegerProperty(prop, "rooms", 5, 1, 16);
		roomSize = getIntegerProperty(prop, "roomSize", 8);
		
		flats = getIntegerProperty(prop, "flats", 100, 1, 20);
		flatSize = getIntegerProperty(prop, "flatSize", 100);

		windows = getBooleanProperty(prop, "windows", true);
		randomizeShape = getBooleanProperty(prop, "randomizeShape", true);
		randomizeBlocks = getBooleanProperty(prop, "randomizeBlocks", true);
		// Only the exact trimmed text "true" sets these flags; no key leaves them false.
		incDecreaseShape = getBooleanProperty(prop, "incDecreaseShape", false);
		// The cupula field is filled from the key irregularShape, not from a key of its own name.
		cupula = getBooleanProperty(prop, "irregularShape", false);
		
		return true;
	}	
}
