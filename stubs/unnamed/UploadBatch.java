// Stand-in for a Firebase Analytics (measurement) internal: an upload batch parcel.
package unnamed;

public class UploadBatch {
    public final long rowId;
    public byte[] data;
    public final String url;
    public final android.os.Bundle headers;
    public final int type;
    public final long creationMillis;
    public String debugText;

    public UploadBatch(long rowId, byte[] data, String url, android.os.Bundle headers, int type, long creationMillis, String debugText) {
        this.rowId = rowId;
        this.data = data;
        this.url = url;
        this.headers = headers;
        this.type = type;
        this.creationMillis = creationMillis;
        this.debugText = debugText;
    }
}
