// Stand-in for an ExoPlayer internal: the shared audio track release executor.
package unnamed;

public final class AudioTrackReleaser {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static java.util.concurrent.ExecutorService releaseExecutor;
}
