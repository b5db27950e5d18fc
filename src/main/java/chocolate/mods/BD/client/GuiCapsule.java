package chocolate.mods.BD.client;

import chocolate.mods.BD.PacketCapsuleGUIClose;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * Screen of the capsule station (GUI id 4): minus and plus buttons for width and height, and a
 * text field for the name. The values reach the tile entity only through the packet sent when the
 * screen closes.
 */
public class GuiCapsule extends GuiScreen
{
	private BlockCapsuleTileEntity station;
	int width, height;
	GuiTextField nameField;

	public GuiCapsule(BlockCapsuleTileEntity station)
	{
		this.station = station;
		// Local copies; the station changes only through the packet sent on close.
		this.width = station.width;
		this.height = station.height;
	}

	public void func_73866_w_()
	{
		int x = this.field_73880_f / 2;
		int y = this.field_73881_g / 2;
		// Cleared first, so running this again adds no second set of buttons.
		this.field_73887_h.clear();
		// Even ids subtract one, odd ids add one: 0-1 width, 2-3 height.
		this.field_73887_h.add(new GuiButton(0, x - 50, y - 35, 20, 20, "-"));
		this.field_73887_h.add(new GuiButton(1, x + 30, y - 35, 20, 20, "+"));
		this.field_73887_h.add(new GuiButton(2, x - 50, y - 10, 20, 20, "-"));
		this.field_73887_h.add(new GuiButton(3, x + 30, y - 10, 20, 20, "+"));
		this.nameField = new GuiTextField(this.field_73886_k, x - 50, y + 20, 100, 20);
		this.nameField.func_73782_a(this.station.name);
		// Focused so typing goes straight into the name.
		this.nameField.func_73796_b(true);
	}

	public void func_73863_a(int par1, int par2, float par3)
	{
		this.func_73873_v_();
		int x = this.field_73880_f / 2;
		int y = this.field_73881_g / 2;
		// Each value stands between its minus and plus buttons.
		this.field_73886_k.func_78276_b("Width: " + width, x - 26, y - 29, 16777215);
		this.field_73886_k.func_78276_b("Height: " + height, x - 26, y - 4, 16777215);
		this.nameField.func_73795_f();
		super.func_73863_a(par1, par2, par3);
	}

	protected void func_73875_a(GuiButton button)
	{
		// A size never goes below 1.
		switch (button.field_73741_f)
		{
		case 0:
			if (width > 1) width--;
			break;
		case 1:
			// Growing has no upper bound.
			width++;
			break;
		case 2:
			if (height > 1) height--;
			break;
		case 3:
			height++;
			break;
		}
	}

	protected void func_73869_a(char par1, int par2)
	{
		this.nameField.func_73802_a(par1, par2);
		super.func_73869_a(par1, par2);
	}

	public void func_73874_b()
	{
		// nameField is null if the screen closes before it was built, and the station's old name
		// is sent then.
		String name = this.nameField == null ? this.station.name : this.nameField.func_73781_b();
		// The station's coordinates tell which tile entity the values are for; all values go on
		// every close, even unchanged.
		PacketDispatcher.sendPacketToServer(new PacketCapsuleGUIClose(this.station.field_70329_l, this.station.field_70330_m, this.station.field_70327_n, width, height, name).packet);
	}
}
