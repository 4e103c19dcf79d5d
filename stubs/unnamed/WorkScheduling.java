// Stands in for WorkManager's Schedulers.schedule (renamed internal).
package unnamed;

public final class WorkScheduling {
    /**
     * Empty: nothing is scheduled, unlike WorkManager's Schedulers.schedule.
     */
    public static void schedule(Object configuration, androidx.work.impl.WorkDatabase database, java.util.List schedulers) {
    }
}
