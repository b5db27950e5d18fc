package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class BlockCapsuleTileEntity extends TileEntity {

	public int width;// capsule size
	public int height;

	public String name;

	public BlockCapsuleTileEntity() {
		// These defaults match the size-4 preset except for the name.
		width = 15;
		height = 9;
		name = "Capsule";
	}

	/**
	 * Metadata 1 to 4 picks a preset size and name. Any other value, including 0, leaves the
	 * current fields unchanged.
	 */
	public void setCapsuleSize(int meta) {
		
		switch (meta) {
		case (1):
			width = 3;
			height = 1;
			name = "Storage capsule";
			break;
		case (2):
			width = 7;
			height = 5;
			name = "Small capsule";
			break;
		case (3):
			width = 11;
			height = 5;
			name = "Medium capsule";
			break;
		case (4):
			width = 15;
			height = 9;
			name = "Big capsule";
			break;
		}
	}

	public boolean anyPlayerInRange() {
		// Measured from the block centre, with a 16-block radius.
		return field_70331_k.func_72977_a((double) this.field_70329_l + 0.5D, (double) this.field_70330_m + 0.5D,
				(double) this.field_70327_n + 0.5D, 16.0D) != null;
	}

	public void func_70316_g() {
		super.func_70316_g();
	}

	public void func_70307_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70307_a(par1NBTTagCompound);
		width = par1NBTTagCompound.func_74762_e("width");
		height = par1NBTTagCompound.func_74762_e("height");
		this.setName(par1NBTTagCompound.func_74779_i("name"));
	}

	public void func_70310_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70310_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("width", width);
		par1NBTTagCompound.func_74768_a("height", height);
		par1NBTTagCompound.func_74778_a("name", this.getName());
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
    public Packet func_70319_e()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // Reuses the save format, so the packet carries width, height and name exactly as written
        // to disk.
        this.func_70310_b(tag);
        return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, tag);
    }

    /**
     * Called when you receive a TileEntityData packet for the location this TileEntity is currently in. On the client, the NetworkManager will always be the remote server. On the server, it will be whomever is responsible for sending the packet.
     * 
     * @param net The NetworkManager the packet originated from
     * @param pkt The data packet
     */
    public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt)
    {
    	NBTTagCompound tag = pkt.field_73331_e;
    	 
        // Reads the same keys as func_70307_a but only updates the three capsule fields.
        width = tag.func_74762_e("width");
		height = tag.func_74762_e("height");
		this.setName(tag.func_74779_i("name"));
    }

	@SideOnly(Side.CLIENT)
    
	public double func_82115_m() {
		// Squared distance in int arithmetic. Width 15 gives 79 * 79 = 6241.
		return (64 + width) * (64 + width);
	}

	public double getRenderDistance(){
		// Width 15 and height 9 give 64 + 15 + 9 = 88.
		return 64 + width + height;
	}
}
