/*
 * Extends DungeonBase so that getBuilder returns a new BuilderStronghold on every call and
 * getMobID reports the fixed value 2.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderStronghold;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonStronghold extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderStronghold();
	}

	@Override
	public int getMobID() {
		return 2;
	}
	
}
