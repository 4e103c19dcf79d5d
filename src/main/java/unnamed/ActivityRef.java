/*
 * Holds the MainActivity a task acts on, set once when the object is built.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * The activity a posted task works on (DispatchTask kind 6).
 */
public final class ActivityRef {
    public final MainActivity activity;

    public ActivityRef(final MainActivity activity) {
        this.activity = activity;
    }
}
