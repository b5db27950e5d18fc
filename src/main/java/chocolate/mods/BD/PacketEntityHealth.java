/*
 * Carries a health readout to the client. The constructor writes the EntityHealthView ID byte, the
 * health and maxHealth ints and a UTF name. process reads the three fields back in that order and
 * passes BossStatus a DummyEntity whose name has the numbers appended.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.boss.BossStatus;

public class PacketEntityHealth extends PacketBase {
    public PacketEntityHealth(int health, int maxHealth, String name) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
        DataOutputStream outputStream = new DataOutputStream(bos);
        try {
            outputStream.writeByte(PacketHandler.EntityHealthView);
            outputStream.writeInt(health);
            outputStream.writeInt(maxHealth);
            outputStream.writeUTF(name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        packet = setData(bos.toByteArray());
    }


    //Is called on the client
    static void process(Player player, DataInputStream inputStream) throws IOException {
        int health = inputStream.readInt();
        int maxHealth = inputStream.readInt();
        String name = inputStream.readUTF();
        // For name "Golem", health 15 and maxHealth 40, the label passed on becomes "Golem 15/40".
        name += " " + health + "/" + maxHealth;
        BossStatus.func_82824_a(new DummyEntity(name, health, maxHealth), false);
    }
}
