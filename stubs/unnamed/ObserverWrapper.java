// Stands in for androidx.lifecycle LiveData.ObserverWrapper (livedata-core AAR): an observer, its active flag and last seen version.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ObserverWrapper {
    public final WorkInfoLiveData liveData;
    public final ValueObserver observer;
    public boolean active;
    public int lastVersion = -1;

    public ObserverWrapper(WorkInfoLiveData liveData, ValueObserver observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleOwner owner) {
        return false;
    }

    public void detachObserver() {
    }

    public void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        // Only calls considerNotify, while LiveData also updates its count of active observers at
        // this point.
        if (active) {
            liveData.considerNotify(this);
        }
    }
}
