/*
 * A Runnable whose kind picks one of three jobs: setting up analytics and the consent state on the
 * activity, or showing one of two error dialogs that have only an OK button. The activity is
 * captured at construction, and every branch works on that same instance.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * Kind 1 runs on the "Firebase" thread: analytics and the consent information. Kinds 2 and 3 are
 * posted by readBitmapFromUri to the UI thread: the picked file was not found, or memory ran out.
 */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 1: {
                activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                ConsentInfo consentInfo = new ConsentInfo(activity);
                activity.consentInfo = consentInfo;
                // consentRequested is set only inside the update callback, so it stays false until
                // the request completes.
                consentInfo.requestConsentInfoUpdate(() -> activity.consentRequested = true);
                return;
            }
            case 2:
                new DialogBuilder(activity).setMessage(R.string.file_not_found).setPositiveButton(R.string.ok, null).show();
                return;
            // Any kind other than 1 or 2 lands here and shows the out-of-memory message.
            default:
                new DialogBuilder(activity).setMessage(R.string.memory_not_enough).setPositiveButton(R.string.ok, null).show();
        }
    }
}
