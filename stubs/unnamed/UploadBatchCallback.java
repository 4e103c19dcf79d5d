// Stand-in for a Firebase Analytics (measurement) internal: the upload batches callback.
package unnamed;

public class UploadBatchCallback {
    public void onBatches(UploadBatchList list) throws android.os.RemoteException {
    }
}
