/*
 * Runs once a context is available to make the activity's AppCompat delegate the layout inflater
 * factory, drop the saved state entry under "androidx:appcompat", and install the delegate's view
 * factory.
 */
package unnamed;

import android.view.LayoutInflater;

import jp.gr.java_conf.siranet.idphoto.CustomActivity;

public final class InflaterFactorySetter implements OnContextAvailable {
    public final CustomActivity activity;

    public InflaterFactorySetter(CustomActivity customActivity) {
        this.activity = customActivity;
    }

    @Override
    public final void onContextAvailable(ActivityContext activityContext) {
        CustomActivity customActivity = this.activity;
        AppCompatDelegate delegate = customActivity.getDelegate();
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) delegate;
        LayoutInflater from = LayoutInflater.from(appCompatDelegateImpl.context);
        // Sets the factory only when none exists, since a LayoutInflater accepts a factory just
        // once.
        if (from.getFactory() == null) {
            from.setFactory2(appCompatDelegateImpl);
        }
        customActivity.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
        delegate.installViewFactory();
    }
}
