// Stand-in for a Play services flag group.
package unnamed;

public class FeatureFlags {
    public static final FlagRegistry.Key PAIR_SIGNAL_FLAG = new FlagRegistry.Key("pairSignal", Boolean.FALSE);
    public static final FlagValue ENABLED = new FlagValue(Boolean.FALSE);
    public static final FeatureFlag logWebViewStartup = new FeatureFlag("logWebViewStartup");
    public static final FeatureFlag runAfterStartup = new FeatureFlag("runAfterStartup");
}
