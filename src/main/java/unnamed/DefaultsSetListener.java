/*
 * Calls loadRemoteConfigValues when the pending defaults task completes. The task's outcome is not
 * checked.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Remote config defaults set: the activity reads its values.
 */
public final class DefaultsSetListener implements PendingTask.CompleteListener {
    public final MainActivity activity;

    public DefaultsSetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(PendingTask task) {
        activity.loadRemoteConfigValues();
    }
}
