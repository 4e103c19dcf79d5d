// Stand-in for a Play services internal: the holder of an activity callback.
package unnamed;

public class ActivityCallbackHolder {
    public Callback callback;

    public interface Callback {
        void handle(android.app.Activity activity);
    }
}
