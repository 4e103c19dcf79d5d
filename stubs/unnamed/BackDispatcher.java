// Stands in for androidx.activity.OnBackPressedDispatcher (activity AAR): the last added enabled callback handles back, else the fallback runs.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class BackDispatcher {
    public final Runnable fallback;
    public final ArrayList<BackPressedCallbackBase> callbacks = new ArrayList<>();

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackPressedCallbackBase callback) {
        callbacks.add(callback);
    }

    public void addCallback(LifecycleOwner owner, BackPressedCallbackBase callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Added at once and dropped only on ON_DESTROY; androidx adds it on ON_START and removes
        // it on ON_STOP.
        callbacks.add(callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                callbacks.remove(callback);
            }
        });
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackPressedCallbackBase callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
