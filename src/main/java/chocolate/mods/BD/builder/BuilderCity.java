/*
 * Builds a multi-storey building into a World: a square grid of rooms stacked in flats, an outer
 * shell with windows, inner walls with doors, lights and decorations, an optional stepped or
 * cupula top, a roof with a fence ring, then stairs and entrances. generate takes its base height
 * from getHeight and rolls its style through configure, randomizeShape, randomizeBlocks and
 * randomize, in that order. It then walks each layer from the ground up to buildingHeight,
 * sweeping x and z over a footprint that can shrink or grow between layers. The style fields are
 * shared mutable state, and generate rewrites many of them on every call. Room types rolled per
 * flat from DecoratorRoom decide both where inner doors go and which decorations are placed.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.city.DecoratorEntrance;
import chocolate.mods.BD.city.DecoratorRoom;
import chocolate.mods.BD.city.DecoratorStairs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderCity extends BuilderBase
{

	/**
	 * A building is rooms by rooms rooms, each roomSize cells wide, so the default footprint spans
	 * 3 * 8 = 24 cells per axis.
	 */
	public int rooms = 3;
	public int roomSize = 8;
	/**
	 * The height is flats * flatHeight layers; with the defaults that gives buildingHeight 25,
	 * drawn as layers 0 through 25.
	 */
	public int flats = 5;
	int flatHeight = 5;
	/**
	 * These offsets shrink each room's window opening inward from its edges; configure sets each
	 * one to 0 or 1.
	 */
	int windowOffsetTop = 0;
	int windowOffsetBot = 0;
	int windowOffsetRight = 0;
	int windowOffsetLeft = 0;

	boolean randomize = true;
	boolean randomizeBlocks = true;
	boolean randomizeShape = true;
	boolean incDecreaseShape = false;
	boolean cupula = false;
	boolean windows = true;
	boolean pyramidShape = true;
	boolean fullPyramidShape = true;
	boolean cornerDecoration = true;
	boolean betweenRoomsDecoration = false;
	boolean extrudeRoomsJointX = false;
	boolean extrudeRoomsJointZ = false;
	boolean cornerExtrusionType = true;
	boolean extrudeCorners = false;
	boolean stripedWindows = false;

	/**
	 * A value of 1 means no steps, because generate only shrinks the footprint when pyramidSteps
	 * is greater than 1.
	 */
	int pyramidSteps = 1;
	BuilderBlockData cornerBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData wallBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData floorBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData flatSeparationBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData innerWallBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	/**
	 * With 0, each room gets a light in the centre of its floor; with 1, lights go on the inner
	 * walls at the top row of each flat.
	 */
	int lightType = 0;

	public BuilderCity()
	{
	}

	/**
	 * Only the listed settings are copied; the window offsets, decoration flags, blocks and the
	 * randomize flag keep their field defaults.
	 */
	public BuilderCity(int rooms, int roomSize, int flats, int flatHeight,
			boolean randomizeBlocks, boolean randomizeShape,
			boolean incDecreaseShape, boolean cupula, boolean windows,
			boolean pyramidShape, boolean fullPyramidShape)
	{
		this.rooms = rooms;
		this.roomSize = roomSize;
		this.flats = flats;
		this.flatHeight = flatHeight;
		this.randomizeBlocks = randomizeBlocks;
		this.randomizeShape = randomizeShape;
		this.incDecreaseShape = incDecreaseShape;
		this.cupula = cupula;
		this.windows = windows;
		this.pyramidShape = pyramidShape;
		this.fullPyramidShape = fullPyramidShape;
	}

	public void setSize(int rooms, int roomSize)
	{
		this.rooms = rooms;
		this.roomSize = roomSize;
	}

	@Override
	public void generate(Random random, World world, int startX, int startY, int startZ)
	{
		// Passes 0 for idMob to the full overload.
		generate(random, world, startX, startY, startZ, 0);
	}

	public void configure(Random random)
	{
		cornerDecoration = random.nextInt(2) == 0;
		windowOffsetTop = random.nextInt(2);
		windowOffsetBot = random.nextInt(2);
		windowOffsetRight = random.nextInt(2);
		// The left offset copies the right one, so each window opening is trimmed by the same
		// amount on both sides.
		windowOffsetLeft = windowOffsetRight;
		// betweenRoomsDecoration comes out true four times in five, and joint extrusion true one
		// time in five.
		betweenRoomsDecoration = random.nextInt(5) == 0 ? false : true;
		extrudeRoomsJointX = random.nextInt(5) == 0 ? true : false;
		extrudeRoomsJointZ = extrudeRoomsJointX;
		// When the joints are extruded, nextInt(1) always returns 0, so corners are extruded as
		// well; otherwise corners are extruded one time in five.
		extrudeCorners = random.nextInt(extrudeRoomsJointX ? 1 : 5) == 0 ? true : false;
		cornerExtrusionType = random.nextBoolean();
		// Striped windows can only be chosen when windows are enabled.
		if (windows)
			stripedWindows = random.nextInt(4) == 0;
		lightType = random.nextInt(2);
	}

	public void randomize(Random random)
	{

	}

	public void randomizeShape(Random random)
	{
		// generate calls this after configure, so setting lightType to 1 below overrides the value
		// configure just rolled.
		incDecreaseShape = random.nextInt(4) == 0;
		pyramidSteps = 1;

		if (random.nextInt(4) == 0)
		{
			// Gives 2 to flats + 1 steps when the shape alternates, otherwise 2 to max(1, rooms -
			// 1) + 1; with 3 rooms that is nextInt(2) + 2, so 2 or 3.
			pyramidSteps = random.nextInt(incDecreaseShape ? flats : Math.max(1, (rooms - 1))) + 2;
			lightType = 1;
		}
		cupula = random.nextInt(4) == 0;
	}

	public void randomizeBlocks(Random random)
	{
		// A fresh object is made so that metadata from an earlier call cannot carry over. The
		// chained tests below run only while each earlier one fails, so the first choice has a 1/5
		// chance, the second 4/25, and so on. If none passes, the default block with metadata 0
		// stays.
		cornerBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
		if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_72007_bm.field_71990_ca;
			cornerBlock.metadata = 3;
		} else if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_72081_al.field_71990_ca;
		} else if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_71957_Q.field_71990_ca;
		} else if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_71957_Q.field_71990_ca;
			cornerBlock.metadata = 1;
		} else if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_71957_Q.field_71990_ca;
			cornerBlock.metadata = 2;
		} else if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_72033_bA.field_71990_ca;
		} else if (random.nextInt(5) == 0)
		{
			cornerBlock.id = Block.field_71946_M.field_71990_ca;
		}
		wallBlock = getRandomBlock(random, true);
		// A new BuilderBlockData is used instead of sharing wallBlock, so inner walls keep their
		// own block under the cupula.
		innerWallBlock = wallBlock.id == Block.field_71946_M.field_71990_ca ? getRandomBlock(random, false) : new BuilderBlockData(wallBlock.id, wallBlock.metadata);
		floorBlock = getRandomBlock(random, false);
		flatSeparationBlock = getRandomBlock(random, false);
	}

	/**
	 * Averages the value returned for every column of the rooms*roomSize square whose corner is
	 * (worldX, worldZ).
	 */
	public int getHeight(World world, int worldX, int worldZ)
	{
		// Example: 3 rooms of size 8 means 24 * 24 = 576 columns are summed. The integer mean is
		// raised to at least 1.
		int maxX = roomSize * rooms;
		int maxZ = roomSize * rooms;
		int x;
		int z;
		int cont = 0;
		int cant = 0;
		int media = 0;

		for (x = 0; x < maxX; x++)
		{
			for (z = 0; z < maxZ; z++)
			{
				int h = world.func_72825_h(worldX + x, z + worldZ);
				media += h;
				cant++;
			}
		}
		int height = media / cant;
		height = Math.max(1, height);
		return height;
	}

	@Override
	public void generate(Random random, World world, int startX, int startY, int startZ, int idMob)
	{
		// The startY passed in is discarded, and the building sits on the averaged height of its
		// footprint.
		startY = getHeight(world, startX, startZ);
		int size;
		int roomSize;
		int buildingSizeX;
		int buildingSizeZ;
		int buildingHeight;
		int midRoom;
		int midWall;
		int posX = startX;
		int posY = startY;
		int posZ = startZ;
		int xo;
		int zo;
		int x, y, z;
		int xRoom, yRoom, zRoom;
		boolean randomLights = false;
		boolean innerWalls = true;

		// Style fields are rolled here, before any block is placed, because every branch below
		// reads them.
		configure(random);

		if (randomizeShape)
			randomizeShape(random);
		if (randomizeBlocks)
			randomizeBlocks(random);
		if (randomize)
			randomize(random);
		// A local copy, so the cupula can switch this building's walls without changing the
		// builder's field.
		BuilderBlockData wallBlock = this.wallBlock;

		int glassBlock = random.nextBoolean() ? Block.field_71946_M.field_71990_ca
				: Block.field_72003_bq.field_71990_ca;
		int fenceBlock = Block.field_72031_aZ.field_71990_ca;
		// Case 0 keeps the default fence block.
		switch (random.nextInt(3))
		{
		case 1:
			fenceBlock = Block.field_72098_bB.field_71990_ca;
			break;
		case 2:
			fenceBlock = Block.field_82515_ce.field_71990_ca;
			break;
		}
		int lightBlock = Block.field_72078_bL.field_71990_ca;

		DecoratorRoom roomsDecorator = new DecoratorRoom();
		// Holds one DecoratorRoom type per room. It is rerolled for each flat and read both for
		// doors between rooms and for decorations.
		int roomsType[][] = new int[rooms][rooms];

		boolean pyramidIncrease = false;

		int cupulaStepHeight = 1;
		int cupulaStepX = 0;
		int cupulaStepY = 0;
		boolean cupulaDespX = false;
		boolean cupulaDespY = false;
		int cupulaBlock = Block.field_71946_M.field_71990_ca;
		boolean cupulaHalfOrFull = false;
		boolean cupulaChangesBlock = false;

		boolean nextFloorPyramid = false;
		boolean isFirstPass = true;

		roomSize = this.roomSize;
		buildingSizeX = rooms * roomSize;
		buildingSizeZ = rooms * roomSize;
		buildingHeight = flats * flatHeight;

		if (cupula)
		{
			// Each cupula step is 1 to 4 layers tall and trims 0 to 2 cells per axis.
			cupulaStepHeight = random.nextInt(4) + 1;
			cupulaStepX = random.nextInt(3);
			cupulaStepY = random.nextInt(3);

			// If both trims came out 0, one axis is forced to trim 1 or 2, so the cupula always
			// narrows.
			if (cupulaStepX + cupulaStepY == 0)
			{
				int size2 = random.nextInt(2) + 1;
				if (random.nextBoolean())
					cupulaStepX = size2;
				else
					cupulaStepY = size2;
			}

			// With a trim of 2, shifting the start by 1 keeps the shape centred. With a trim of 1,
			// the shift is random, so the cupula may lean to one side.
			if (cupulaStepX == 1)
				cupulaDespX = random.nextBoolean();
			else if (cupulaStepX >= 2)
				cupulaDespX = true;

			if (cupulaStepY == 1)
				cupulaDespY = random.nextBoolean();
			else if (cupulaStepY >= 2)
				cupulaDespY = true;

			if (random.nextInt(3) == 0)
				cupulaBlock = wallBlock.id;
			else if (random.nextInt(5) == 0)
				cupulaBlock = getRandomBlock(random, true).id;
			cupulaHalfOrFull = random.nextBoolean();
			// When exactly one axis trims, half mode is forced, which halves the number of layers
			// the cupula spans.
			if ((cupulaStepX > 0 || cupulaStepY > 0) && !(cupulaStepX > 0 && cupulaStepY > 0))
				cupulaHalfOrFull = true;
			glassBlock = Block.field_71946_M.field_71990_ca;
			cupulaChangesBlock = random.nextBoolean();
		}

		midRoom = roomSize / 2;
		// The bound is inclusive, so with flatHeight 5 the roof layer y = buildingHeight is also
		// drawn, as a floor row.
		for (y = 0; y <= buildingHeight; y++)
		{

			yRoom = y % flatHeight;
			midWall = roomSize / 2;

			// While buildingHeight is larger than yRoom, the modulo leaves yRoom unchanged, so
			// room types are rerolled at every floor row: y = 0, 5, 10 and so on.
			if (yRoom % buildingHeight == 0)
			{

				for (x = 0; x < rooms; x++)
				{
					for (z = 0; z < rooms; z++)
					{

						roomsType[x][z] = roomsDecorator.getRandomDungeonType(random);
					}
				}
			}

			// Both sweeps include buildingSizeX and buildingSizeZ, so the shell sits on indices 0
			// and size, and room joints fall on multiples of roomSize.
			for (x = 0; x <= buildingSizeX; x++)
			{
				xRoom = x % roomSize;

				for (z = 0; z <= buildingSizeZ; z++)
				{
					zRoom = z % roomSize;

					if (x == 0 || x == buildingSizeX || z == 0 || z == buildingSizeZ)
					{

						// On the shell x is only ever 0 or buildingSizeX, so this test matches
						// just the four outer corners.
						if (x % buildingSizeX == 0 && z % buildingSizeZ == 0)
						{
							// xo and zo point one cell outward from the corner. Type true places
							// two blocks, each offset along one axis; type false places a single
							// diagonal block.
							if (extrudeCorners)
							{
								xo = 0;
								zo = 0;
								if (x == 0)
									xo -= 1;
								if (x == buildingSizeX)
									xo += 1;
								if (z == 0)
									zo -= 1;
								if (z == buildingSizeZ)
									zo += 1;

								if (this.cornerExtrusionType)
								{
									world.func_72832_d(startX + x, startY + y, startZ + z + zo, this.cornerBlock.id, this.cornerBlock.getMetadata(random), 3);
									world.func_72832_d(startX + x + xo, startY + y, startZ + z, this.cornerBlock.id, this.cornerBlock.getMetadata(random), 3);
								} else
									world.func_72832_d(startX + x + xo, startY + y, startZ + z + zo, this.cornerBlock.id, this.cornerBlock.getMetadata(random), 3);
							}
							if (this.cornerDecoration)
								world.func_72832_d(startX + x, startY + y, startZ + z, this.cornerBlock.id, this.cornerBlock.getMetadata(random), 3);
						} else if (xRoom == 0 && zRoom == 0)
						{
							if (this.betweenRoomsDecoration)
								world.func_72832_d(startX + x, startY + y, startZ + z, flatSeparationBlock.id, flatSeparationBlock.getMetadata(random), 3);
							else
								world.func_72832_d(startX + x, startY + y, startZ + z, wallBlock.id, wallBlock.getMetadata(random), 3);

							if (extrudeRoomsJointX)
							{
								xo = 0;
								if (x == 0)
									xo -= 1;
								if (x == buildingSizeX)
									xo += 1;

								world.func_72832_d(startX + x + xo, startY + y, startZ + z, flatSeparationBlock.id, flatSeparationBlock.getMetadata(random), 3);
							}
							if (extrudeRoomsJointZ)
							{
								zo = 0;
								if (z == 0)
									zo -= 1;
								if (z == buildingSizeZ)
									zo += 1;

								world.func_72832_d(startX + x, startY + y, startZ + z + zo, flatSeparationBlock.id, flatSeparationBlock.getMetadata(random), 3);
							}
						} else if (stripedWindows)
						{
							// On face x = 0, the z cells alternate: z = 3 gets glass and z = 4
							// gets wall. A face whose fixed coordinate is odd is all glass.
							if (x % 2 != 1 && z % 2 != 1)
							{
								world.func_72832_d(startX + x, startY + y, startZ + z, wallBlock.id, wallBlock.getMetadata(random), 3);
							} else
								world.func_94575_c(startX + x, startY + y, startZ + z, glassBlock);
						} else if (windows && ((xRoom > windowOffsetRight && xRoom < roomSize - windowOffsetLeft) || (zRoom > windowOffsetRight && zRoom < roomSize - windowOffsetLeft)) && yRoom > windowOffsetBot && yRoom < flatHeight - windowOffsetTop)
						{
							world.func_94575_c(startX + x, startY + y, startZ + z, glassBlock);
						} else
						{
							world.func_72832_d(startX + x, startY + y, startZ + z, wallBlock.id, wallBlock.getMetadata(random), 3);
						}

					} else
					{

						// Room centres, where midWall is roomSize / 2, get a light on every floor
						// row except the roof layer, with a block hung under it at y - 1.
						if (xRoom == midWall && zRoom == midWall && yRoom == 0 && y != buildingHeight && lightType == 0)
						{
							int lightOn = 0;
							if (random.nextInt(15) == 0 && randomLights)
								lightOn = 8;
							world.func_94575_c(startX + x, startY + y, startZ + z, lightBlock);
							world.func_72832_d(startX + x, startY + y - 1, startZ + z, Block.field_72043_aJ.field_71990_ca, 0 + lightOn, 0);
						} else if (yRoom == 0)
						{
							world.func_72832_d(startX + x, startY + y, startZ + z, floorBlock.id, floorBlock.getMetadata(random), 0);
						} else if ((xRoom != 0 && zRoom != 0) || x % buildingSizeX == 0 || z % buildingSizeZ == 0 || !innerWalls)
						{
							if (xRoom == midRoom && zRoom == midRoom && yRoom == flatHeight - 1)
							{
								world.func_94575_c(startX + x, startY + y, startZ + z, 0);
								// Dividing max(x - 1, 1) by roomSize maps a cell to its room; with
								// roomSize 8, x = 12 gives 11 / 8 = 1. A joint cell at x = 8 gives
								// 7 / 8 = 0, so it belongs to the lower room.
								int roomX = (Math.max(x - 1, 1)) / roomSize;
								int roomZ = (Math.max(z - 1, 1)) / roomSize;
								// y - flatHeight + 2 is one above this flat's floor. Example: y =
								// 9, flatHeight 5, gives 6, and the floor is at 5.
								roomsDecorator.placeDecorationBlock(random, world, startX + x, startY + y - flatHeight + 2, startZ + z, roomsType[roomX][roomZ], flatHeight, 5);
							} else
							{
								world.func_94575_c(startX + x, startY + y, startZ + z, 0);
							}
						} else if ((xRoom == midWall || zRoom == midWall) && yRoom == flatHeight - 1 && lightType == 1)
						{
							world.func_94575_c(startX + x, startY + y, startZ + z, lightBlock);
							int lightOn = 0;
							if (random.nextInt(15) == 0 && randomLights)
								lightOn = 8;
							xo = 0;
							zo = 0;

							// The light sits inside the wall. Attached blocks go on both sides of
							// it, with metadata 1 to 4 chosen by side.
							if (xRoom == 0)
							{
								world.func_72832_d(startX + x + 1, startY + y, startZ + z, Block.field_72043_aJ.field_71990_ca, 1 + lightOn, 3);
								world.func_72832_d(startX + x - 1, startY + y, startZ + z, Block.field_72043_aJ.field_71990_ca, 2 + lightOn, 3);
							}
							if (zRoom == 0)
							{
								world.func_72832_d(startX + x, startY + y, startZ + z + 1, Block.field_72043_aJ.field_71990_ca, 3 + lightOn, 3);
								world.func_72832_d(startX + x, startY + y, startZ + z - 1, Block.field_72043_aJ.field_71990_ca, 4 + lightOn, 3);
							}
						} else
						{

							xo = 0;
							zo = 0;

							// An offset of 1 points at the room across this wall line, so its type
							// can be compared with this cell's own room.
							if (xRoom == 0)
							{
								xo = 1;
							}
							if (zRoom == 0)
							{
								zo = 1;
							}

							int roomX = (Math.max(x - 1, 1)) / roomSize;
							int roomZ = (Math.max(z - 1, 1)) / roomSize;
							int nearestRoomX = roomX + xo;
							int nearestRoomZ = roomZ + zo;
							// A wall is built only between rooms of different types; rooms of the
							// same type merge, because the cell is cleared to air.
							if (roomsType[roomX][roomZ] != roomsType[roomX + xo][roomZ + zo])
							{

								if (xRoom == midWall || zRoom == midWall)
								{
									// A door is two blocks tall, placed at yRoom 1 and at y + 1.
									// Its metadata comes from the wall's axis, bit 4 is set on one
									// branch, and bit 8 marks the upper block.
									if (yRoom == 1)
									{
										int orientation = xRoom == 0 ? 0 : 1;
										boolean open = random.nextBoolean();
										if (open)
										{
											world.func_72832_d(startX + x, startY + y, startZ + z, Block.field_72054_aE.field_71990_ca, orientation, 2);
											world.func_72832_d(startX + x, startY + y + 1, startZ + z, Block.field_72054_aE.field_71990_ca, orientation ^ 8, 2);
										} else
										{
											world.func_72832_d(startX + x, startY + y, startZ + z, Block.field_72054_aE.field_71990_ca, orientation ^ 4, 2);
											world.func_72832_d(startX + x, startY + y + 1, startZ + z, Block.field_72054_aE.field_71990_ca, orientation ^ 4 ^ 8, 2);
										}

									} else if (yRoom == 2)
									{
										// upper half of the door
									} else
									{
										world.func_72832_d(startX + x, startY + y, startZ + z, innerWallBlock.id, innerWallBlock.getMetadata(random), 3);
									}
								} else
								{
									world.func_72832_d(startX + x, startY + y, startZ + z, innerWallBlock.id, innerWallBlock.getMetadata(random), 3);
									// At the top row of each flat, decorations go on both faces of
									// the wall, each using its own room's type, with side codes 1
									// to 4. The corner posts where two wall lines cross are
									// skipped.
									if (yRoom % buildingHeight == flatHeight - 1)
									{
										if (xRoom != 0 || zRoom != 0)
										{
											if (xRoom == 0)
											{
												roomsDecorator.placeDecorationBlock(random, world, startX + x + 1, startY + y - flatHeight + 2, startZ + z, roomsType[nearestRoomX][nearestRoomZ], flatHeight, 1);
												roomsDecorator.placeDecorationBlock(random, world, startX + x - 1, startY + y - flatHeight + 2, startZ + z, roomsType[roomX][roomZ], flatHeight, 2);
											}
											if (zRoom == 0)
											{
												roomsDecorator.placeDecorationBlock(random, world, startX + x, startY + y - flatHeight + 2, startZ + z + 1, roomsType[nearestRoomX][nearestRoomZ], flatHeight, 3);
												roomsDecorator.placeDecorationBlock(random, world, startX + x, startY + y - flatHeight + 2, startZ + z - 1, roomsType[roomX][roomZ], flatHeight, 4);
											}
										}
									}
								}
							} else
							{

								world.func_94575_c(startX + x, startY + y, startZ + z, 0);
							}
						}
					}
				}
			}

			if (isFirstPass)
			{
				// A shape change is flagged every buildingHeight / pyramidSteps layers and applied
				// at the next floor row. Example: buildingHeight 25, 2 steps: the flag is set at y
				// = 12 and applied at y = 15.
				if (y != 0 && pyramidSteps > 1)
				{
					int step = y % (buildingHeight / pyramidSteps);
					if (step == 0)
						nextFloorPyramid = true;
				}

				if (nextFloorPyramid && y != buildingHeight && yRoom == 0)
				{
					size = roomSize / 2;
					int incSize;
					incSize = roomSize;
					// The footprint loses one room per axis, and the start shifts by half a room
					// so it stays centred: 24 wide becomes 16, with startX + 4. When growing, the
					// signs flip, and y-- redraws the same row once on the wider footprint, with
					// isFirstPass false.
					if (pyramidIncrease)
					{
						incSize = -incSize;
						size = -size;
						y--;
						isFirstPass = false;
					}
					buildingSizeX -= incSize;
					buildingSizeZ -= incSize;
					startX = startX + size;
					startZ = startZ + size;
					nextFloorPyramid = false;
					if (incDecreaseShape)
						pyramidIncrease = !pyramidIncrease;
				}
			} else
			{
				isFirstPass = true;
			}

			// The cupula band starts below the roof at the current size divided by 1 or 2, times
			// the step height. Because buildingSizeX shrinks as layers go up, the bound is
			// recomputed on every layer.
			if (cupula && y != buildingHeight && y > buildingHeight - ((buildingSizeX / (cupulaHalfOrFull ? 2 : 1)) * cupulaStepHeight) && y % cupulaStepHeight == 0)
			{
				// Joint extrusions and between-room decoration are turned off, so no old-style
				// blocks stick out of the cupula.
				if (cupulaChangesBlock)
				{
					extrudeRoomsJointZ = false;
					extrudeRoomsJointX = false;
					betweenRoomsDecoration = false;

					glassBlock = cupulaBlock;
					// Every later wall and the roof of this building use cupulaBlock; the builder's
					// own wallBlock and innerWallBlock keep their blocks.
					wallBlock = new BuilderBlockData(cupulaBlock, 0);
				}
				if (buildingSizeX > 1)
				{
					buildingSizeX = buildingSizeX - cupulaStepX;
					if (cupulaDespX)
						startX = startX + 1;
				}

				if (buildingSizeZ > 1)
				{
					buildingSizeZ = buildingSizeZ - cupulaStepY;
					if (cupulaDespY)
						startZ = startZ + 1;
				}
			}

			// The size is kept at 1 or more, so later layers still have a footprint to sweep.
			if (buildingSizeX < 1)
				buildingSizeX = 1;
			if (buildingSizeZ < 1)
				buildingSizeZ = 1;
		}

		// If it does not have great cupula, a roof
		if ((!cupula) || (buildingSizeX > 3 && buildingSizeZ > 3))
		{
			boolean modelType = random.nextBoolean();
			for (y = 0; y <= 1; y++)
			{
				for (x = 0; x <= buildingSizeX; x++)
				{
					for (z = 0; z <= buildingSizeZ; z++)
					{
						{
							if (y == 0)
							{
								world.func_72832_d(startX + x, startY + y + buildingHeight, startZ + z, wallBlock.id, wallBlock.getMetadata(random), 3);
							} else
							{ // Fences

								if (x == 0 || x == buildingSizeX || z == 0 || z == buildingSizeZ)
								{
									world.func_94575_c(startX + x, startY + y + buildingHeight, startZ + z, fenceBlock);
								}
							}
						}
					}
				}
			}
		}

		DecoratorStairs stairs = new DecoratorStairs();
		// Stairs follow the final startX and startZ after a stepped top; for an alternating shape
		// they are moved back one room. Otherwise they use the original posX and posZ.
		if (pyramidSteps > 1)
		{
			if (incDecreaseShape)
			{
				stairs.generateStairsLift(random, world, startX - roomSize, posY, startZ - roomSize, buildingHeight, flatHeight);
			} else
			{
				stairs.generateStairsLift(random, world, startX, posY, startZ, buildingHeight, flatHeight);
			}
		} else if (cupula)
		{
			xo = startX - 5;
			zo = startZ - 5;
			if (!cupulaDespX)
				buildingHeight = buildingHeight - flatHeight;
			if (!cupulaDespY)
				buildingHeight = buildingHeight - flatHeight;
			stairs.generateStairsLift(random, world, xo, posY, zo, buildingHeight, flatHeight);
		} else if (rooms * roomSize < 25)
		{
			stairs.generateStairsLift(random, world, posX + (rooms * roomSize) / 2, posY, posZ + (rooms * roomSize) / 2, buildingHeight, flatHeight);
		} else
		{
			if (random.nextBoolean())
			{
				stairs.generateStairs(random, world, posX + roomSize + pyramidSteps + 1, posY, posZ + roomSize * 2 + pyramidSteps + 1, buildingHeight, flatHeight);
			} else
			{
				stairs.generateStairsSpiral(random, world, posX + roomSize + pyramidSteps - 4, posY, posZ + roomSize + pyramidSteps + 1, buildingHeight, flatHeight);
			}
		}
		DecoratorEntrance entrance = new DecoratorEntrance();
		// Sides 1 to 4 each get an entrance, sized to the full original footprint.
		for (int side = 1; side < 5; side++)
		{
			entrance.generateEntrance(random, world, posX, startY, posZ, rooms * roomSize, side);
		}
	}

	public BuilderBlockData getRandomBlock(Random random, boolean includeGlass)
	{
		int ret = Block.field_72007_bm.field_71990_ca;
		// The first three tests are chained, so the later ones are tried only if the earlier fail.
		// The next two tests can override the result. Every nextInt is drawn even when
		// includeGlass is false, so the random sequence does not depend on that flag.
		if (random.nextInt(10) == 0)
			ret = Block.field_72033_bA.field_71990_ca;
		else if (random.nextInt(10) == 0)
			ret = Block.field_71957_Q.field_71990_ca;
		else if (random.nextInt(8) == 0)
			ret = Block.field_72081_al.field_71990_ca;
		if (random.nextInt(10) == 0)
			ret = Block.field_71978_w.field_71990_ca;
		if (random.nextInt(15) == 0 && includeGlass)
			ret = Block.field_71946_M.field_71990_ca;
		return new BuilderBlockData(ret, 0);
	}
}
