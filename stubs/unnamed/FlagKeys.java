// Stand-in for a Google Mobile Ads internal: flag keys with their defaults.
package unnamed;

public final class FlagKeys {
    public static final FlagRegistry.Key rejectOnEngineFailure = new FlagRegistry.Key("rejectOnEngineFailure", Boolean.FALSE);
    public static final FlagRegistry.Key sampleEngineFailures = new FlagRegistry.Key("sampleEngineFailures", Boolean.FALSE);
    public static final FlagRegistry.Key engineLoadTimeout = new FlagRegistry.Key("engineLoadTimeout", 0);
}
