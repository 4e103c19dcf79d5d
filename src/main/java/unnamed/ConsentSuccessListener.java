/*
 * Calls initAds on the activity once the consent form has loaded. The form object passed in is not
 * used.
 */
package unnamed;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Consent form loaded: ads are set up.
 */
public final class ConsentSuccessListener implements ConsentFormLoader.SuccessListener {
    public final MainActivity activity;
    public final int kind;

    public ConsentSuccessListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object form) {
        activity.initAds();
    }
}
