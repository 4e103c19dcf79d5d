// Stands in for ML Kit vision-common's logger registry holder.
package unnamed;

public final class VisionLoggers {
    public static LoggerCache cache;
}
