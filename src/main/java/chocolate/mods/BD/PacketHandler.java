/*
 * Dispatches incoming custom payloads. onPacketData reads the first byte as a message ID and
 * matches it against the six ID constants. It then hands the same stream, now positioned after
 * that byte, to the matching class's static process method, which reads the remaining fields. An
 * IOException from a short payload is caught and printed, and an unknown ID falls through the
 * switch and is dropped. The two block editor methods instead decode their own payload from byte
 * zero and change the player's world directly.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.block.BlockEditorTileEntity;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * How the packets are decided.
 * <p/>
 * byte 0 is the id, read this what the target is, and call the appropriate one.
 */
public class PacketHandler implements IPacketHandler {
    /**
     * Each ID must equal the byte that the sender's constructor writes first, and the values must
     * stay distinct for the switch.
     */
    public static final byte GUIEditorClose = 0;
    public static final byte HealEntity = 1;
    public static final byte EntityHealthView = 2;
    public static final byte GUICapsuleClose = 3;
    public static final byte teleportEntity = 4;
    public static final byte animEntity = 5;

    @Override
    public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        try {
            byte packetID = inputStream.readByte();
            switch (packetID) {
                case GUIEditorClose:
                    PacketEditorGUIClose.process(player, inputStream);
                    break;
                case HealEntity:
                    // HealEntity is the ID that PacketSpawnParticle writes, so particle messages
                    // arrive here.
                    PacketSpawnParticle.process(player, inputStream);
                    break;
                case EntityHealthView:
                    PacketEntityHealth.process(player, inputStream);
                    break;
                case GUICapsuleClose:
                    PacketCapsuleGUIClose.process(player, inputStream);
                    break;
                case teleportEntity:
                    PacketTeleportEntity.process(player, inputStream);
                    break;
                case animEntity:
                    PacketEntityAnimation.process(player, inputStream);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the block position x, y, z, then three size ints in the order sx, sz, sy, then a UTF
     * name. The fields are stored only when the block at that position is the editor block, and
     * the tile entity cast relies on that check.
     */
    public void blockEditorClose(Packet250CustomPayload packet, Player player) throws IOException {
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        inputStream.readByte();
        int x = inputStream.readInt();
        int y = inputStream.readInt();
        int z = inputStream.readInt();

        int sx = inputStream.readInt();
        int sz = inputStream.readInt();
        int sy = inputStream.readInt();

        String text = inputStream.readUTF();

        World world = (((EntityPlayer) player).field_70170_p);
        if (world.func_72798_a(x, y, z) == BetterDungeons.editorBlock.field_71990_ca) {
            BlockEditorTileEntity blockEditor = ((BlockEditorTileEntity) world.func_72796_p(x, y, z));
            blockEditor.red = sx;
            blockEditor.yellow = sz;
            blockEditor.height = sy;
            blockEditor.name = text;
        }

    }

    /**
     * Reads the same layout as blockEditorClose without the name and ignores the first size int.
     * It then calls func_70106_y on each EntityLiving that is not an EntityPlayer in the list the
     * world returns for the box.
     */
    public void blockEditorKill(Packet250CustomPayload packet, Player player) throws IOException {
        DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
        inputStream.readByte();
        int x = inputStream.readInt();
        int y = inputStream.readInt();
        int z = inputStream.readInt();

        inputStream.readInt();
        int sz = inputStream.readInt();
        int sy = inputStream.readInt();

        World world = (((EntityPlayer) player).field_70170_p);
        // For a corner at (10, 64, 20) with sz 5 and sy 3, the box spans (10, 64, 20) to (15, 67,
        // 25).
        List entities = world.func_72839_b((Entity) player, AxisAlignedBB.func_72330_a(x, y, z, x + sz, y + sy, z + sz));
        for (int i = 0; i < entities.size(); i++) {
            if (!(entities.get(i) instanceof EntityPlayer)) {
                if (entities.get(i) instanceof EntityLiving) {
                    ((Entity) entities.get(i)).func_70106_y();
                }
            }
        }
    }

    public void spawnHeartParticle() {

    }
}
