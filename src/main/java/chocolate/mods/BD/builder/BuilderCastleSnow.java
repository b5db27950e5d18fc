package chocolate.mods.BD.builder;

/**
 * The castle of BuilderCastle built from snow blocks (80) on an ice floor (79), with the snow mob
 * set (ID 6) by default.
 */
public class BuilderCastleSnow extends BuilderCastle {

	public BuilderCastleSnow() {
		// Set in the constructor, before generate reads them.
		wallBlock = 80;
		floorBlock = 79;
		mobID = 6;
	}
}
