// Stands in for androidx.lifecycle LiveData.LifecycleBoundObserver (livedata-core AAR): active while its owner is at least STARTED.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    public final LifecycleOwner owner;

    public BoundObserver(WorkInfoLiveData liveData, LifecycleOwner owner, ValueObserver observer) {
        super(liveData, observer);
        this.owner = owner;
    }

    @Override
    public boolean shouldBeActive() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            liveData.removeObserver(observer);
            return;
        }
        // Updates activity once per event, unlike LiveData's LifecycleBoundObserver, which repeats
        // while the owner's state changes during the update.
        activeStateChanged(shouldBeActive());
    }

    @Override
    public boolean isAttachedTo(LifecycleOwner owner) {
        return this.owner == owner;
    }

    @Override
    public void detachObserver() {
        owner.getLifecycle().removeObserver(this);
    }
}
