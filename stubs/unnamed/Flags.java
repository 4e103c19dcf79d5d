// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class Flags implements Handle {
    public static Flag INTERSCROLLER_ENABLED;
    public static Flag NATIVE_OPTIONS_MIN_VERSION;
}
