// Stands in for a shaded copy of kotlin.Unit (renamed internal).
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
