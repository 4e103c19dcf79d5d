/*
 * Calls initAds even when the consent form fails. With ConsentSuccessListener, this means ads are
 * set up whichever way the consent step ends.
 */
package unnamed;

import com.google.android.ump.FormError;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Consent form failed: ads are set up anyway.
 */
public final class ConsentFailureListener implements ConsentFormLoader.FailureListener {
    public final MainActivity activity;
    public final int kind;

    public ConsentFailureListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(FormError error) {
        activity.initAds();
    }
}
