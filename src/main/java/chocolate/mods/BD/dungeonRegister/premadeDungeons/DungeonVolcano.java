/*
 * Extends DungeonBase so that getBuilder returns a new BuilderVolcano on every call and getMobID
 * reports the fixed value 4.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderVolcano;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonVolcano extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderVolcano();
	}

	@Override
	public int getMobID() {
		return 4;
	}
	
}
