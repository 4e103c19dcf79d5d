// Stands in for the Play services TelemetryLoggingClient: keeps each request and answers a completed task.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MetricsClient {
    public final Object context;
    public final List<Object> requests = new ArrayList<>();

    public MetricsClient(Object context) {
        this.context = context;
    }

    /**
     * Unlike TelemetryLoggingClient, which sends the data to the service, this only stores it and
     * returns an already completed task.
     */
    public synchronized PendingTask log(Object request) {
        requests.add(request);
        PendingTask task = new PendingTask();
        task.complete();
        return task;
    }
}
