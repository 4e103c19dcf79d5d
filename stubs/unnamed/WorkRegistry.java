// Stand-in for a WorkManager internal: the processor's running workers.
package unnamed;

public class WorkRegistry {
    public final Object lock = new Object();
    public final java.util.Map<String, androidx.work.impl.d> workers = new java.util.HashMap<>();

    public androidx.work.impl.d getWorker(String workId) {
        return workers.get(workId);
    }
}
