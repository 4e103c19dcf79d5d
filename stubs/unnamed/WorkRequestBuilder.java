// Stands in for androidx.work.OneTimeWorkRequest.Builder (work-runtime AAR).
package unnamed;

import java.util.UUID;

public final class WorkRequestBuilder {
    public final Class workerClass;

    /**
     * Any class is accepted here, unlike WorkManager, whose builder takes only ListenableWorker
     * subclasses.
     */
    public WorkRequestBuilder(Class workerClass) {
        this.workerClass = workerClass;
    }

    public WorkRequest build() {
        return new WorkRequest(UUID.randomUUID(), workerClass);
    }
}
