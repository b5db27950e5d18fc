package chocolate.mods.BD.builder;

import java.util.Random;

/**
 * Block id and metadata that BuilderCity uses for one part of a building. Both fields may be
 * changed in place.
 */
public class BuilderBlockData {

	public int id;
	public int metadata;

	/**
	 * No range check; id and metadata are kept as passed.
	 */
	public BuilderBlockData(int id, int metadata) {
		this.id = id;
		this.metadata = metadata;
	}

	/**
	 * The metadata to place. The random is not used; every block gets the stored value.
	 */
	public int getMetadata(Random random) {
		return metadata;
	}
}
