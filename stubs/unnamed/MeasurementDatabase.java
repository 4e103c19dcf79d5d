// Stand-in for a Firebase Analytics (measurement) internal: the local store.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase extends ServiceComponent {
    public com.google.android.gms.measurement.internal.d manager;
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public java.util.List<QueuedBatch> getUploadBatches(String appId, UploadBatchFilter filter, Integer limit) {
        return new java.util.ArrayList<>();
    }

    public long queryLong(String sql, String[] args, long defaultValue) {
        return defaultValue;
    }

    public void backfillDefaultParameters(String appId, long since, Object unused, android.os.Bundle parameters) {
    }
}
