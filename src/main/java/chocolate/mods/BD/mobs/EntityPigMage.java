/*
 * Defines a pig-themed mage that adds a close-range strike and a fixed spell rotation on top of
 * EntityMage. Each call to func_70785_a may hit and debuff a target within reach, then tries
 * summoning, fire shield and a firewall earthquake, and picks vampiric or fireball by
 * field_70734_aK. The earthquake override uses the inherited earthquakeCD counter, and death adds
 * a large experience orb plus three random loot rolls.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPigMage extends EntityMage {

    public EntityPigMage(World world) {
        super(world);
        // Assigned after super(world) returns, so these values replace anything set for them
        // during superclass construction.
        super.field_70178_ae = true;
        super.field_70750_az = "/bdimg/pigMage.png";

    }

    @Override
    protected void configRaze() {
        super.field_70728_aV = 20;
        super.field_70750_az = "/bdimg/necromancer.png";
        this.grenadeType = EnumProjectile.GRENADE_FIRE.id;
        super.field_70742_aC = "pigman";
        super.rivalHumans = new String[] {"walker", "zombie", "friend"};
    }

    public int func_70667_aM() {
        // Scales with the world's field_73013_u: a value of 2 gives 200 + 2 * 30 = 260.
        return 200 + (this.field_70170_p.field_73013_u * 30);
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

    public void func_70645_a(DamageSource damagesource) {
        // The orb is spawned only when field_72995_K is false, and before the inherited death
        // handling runs.
        if(!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50));
        }
        super.func_70645_a(damagesource);
    }

    @Override
    public void func_70785_a(Entity entity, float f) {
        // Melee needs field_70724_aR at or below 0, a raw f under 2 and overlapping vertical
        // ranges of the two boxes. The branch does not return, so the spells below are still tried
        // in the same call.
        if(this.field_70724_aR <= 0 && f < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
            this.field_70724_aR = 20;
            this.func_70652_k(entity);
            if(entity instanceof EntityLiving)
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 300, 5));
            this.increaseAllCooldowns();
        }

        // Spells get the square root of f, while the melee test used raw f; f = 49 reaches them as
        // 7, inside the earthquake's 8.0 limit.
        f = (float) Math.sqrt(f);

        this.castSummon(3);
        castFireShied(entity, f);
        castEarthQuake(entity, f);

        // field_70734_aK chooses the attack: 20 gives vampiric and then teleport, while 150 gives
        // fireball only.
        if(this.field_70734_aK < 100)
            castVampiric(entity, f, 5);
        else castFireBall(entity, f);

        if(this.field_70734_aK < 30)
            castTeleport(entity, f);
    }

    @Override
    protected void castEarthQuake(Entity entity, float f) {
        // earthquakeCD is tested before the decrement below, so after a cast sets it to 400 the
        // next one needs 401 more calls. While the other conditions fail, it keeps falling below
        // 0.
        if(this.earthquakeCD < 0 && f < 8.0F && this.field_70122_E) {
            this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this, EnumProjectile.FIREWALL.id));
            earthquakeCD = 400;
        }
        earthquakeCD--;
    }

    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // nextInt(3 + lootingLevel) gives 0 to 2 + lootingLevel rolls. At looting 0 the three
        // items get at most 2, 3 and 1 calls.
        int i = this.field_70146_Z.nextInt(3 + lootingLevel);
        for(int j = 0; j < i; ++j)
            this.func_70025_b(Item.field_77725_bx.field_77779_bT, 2);
        i = this.field_70146_Z.nextInt(4 + lootingLevel);
        for(int j = 0; j < i; ++j)
            this.func_70025_b(Item.field_77717_p.field_77779_bT, 1);
        i = this.field_70146_Z.nextInt(2 + lootingLevel);
        for(int j = 0; j < i; ++j)
            this.func_70025_b(BetterDungeons.cursedBone.field_77779_bT, 1);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

}
