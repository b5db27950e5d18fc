/*
 * An item that copies a box of blocks and entities into its own NBT tag on one use on a block and
 * rebuilds it on the next. func_77648_a picks the mode by whether the stack tag holds a "data"
 * compound: without one it takes size and name from an editor or capsule marker block, calls copy
 * and stores the result on the stack; with one it passes the whole tag to BuilderHelper.fillMap
 * and then clears it. The "data" compound also drives the name and the overlay tint. On the client
 * side only particles are shown, through spawnExplosion; the copy and the build run on the server.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.builder.BuilderHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemCapsule extends Item {

	/**
	 * Overlay icon, registered as "bd/capsule0" and returned for every render pass except pass 0.
	 */
	Icon icon;
	
	public ItemCapsule(int id) {
		super(id);
		// Stacks hold one item, so each capsule carries its own region tag.
		this.func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("bd/capsule");
        icon = iconRegister.func_94245_a("bd/capsule0");
    }
	
	@Override
    public boolean func_77614_k()
    {
        return true;
    }
	
	@Override
	public String func_77628_j(ItemStack itemstack) {
		// A stored region has a "data" compound, and the name is read from it.
		if(itemstack.field_77990_d!=null && itemstack.field_77990_d.func_74764_b("data")){
			NBTTagCompound nbt = (NBTTagCompound)itemstack.field_77990_d.func_74781_a("data");
			return nbt.func_74779_i("name");
		}
		// Without a region, value 0 reads as an empty capsule and every other value falls back to
		// "Capsule".
		switch(itemstack.func_77960_j()){
			case 0:
				return "Empty capsule";
			case 1:
				return "Capsule";
		}
		return "Capsule";
	}

	@Override
	public boolean func_77623_v(){
		return true;
    }
	
	/**
	 * Pass 0 draws the base icon and any other pass draws the overlay icon.
	 */
	@Override
	public Icon func_77618_c(int par1, int pass){
		if(pass==0)
			return field_77791_bV;
		return icon;
	}
	
	/**
	 * Only the overlay is tinted, and only while the stack holds a region, so a filled capsule
	 * looks different from an empty one.
	 */
	@Override
	public int func_82790_a(ItemStack itemstack,int pass)
    {
		if(pass==0)
	        return 0xffffff;
		return itemstack.field_77990_d!=null && itemstack.field_77990_d.func_74764_b("data") ? 0x008588 : 0xffffff;
    }
	
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        return itemstack;
    }

    public void func_77615_a(ItemStack itemstack, World par2World, EntityPlayer par3EntityPlayer, int itemInUseCount)
    {
    }

    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 72000;
    }

    public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
        return EnumAction.bow;
    }

	public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
    
	@Override
    public boolean func_77646_a(ItemStack itemstack, EntityLiving attacker) {
		return super.func_77646_a(itemstack, attacker);
	}
    
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float fx, float fy, float fz){
		if(itemStack.field_77990_d==null || !itemStack.field_77990_d.func_74764_b("data")){//If itemstack holds no region, copy
			// Defaults are a 16-block cube named "Capsule"; flag stays true until an editor block
			// supplies the size, and then the capsule-block test is skipped.
			int sx,sy,sz;
			sx = sy = sz = 16;
			String name = "Capsule";
			boolean flag = true;
			// From an editor block the size comes from its red, height and yellow fields, and the
			// origin moves one block along x and z, so the marker at x,z lies outside the copied
			// box.
			if(BetterDungeons.config.exporterEnabled && world.func_72798_a(x, y, z)==BetterDungeons.editorBlock.field_71990_ca){
				BlockEditorTileEntity be = (BlockEditorTileEntity) world.func_72796_p(x, y, z);
				sx = be.red;
				sy = be.height;
				sz = be.yellow;
				name = be.name;
				x++;
				z++;
				flag = false;
			}
			// A capsule block gives a square footprint of width by width, centred on the block: a
			// width of 16 moves the origin back by 8, so the box spans x-8 to x+7. With neither
			// marker the method returns false and nothing changes.
			if(flag && world.func_72798_a(x, y, z)==BetterDungeons.capsuleBlock.field_71990_ca){
				BlockCapsuleTileEntity be = (BlockCapsuleTileEntity) world.func_72796_p(x, y, z);
				sx = be.width;
				sy = be.height;
				sz = be.width;
				name = be.name;
				x-=sx/2;
				z-=sx/2;
			}
			else if(flag) return false;
			// Set only once a marker block was found, so a failed copy leaves the capsule empty.
			itemStack.func_77964_b(1);

			// The client stops here after the particles, so only the server builds the tag, reads
			// the world and removes what it copied.
			if (world.field_72995_K){
				this.spawnExplosion(world, x, y, z);
				return true;
			}
			// The creative flag is passed on, so in creative the source blocks and entities stay
			// where they are.
			NBTTagCompound nbt = this.copy(world, x, y, z, sx, sy, sz, name, entityPlayer.field_71075_bZ.field_75098_d);
			// Volume 4 and pitch (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), which keeps the
			// pitch between 0.56 and 0.84.
			world.func_72908_a(x, y, z, "random.orb", 4, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			// The new compound replaces the whole stack tag, which up to now was null or held no
			// "data".
			itemStack.field_77990_d = nbt;
			return true;
		}else{//If it holds a region, paste
			// The sound plays on both sides before any other step.
			world.func_72908_a(x, y, z, "random.explode", 4, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			// Pasting onto an editor block uses the same +1 offset as copying from one, and no
			// centring, so the region lands where it was taken.
			boolean flag = true;
			if(BetterDungeons.config.exporterEnabled && world.func_72798_a(x, y, z)==BetterDungeons.editorBlock.field_71990_ca){
				x++;
				z++;
				flag = false;
			}
			// The full tag goes to fillMap; the "data" compound is read here only for its size.
			NBTTagCompound nbt = itemStack.field_77990_d;
			NBTTagCompound nbtc = (NBTTagCompound)itemStack.field_77990_d.func_74781_a("data");

			int sx,sy,sz;
			sx=sy=sz=0;
			// Elsewhere the paste is centred on x and z by half the stored width and depth, so a
			// width of 16 shifts it by 8; y is never shifted, and without "data" the offset is 0.
			if(flag && nbtc!=null){
				sx = nbtc.func_74762_e("sx")/2;
				sz = nbtc.func_74762_e("sz")/2;
			}
			if (world.field_72995_K){
				this.spawnExplosion(world, x, y, z);
			}else{
				BuilderHelper b = new BuilderHelper(world);
	        	b.fillMap(world, new Random(), nbt, x-sx, y, z-sz, 1, false);
			}
			// The tag and value are reset on both sides, so after one paste the capsule reads as
			// empty again.
			itemStack.field_77990_d = null;
			itemStack.func_77964_b(0);
			return true;
		}
    }
	
	/**
	 * Particles appear only on the client: 15 each of three kinds, spread over a 16 by 16 square
	 * from x,z whatever the region size, the last two kinds one block above y.
	 */
	public void spawnExplosion(World world, double x, double y, double z){
		if (!world.field_72995_K)return;
		for (int i1 = 0; i1 < 15; ++i1)
	      {
	        world.func_72869_a("explode", x+this.field_77697_d.nextInt(16), y, z+this.field_77697_d.nextInt(16), this.field_77697_d.nextDouble() - 0.5D, this.field_77697_d.nextDouble(), this.field_77697_d.nextDouble() - 0.5D);
	      }

        for (int i1 = 0; i1 < 15; ++i1)
        {
	          world.func_72869_a("largesmoke", x+this.field_77697_d.nextInt(16), y+1, z+this.field_77697_d.nextInt(16), this.field_77697_d.nextDouble() - 0.5D, this.field_77697_d.nextDouble() - 0.5D, this.field_77697_d.nextDouble() - 0.5D);
	    }

        for (int i1 = 0; i1 < 15; ++i1)
        {
            world.func_72869_a("hugeexplosion", x+this.field_77697_d.nextInt(16), y+1, z+this.field_77697_d.nextInt(16), this.field_77697_d.nextDouble() - 0.5D, this.field_77697_d.nextDouble() - 0.5D, this.field_77697_d.nextDouble() - 0.5D);
        }
	}
	
	
    /**
     * Builds a tag with "data" (size and name), "blocks" and "entities". Cells are visited with x
     * outermost and z innermost, and "pos" counts them from 0, so pos = (x * sy + y) * sz + z: in
     * a 16 cube, cell (1, 2, 3) gets (1 * 16 + 2) * 16 + 3 = 291.
     */
    public NBTTagCompound copy(World world,int baseX,int baseY,int baseZ,int sx,int sy,int sz, String name, boolean isCreative){
    	NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList nbttaglist = new NBTTagList();


        NBTTagCompound nbtc = new NBTTagCompound();
        nbtc.func_74768_a("sx", sx);
        nbtc.func_74768_a("sy", sy);
        nbtc.func_74768_a("sz", sz);
        nbtc.func_74778_a("name", name);

        nbt.func_74782_a("data", nbtc);
        //Blocks
        int cont = 0;
        for (int x = 0; x < sx; ++x)
        {
            for (int y = 0; y < sy; ++y)
            {
                for (int z = 0; z < sz; ++z)
                {
					NBTTagCompound slotnbttagcompound = new NBTTagCompound();
					slotnbttagcompound.func_74768_a("pos", cont);
					cont++;
					int id = world.func_72798_a(baseX + x, baseY + y, baseZ + z);
					
					boolean flag=false;
					// With the exporter on, the four editor marker blocks are stored under ids
					// 8000 to 8003 instead of their own id, the first three with their metadata
					// and the void marker without it, and flag skips the normal handling.
					if(BetterDungeons.config.exporterEnabled){
						if (id == BetterDungeons.editorMob.field_71990_ca){
							slotnbttagcompound.func_74768_a("blockid", 8000);
							slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(baseX + x, baseY + y, baseZ + z));
							flag=true;
						}else if (id == BetterDungeons.editorBoss.field_71990_ca){
							slotnbttagcompound.func_74768_a("blockid", 8002);
							slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(baseX + x, baseY + y, baseZ + z));
							flag=true;
						}else if (id == BetterDungeons.editorChests.field_71990_ca){
							slotnbttagcompound.func_74768_a("blockid", 8001);
							slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(baseX + x, baseY + y, baseZ + z));
							flag=true;
						}else if (id == BetterDungeons.editorVoid.field_71990_ca){
							slotnbttagcompound.func_74768_a("blockid", 8003);
							flag=true;
						}
					}
					if(!flag){
						// Air is stored as id 0 with metadata 0.
						if (id == 0)
						{
							slotnbttagcompound.func_74768_a("blockid", 0);
							slotnbttagcompound.func_74768_a("metadata", 0);
						}
						else
						{
							slotnbttagcompound.func_74768_a("blockid", id);
							slotnbttagcompound.func_74768_a("metadata", world.func_72805_g(baseX + x, baseY + y, baseZ + z));

							// A container's tile entity writes its keys into the same slot
							// compound, beside pos, blockid and metadata. Its inventory is then
							// emptied, in creative as well, where the block stays in the world.
							if(Block.field_71973_m[id] instanceof BlockContainer){
								TileEntity t = world.func_72796_p(baseX + x, baseY + y, baseZ + z);
								if(t!=null){
									t.func_70310_b(slotnbttagcompound);
									if(t instanceof IInventory){
										IInventory inv = (IInventory)t;
										for (int n = 0; n < inv.func_70302_i_(); ++n){
											inv.func_70299_a(n, null);
										}
									}
								}
							}
						}
					}
					nbttaglist.func_74742_a(slotnbttagcompound);
                    // Outside creative each cell is set to 0 only after its block and tile entity
                    // were written, so nothing is read after removal.
                    if(!isCreative)
						world.func_72832_d(baseX + x, baseY + y, baseZ + z, 0, 0, 3);
				}
			}
		}
		nbt.func_74782_a("blocks", nbttaglist);
        nbttaglist = new NBTTagList();
		//Entities
        List li = world.func_72872_a(Entity.class,
                AxisAlignedBB.func_72330_a(baseX,baseY,baseZ,baseX+sx,baseY+sy,baseZ+sz));

        for(int index=0;index<li.size();index++){
            if(!(li.get(index) instanceof EntityPlayer)){
                Entity e = (Entity) li.get(index);

				// Hanging entities keep separate block coordinates, which are also made relative
				// to the base corner while the entity is written.
				if(e instanceof EntityPainting){
					EntityPainting ep = (EntityPainting)e;
					ep.field_70523_b-=baseX;
					ep.field_70524_c-=baseY;
					ep.field_70521_d-=baseZ;
				}
                if(e instanceof EntityItemFrame){
                    EntityItemFrame ef = (EntityItemFrame) e;
                    ef.field_70523_b-=baseX;
                    ef.field_70524_c-=baseY;
                    ef.field_70521_d-=baseZ;
                }


                // The entity is written, moved relative to the base corner, and written again into
                // the same compound, so an entity at x 105 with baseX 100 is stored at x 5; then it
                // goes back where it was, since in creative it stays in the world.
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                e.func_70039_c(nbttagcompound);
                e.func_70107_b(e.field_70165_t-baseX, e.field_70163_u-baseY, e.field_70161_v-baseZ);
                e.func_70109_d(nbttagcompound);
                e.func_70107_b(e.field_70165_t+baseX, e.field_70163_u+baseY, e.field_70161_v+baseZ);
                // Hanging entities get back the coordinate shift applied above, so in creative
                // they stay where they were.
                if(e instanceof EntityHanging){
                    EntityHanging eh = (EntityHanging) e;
                    eh.field_70523_b+=baseX;
                    eh.field_70524_c+=baseY;
                    eh.field_70521_d+=baseZ;
                }

				nbttaglist.func_74742_a(nbttagcompound);
                // Outside creative each entity is removed only after it was written.
                if(!isCreative)
                    e.func_70106_y();
            }
        }
        nbt.func_74782_a("entities", nbttaglist);
        nbt.func_74738_o(name);
    	return nbt;
    }
	
}
