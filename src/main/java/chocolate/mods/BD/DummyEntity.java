/*
 * Holds a name, health and maximum health for IBossDisplayData and returns them unchanged; the
 * field initializers are always replaced by the constructor's arguments.
 */
package chocolate.mods.BD;

import net.minecraft.entity.boss.IBossDisplayData;

public class DummyEntity implements IBossDisplayData
{

    String name = "Dummy";
    int maxHealth = 50;
    int health = 10;

    public DummyEntity(String name, int health, int maxHealth)
    {
        this.name = name;
        this.maxHealth = maxHealth;
        this.health = health;
    }

    @Override
    public int func_70667_aM()
    {
        return maxHealth;
    }

    @Override
    public int func_70968_i()
    {
        return health;
    }

    @Override
    public String func_70023_ak()
    {
        return name;
    }
}
