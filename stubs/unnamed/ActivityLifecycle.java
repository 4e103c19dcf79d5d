// Stands in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime AAR): current state plus observers moved through the events.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityLifecycle extends Lifecycle {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final LifecycleOwner owner;
    private final Map<LifecycleObserver, Object[]> observers = new LinkedHashMap<>();

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Object[] entry = {Lifecycling.lifecycleEventObserver(observer),
                state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED};
        observers.put(observer, entry);
        moveTo(observer, entry, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    /**
     * No main-thread check, and observers stay after DESTROYED, unlike LifecycleRegistry, which
     * drops them.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
        for (Map.Entry<LifecycleObserver, Object[]> e : new ArrayList<>(observers.entrySet())) {
            if (observers.get(e.getKey()) == e.getValue()) {
                moveTo(e.getKey(), e.getValue(), state);
            }
        }
    }

    private void moveTo(LifecycleObserver key, Object[] entry, Lifecycle.State target) {
        while (observers.get(key) == entry && ((Lifecycle.State) entry[1]).compareTo(target) != 0) {
            Lifecycle.State current = (Lifecycle.State) entry[1];
            Lifecycle.Event event = current.compareTo(target) < 0 ? Lifecycle.Event.upFrom(current) : Lifecycle.Event.downFrom(current);
            // Where no single event leads on, the observer jumps straight to the target with no
            // callback; LifecycleRegistry throws IllegalStateException here instead.
            if (event == null) {
                entry[1] = target;
                return;
            }
            entry[1] = event.getTargetState();
            ((LifecycleEventObserver) entry[0]).onStateChanged(owner, event);
        }
    }
}
