// Stand-in for a Play services internal: a lifecycle fragment callback.
package unnamed;

public class LifecycleCallback {
    public void onCreate(android.os.Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
