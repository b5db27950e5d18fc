/*
 * Extends DungeonBase so that getBuilder returns a new BuilderIceCave on every call and getMobID
 * reports 6, the same value DungeonSnowCastle uses.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderIceCave;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonIceCave extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderIceCave();
	}

	@Override
	public int getMobID() {
		return 6;
	}

}
