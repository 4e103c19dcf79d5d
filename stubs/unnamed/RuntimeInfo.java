// Stand-in for an ExoPlayer internal: the device tag.
package unnamed;

public final class RuntimeInfo {
    public static String deviceTag;
}
