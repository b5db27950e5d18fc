/*
 * Extends DungeonBase so that getBuilder returns a new BuilderNether on every call, and keeps
 * whatever getMobID it inherits.
 */
package chocolate.mods.BD.dungeonRegister.premadeDungeons;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.configurable.BuilderNether;
import chocolate.mods.BD.dungeonRegister.DungeonBase;

public class DungeonNetherCity extends DungeonBase{

	@Override
	public BuilderBase getBuilder() {
		return new BuilderNether();
	}

	
}
