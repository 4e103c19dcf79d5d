// Stands in for androidx.activity.result.ActivityResultCallback (activity AAR).
package unnamed;

public interface OnActivityResult {
    void onActivityResult(Object result);
}
