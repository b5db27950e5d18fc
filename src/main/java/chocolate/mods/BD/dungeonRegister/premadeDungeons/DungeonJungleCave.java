/*
 * Extends DungeonBase so that getBuilder returns a new BuilderJungleCave on every call and
 * getMobID reports the fixed value 5.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderJungleCave;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonJungleCave extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderJungleCave();
	}

	@Override
	public int getMobID() {
		return 5;
	}

}
