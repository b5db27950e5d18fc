package chocolate.mods.BD.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * Size and name of a region: red along x, yellow along z, height along y. Saved with the world and
 * sent to clients.
 */
public class BlockEditorTileEntity extends TileEntity {

	public int red;// size along x
	public int yellow;// size along z
	public int height;// size along y

	public String name;

	public BlockEditorTileEntity() {
		// The same region a capsule copies when no marker block gives one.
		red = 16;
		yellow = 16;
		height = 16;
		name = "Capsule";
	}

	public void func_70307_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70307_a(par1NBTTagCompound);
		// Uses the same keys that func_70310_b writes; onDataPacket reads them too, so all three
		// must change together.
		red = par1NBTTagCompound.func_74762_e("red");
		yellow = par1NBTTagCompound.func_74762_e("yellow");
		height = par1NBTTagCompound.func_74762_e("height");
		name = par1NBTTagCompound.func_74779_i("name");
	}

	public void func_70310_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70310_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("red", red);
		par1NBTTagCompound.func_74768_a("yellow", yellow);
		par1NBTTagCompound.func_74768_a("height", height);
		par1NBTTagCompound.func_74778_a("name", name);
	}

	public Packet func_70319_e() {
		NBTTagCompound tag = new NBTTagCompound();
		// The packet carries the saved form, so the client's box matches the server's.
		this.func_70310_b(tag);
		// onDataPacket reads only the tag and does not check the action value.
		return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, tag);
	}

	/**
	 * Called when you receive a TileEntityData packet for the location this TileEntity is currently in.
	 */
	public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt) {
		// Same keys and order as func_70307_a, without the super call.
		NBTTagCompound tag = pkt.field_73331_e;
		red = tag.func_74762_e("red");
		yellow = tag.func_74762_e("yellow");
		height = tag.func_74762_e("height");
		name = tag.func_74779_i("name");
	}
}
