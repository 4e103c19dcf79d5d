// Stand-in for a Firebase Analytics (measurement) internal: a component bound to its host.
package unnamed;

public class ServiceComponent {
    public Object host;

    /**
     * Both checks do nothing in this stub, whereas the measurement component throws
     * IllegalStateException when a check fails.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
