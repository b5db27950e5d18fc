/*
 * Interface for objects that report a type as a String through getType.
 */
package chocolate.mods.BD;

public interface IEntityClass {
	public abstract String getType();
}
