// Stand-in for a Google Mobile Ads internal: the ads flags.
package unnamed;

public final class AdFlags {
    public static final FlagRegistry.Key LOAD_FLAG = new FlagRegistry.Key("load", Boolean.FALSE);

    public static void init(android.content.Context context) {
    }
}
