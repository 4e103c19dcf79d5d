// Stand-in for a Firebase Analytics (measurement) internal: the upload batches binder callback.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class UploadBatchesCallback {
    public final MeasurementServiceClient client;
    public final AtomicReference result;

    public UploadBatchesCallback(MeasurementServiceClient client, AtomicReference result) {
        this.client = client;
        this.result = result;
    }
}
