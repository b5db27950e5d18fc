/*
 * Configures an armored pigman variant of EntityHuman. The three constructors only forward world,
 * level and type, while configRaze sets its combat numbers, texture, name tag, rival list and
 * field_70178_ae. Loot adds its own roll before the inherited drops.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityPigManArmored extends EntityHuman implements IMob {

    public EntityPigManArmored(World par1World) {
        super(par1World);
    }

    public EntityPigManArmored(World par1World, int lvl) {
        super(par1World, lvl);
    }

    public EntityPigManArmored(World par1World, int lvl,
            int type) {
        super(par1World, lvl, type);
    }

    @Override
    protected void configRaze() {
        this.renderEars = false;
        this.sneak = false;
        this.shiedID = 1;

        this.attackStrength = 8;
        this.attackSpeed = 25;
        // Grows with level: a getlvl() of 3 gives 12 + 3 = 15.
        this.field_70728_aV = 12 + this.getlvl();
        this.baseMoveSpeed = 0.25F;
        this.canMount = true;

        super.field_70750_az = "/mob/pigzombie.png";
        super.field_70742_aC = "pigman";
        super.rivalHumans = new String[] {"walker", "zombie", "friend"};
        super.field_70178_ae = true;
    }

    public int func_70667_aM() {
        // A constant 20, unlike the pig mage, whose value is based on field_73013_u.
        return 20;
    }

    public void func_70636_d() {
        // Adds nothing of its own and only delegates to the superclass.
        super.func_70636_d();
    }

    protected String func_70639_aQ() {
        return "mob.zombiepig.zpig";
    }

    protected String func_70621_aR() {
        return "mob.zombiepig.zpighurt";
    }

    protected String func_70673_aS() {
        return "mob.zombiepig.zpigdeath";
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // Gives 0 to 1 + lootingLevel drops of this item, added before the superclass drops its
        // own.
        int i = this.field_70146_Z.nextInt(2 + lootingLevel);

        for(int j = 0; j < i; ++j)
            this.func_70025_b(Item.field_77813_bB.field_77779_bT, 1);

        super.func_70628_a(recentlyHit, lootingLevel);
    }

    protected int func_70633_aT() {
        return Item.field_77737_bm.field_77779_bT;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }
}
