/*
 * On completion, reloads the remote config values and then starts the consent check, in that
 * order. The task's success is not checked.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Remote config fetch-and-activate done: the activity reads its values again, then sets up ads
 * through the consent check.
 */
public final class FetchCompleteListener implements PendingTask.CompleteListener {
    public final MainActivity activity;

    public FetchCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(PendingTask task) {
        activity.loadRemoteConfigValues();
        activity.checkConsentAndInitAds();
    }
}
