// Stand-in for an ML Kit internal: the vision-common metrics logger.
package unnamed;

public class CommonMetricsLogger {
    public static com.google.android.gms.internal.mlkit_vision_common.zzp cachedLanguages;
    public String appId;
    public String appVersion;
    public com.google.common.base.Optional versionOverride = com.google.common.base.Optional.absent();
    public MetricsLogger.VersionProvider versionProvider;
    public Object flags;
    public MetricsLogger.Transport transport;
}
