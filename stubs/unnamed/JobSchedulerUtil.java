// Stands in for WorkManager's SystemJobScheduler helpers (renamed internal).
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

public final class JobSchedulerUtil {

    /**
     * Returns every pending job and lets errors escape; WorkManager keeps only its own service's
     * jobs and returns null on failure.
     */
    public static java.util.List<JobInfo> getPendingJobs(android.content.Context context, JobScheduler scheduler) {
        return scheduler.getAllPendingJobs();
    }

    public static void cancelJob(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
