// Stand-in for a Firebase Analytics (measurement) internal: a list of upload batches.
package unnamed;

public class UploadBatchList {
    public final java.util.List batches;

    public UploadBatchList(java.util.List batches) {
        this.batches = batches;
    }
}
