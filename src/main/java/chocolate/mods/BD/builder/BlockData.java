package chocolate.mods.BD.builder;

/**
 * A block waiting in BuilderHelper.specialBlocks to be placed after the rest of the structure.
 */
public class BlockData {

	public int x;
	public int y;
	public int z;
	public int blockID;
	public int blockMetadata;

	/**
	 * Coordinates and block are stored as given; nothing is checked here.
	 */
	public BlockData(int x, int y, int z, int blockID, int blockMetadata) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.blockID = blockID;
		this.blockMetadata = blockMetadata;
	}
}
