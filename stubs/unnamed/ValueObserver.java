// Stands in for androidx.lifecycle.Observer (livedata-core AAR).
package unnamed;

public interface ValueObserver {
    void onChanged(Object value);
}
