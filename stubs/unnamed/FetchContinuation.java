// Stands in for Remote Config's fetch step: there is no backend, so the fetch answers what the fetch cache holds.
package unnamed;

import java.util.Map;

public final class FetchContinuation implements PendingTask.Continuation {
    public final FetchHandler handler;
    public final long minimumInterval;
    public final Map headers;

    public FetchContinuation(FetchHandler handler, long minimumInterval, Map headers) {
        this.handler = handler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public Object then(PendingTask cached) {
        return cached.getResult();
    }
}
