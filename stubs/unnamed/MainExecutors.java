// Stands in for the Play services TaskExecutors.MAIN_THREAD holder.
package unnamed;

public final class MainExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
