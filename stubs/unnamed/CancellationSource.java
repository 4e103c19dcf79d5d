// Stands in for the Play services CancellationTokenSource.
package unnamed;

public class CancellationSource {
    public final CancelToken token = new CancelToken();
}
