/*
 * Extends DungeonBase so that getBuilder returns a new BuilderPirateShip on every call and
 * getMobID reports the fixed value 3.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderPirateShip;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonShip extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderPirateShip();
	}

	@Override
	public int getMobID() {
		return 3;
	}
	
}
