// Stand-in for a Firebase Analytics (measurement) internal: a queued upload batch row.
package unnamed;

public class QueuedBatch {
    public String url;
    public long lastUploadMillis;
    public long rowId;
    public int retryCount;
    public java.util.Map headers = new java.util.HashMap();
    public com.google.android.gms.internal.measurement.o0 payload;
    public com.google.android.gms.measurement.internal.zzls type;
    public long creationMillis;
}
