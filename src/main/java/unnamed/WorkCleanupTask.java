/*
 * Function run against a work manager, with the branch chosen by mode. Mode 0 cancels work for
 * each name read from the work database, wrapped in calls to the database's b, p and m methods.
 * Any other mode cancels the system jobs pending for the context. Both branches then call
 * WorkScheduling.schedule and return Unit.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkCleanupTask implements Function0 {
    public final int mode;
    public final androidx.work.impl.b workManagerImpl;

    public WorkCleanupTask(androidx.work.impl.b workManager, int mode) {
        this.mode = mode;
        this.workManagerImpl = workManager;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.work.impl.b workManager = this.workManagerImpl;
        switch (this.mode) {
            case 0:
                WorkDatabase workDatabase = this.workManagerImpl.c;
                // b() runs before the loop, p() after all cancels succeed, and m() in finally, so
                // m() runs even if a cancel throws; p() is then skipped.
                workDatabase.b();
                try {
                    WorkSpecQueries workSpecs = workDatabase.w();
                    // Each name in the List returned by androidx.room.util.a.b over the work spec
                    // queries' database is cancelled in turn through WorkCanceller.
                    for (String name : (List<String>) androidx.room.util.a.b(workSpecs.database, true, false, new QueryBlock(14))) {
                        WorkCanceller.cancel(workManager, name);
                    }
                    workDatabase.p();
                } finally {
                    workDatabase.m();
                }
                // Rescheduling runs only after m() has returned.
                WorkScheduling.schedule(workManager.b, workDatabase, workManager.e);
                return unit;
            default:
                WorkDatabase workDatabase2 = workManager.c;
                Context context = workManager.a;
                // On API level UPSIDE_DOWN_CAKE or later, all jobs are first cancelled through
                // JobSchedulerCompat, before the pending list is read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    JobSchedulerCompat.forContext(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                List<JobInfo> pendingJobs = JobSchedulerUtil.getPendingJobs(context, jobScheduler);
                // A null or empty pending list skips the loop; otherwise each job is cancelled by
                // its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo job : pendingJobs) {
                        JobSchedulerUtil.cancelJob(jobScheduler, job.getId());
                    }
                }
                ((Number) androidx.room.util.a.b(workDatabase2.w().database, false, true, new QueryBlock(19))).intValue();
                // As in mode 0, scheduling runs last, after every cancellation.
                WorkScheduling.schedule(workManager.b, workDatabase2, workManager.e);
                return unit;
        }
    }
}
