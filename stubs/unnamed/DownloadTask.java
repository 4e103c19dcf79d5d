// Stands in for the GMA SDK MRAID store-picture task: a refused download keeps its failure message.
package unnamed;

public class DownloadTask {
    public String failure;

    public void fail(String message) {
        failure = message;
    }
}
