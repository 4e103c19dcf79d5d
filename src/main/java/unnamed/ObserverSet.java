/*
 * Event publisher that turns each listener callback into an event or action and dispatches it to
 * the set handed to the base class. Failures become a FailureEvent built with 2, state changes a
 * ViewState built with 1, and finishing the shared FINISHED action.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjk;

import java.util.Set;

public final class ObserverSet extends BaseEventPublisher implements AdEventListener {
    public ObserverSet(Set set) {
        super(set);
    }

    @Override
    public final void onFailure(zzdjk error) {
        dispatch(new FailureEvent(error, 2));
    }

    @Override
    public final void onStateChanged(AdState state) {
        dispatch(new ViewState(state, 1));
    }

    @Override
    public final void onFinished() {
        dispatch(EventActions.FINISHED);
    }
}
