// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.entity.ai;

/**
 * One AI task. EntityAITasks starts it when func_75250_a() says so, calls func_75246_d() each tick
 * while func_75253_b() holds, and func_75251_c() when it stops. Tasks whose mutex bits overlap do
 * not run together.
 */
public abstract class EntityAIBase
{
	private int mutexBits;

	public abstract boolean func_75250_a();
	public boolean func_75253_b() { return this.func_75250_a(); }
	public void func_75249_e() {}
	public void func_75251_c() {}
	public void func_75246_d() {}
	public void func_75248_a(int bits) { this.mutexBits = bits; }
	/** Host-internal: the mutex bits set with func_75248_a. */
	public int getMutexBits() { return this.mutexBits; }
}
