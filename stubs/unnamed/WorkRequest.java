// Stands in for androidx.work.OneTimeWorkRequest (work-runtime AAR): an id and the worker class to run.
package unnamed;

import java.util.UUID;

public final class WorkRequest {
    public final UUID id;
    public final Class workerClass;

    public WorkRequest(UUID id, Class workerClass) {
        this.id = id;
        this.workerClass = workerClass;
    }
}
