// Stands in for androidx.activity.contextaware.OnContextAvailableListener (activity AAR).
package unnamed;

public interface OnContextAvailable {
    void onContextAvailable(ActivityContext context);
}
