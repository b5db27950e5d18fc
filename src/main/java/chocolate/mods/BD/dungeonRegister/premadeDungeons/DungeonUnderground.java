/*
 * Extends DungeonBase so that getBuilder returns a new BuilderDungeon on every call and getMobID
 * reports the fixed value 7.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderDungeon;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonUnderground extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderDungeon();
	}

	@Override
	public int getMobID() {
		return 7;
	}
	
}
