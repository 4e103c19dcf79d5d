/*
 * A Handler bound to the given Looper that also carries the activity and a kind tag; it adds no
 * message handling of its own, so posted Runnables run on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * The handler worker threads use to post dialogs and results back to the activity's UI thread.
 */
public final class MainThreadHandler extends Handler {
    public final MainActivity activity;
    public final int kind;

    public MainThreadHandler(MainActivity activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
    }
}
