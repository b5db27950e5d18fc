/*
 * Defines a pirate variant of EntityHuman with level-scaled numbers, water grenades and an
 * optional ranged setup through setArcher. Random smoke and splash particles decorate its
 * func_70636_d and damage paths. Each hit on a living target adds a potion effect whose length
 * grows with level. A spawn check gated by random rolls and a height above 60 admits listed ground
 * blocks, and the drop routine spawns an experience orb, rolls its own item and then defers to the
 * superclass.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.AIArrowAttack;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityPirate extends EntityHuman implements IMob {

    boolean boat = true;

    public EntityPirate(World par1World) {
        super(par1World);
    }

    public EntityPirate(World par1World, int lvl) {
        super(par1World, lvl);
    }

    public EntityPirate(World par1World, int lvl,
            int type) {
        super(par1World, lvl, type);
    }

    @Override
    protected void configRaze() {
        this.renderEars = false;
        this.sneak = false;
        this.shiedID = 5;

        this.attackStrength = 6;
        this.attackSpeed = 30;
        // Level 4 gives 8 + 4 = 12.
        this.field_70728_aV = 8 + this.getlvl();
        this.baseMoveSpeed = 0.25F;
        this.canMount = true;
        this.grenadeType = EnumProjectile.GRENADE_WATER.id;
        super.field_70750_az = "/bdimg/pirate.png";
        super.field_70742_aC = "pirate";
        super.rivalHumans = new String[] {"greenGoblin", "enderman", "friend"};
    }

    public int func_70667_aM() {
        return 20;
    }

    public void func_82163_bD() {
        super.func_82163_bD();
    }

    @Override
    public void func_70636_d() {
        // A 1-in-1000 chance per call. The ten puffs land within 0.5 of the x and z position and 1
        // to 2 above field_70163_u, with zero motion, and appear before the superclass runs.
        if(field_70146_Z.nextInt(1000) == 1)
            for(int particle = 0; particle < 10; particle++)
                this.field_70170_p.func_72869_a("smoke", this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + 1f + field_70146_Z.nextFloat(), this.field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0f, 0f, 0f);
        super.func_70636_d();
    }

    @Override
    public boolean func_70097_a(DamageSource damagesource, int amount) {
        // The 1-in-10 roll happens before the superclass handles the damage, so splashes can show
        // even when super returns false.
        if(this.field_70146_Z.nextInt(10) == 0)
            for(int particle = 0; particle < 10; particle++)
                this.field_70170_p.func_72869_a("splash", this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + 1f + field_70146_Z.nextFloat(), this.field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0f, 0f, 0f);
        return super.func_70097_a(damagesource, amount);
    }

    @Override
    public boolean func_70652_k(Entity par1Entity) {
        // Applied before the superclass hit and whatever its result. At getlvl() 3 the length
        // argument is 150, with 4 as the amplifier.
        if(par1Entity instanceof EntityLiving)
            ((EntityLiving)par1Entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 50 * this.getlvl(), 4));
        return super.func_70652_k(par1Entity);
    }

    @Override
    public boolean func_70601_bi() {
        // Only about one call in five gets past this gate, and the rest return false without
        // reading any block.
        if(this.field_70146_Z.nextInt(5) == 0) {
            int x = MathHelper.func_76128_c(this.field_70165_t);
            // y comes from the box's field_72338_b, while the height tests below read
            // field_70163_u.
            int y = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
            int z = MathHelper.func_76128_c(this.field_70161_v);
            // Six listed block ids, and id 9 in the next branch, allow spawning outright when
            // field_70163_u is above 60. If both fail, a further 1-in-4 roll hands the decision to
            // super, so super is consulted on about 1 call in 20.
            if(this.field_70163_u > 60 && (this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_71988_x.field_71990_ca || this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_71981_t.field_71990_ca || this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_71951_J.field_71990_ca || this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_72007_bm.field_71990_ca || this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_71979_v.field_71990_ca || this.field_70170_p.func_72798_a(x, y - 1, z) == Block.field_71980_u.field_71990_ca))
                return true;
            else if(this.field_70163_u > 60 && this.field_70170_p.func_72798_a(x, y - 1, z) == 9)
                return true;
            else if(this.field_70146_Z.nextInt(4) == 1)
                return super.func_70601_bi();
        }
        return false;
    }

    @Override
    public void func_70645_a(DamageSource damagesource) {
        super.func_70645_a(damagesource);
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // Worth getlvl() + 6, so 10 at level 4, and spawned before the item roll and the inherited
        // drops.
        this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getlvl() + 6));
        // Gives 0 to 1 + lootingLevel drops of this item.
        int i = this.field_70146_Z.nextInt(2 + lootingLevel);
        for(int j = 0; j < i; ++j)
            this.func_70025_b(Item.field_77738_bf.field_77779_bT, 1);
        super.func_70628_a(recentlyHit, lootingLevel);
    }

    @Override
    protected int func_70633_aT() {
        return Item.field_77737_bm.field_77779_bT;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public ItemStack getEquipedWeapon(int weaponID) {
        // Ids 1 and 2 return the same item, and any id outside 0 to 4 falls back to the same item
        // as 0.
        switch(weaponID) {
            case 0:
                return new ItemStack(Item.field_77712_u, 1);
            case 1:
                return new ItemStack(Item.field_77708_h, 1);
            case 2:
                return new ItemStack(Item.field_77708_h, 1);
            case 3:
                return new ItemStack(Item.field_77682_J, 1);
            case 4:
                return new ItemStack(Item.field_77675_C, 1);
        }
        return new ItemStack(Item.field_77712_u, 1);
    }

    public void setArcher(boolean flag) {
        // A false flag changes nothing. True sets the pistol as left-hand item, adds AIArrowAttack
        // to field_70714_bg with 1 as first argument, and writes byte 4 to watched index 16.
        if(flag) {
            leftHandItem = new ItemStack(BetterDungeons.pistol, 1);
            this.field_70714_bg.func_75776_a(1, new AIArrowAttack(this, field_70697_bw));
            super.field_70180_af.func_75692_b(16, Byte.valueOf((byte)4));
        }
    }

    @Override
    protected String func_70639_aQ() {
        // Reuses villager sound keys for idle and death, with a generic hurt sound between them.
        return "mob.villager.default";
    }

    @Override
    protected String func_70621_aR() {
        return "random.classic_hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.villager.defaultdeath";
    }
}
