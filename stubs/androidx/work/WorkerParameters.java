// Stands in for androidx.work.WorkerParameters (work-runtime AAR): the id of the work being run.
package androidx.work;

import java.util.UUID;

/**
 * Carries only the id; the library's parameters also hold input data and tags.
 */
public final class WorkerParameters {
    public final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
