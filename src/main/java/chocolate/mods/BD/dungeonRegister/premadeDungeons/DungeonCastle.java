/*
 * Extends DungeonBase so that getBuilder returns a new BuilderCastle on every call and getMobID
 * reports the fixed value 1.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderCastle;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonCastle extends DungeonBase {

	public DungeonCastle() {
		super();
	}
	
	@Override
	public BuilderBase getBuilder() {
		return new BuilderCastle();
	}
	
	@Override
	public int getMobID() {
		return 1;
	}

}
