// Stand-in for a Firebase Analytics (measurement) internal: the trigger URIs binder callback.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class TriggerUrisCallback {
    public final MeasurementServiceClient client;
    public final AtomicReference result;

    public TriggerUrisCallback(MeasurementServiceClient client, AtomicReference result) {
        this.client = client;
        this.result = result;
    }
}
