// Stands in for WorkManager's JobScheduler lookup helper (renamed internal).
package unnamed;

public final class JobSchedulerCompat {
    public static android.app.job.JobScheduler forContext(android.content.Context context) {
        return (android.app.job.JobScheduler) context.getSystemService("jobscheduler");
    }
}
