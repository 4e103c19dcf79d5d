// Stands in for the androidx LiveData<WorkInfo> that WorkManager hands out (livedata AAR): holds the latest value and notifies active observers on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class WorkInfoLiveData {
    public final ObserverMap observers = new ObserverMap();
    public Object value;
    public int version = -1;

    public Object getValue() {
        return value;
    }

    public void postValue(Object newValue) {
        // Each post schedules its own setValue, unlike LiveData, which delivers only the latest
        // value posted before dispatch.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    public void setValue(Object newValue) {
        MainThreadCheck.assertMainThread("setValue");
        value = newValue;
        version++;
        for (ObserverEntry entry : observers.entries()) {
            considerNotify((ObserverWrapper) entry.value);
        }
    }

    public void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(value);
    }

    public void removeObserver(ValueObserver observer) {
        MainThreadCheck.assertMainThread("removeObserver");
        ObserverEntry entry = observers.remove(observer);
        if (entry != null) {
            ObserverWrapper wrapper = (ObserverWrapper) entry.value;
            wrapper.detachObserver();
            wrapper.activeStateChanged(false);
        }
    }
}
