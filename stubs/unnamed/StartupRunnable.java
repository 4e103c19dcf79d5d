// Stand-in for a Google Mobile Ads internal: work after the web view startup.
package unnamed;

public class StartupRunnable implements Runnable {
    public final StartupMonitor monitor;
    public final int kind;

    public StartupRunnable(StartupMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
