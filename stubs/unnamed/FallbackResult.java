// Stands in for androidx.activity's ActivityResultContract.SynchronousResult (renamed internal).
package unnamed;

public class FallbackResult {
    public final Object value;

    public FallbackResult(Object value) {
        this.value = value;
    }
}
