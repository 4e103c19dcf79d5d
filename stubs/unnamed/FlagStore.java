// Stand-in for a Google Mobile Ads internal: the flag values.
package unnamed;

public class FlagStore {
    public static FlagStore instance = new FlagStore();
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();
}
