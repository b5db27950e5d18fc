/*
 * Extends DungeonBase so that getBuilder returns a new BuilderCastleSnow on every call and
 * getMobID reports 6, the same value DungeonIceCave uses.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderCastleSnow;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonSnowCastle extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderCastleSnow();
	}

	@Override
	public int getMobID() {
		return 6;
	}
	
}
