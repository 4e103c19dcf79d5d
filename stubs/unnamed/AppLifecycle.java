// Stands in for ProcessLifecycleOwner: dispatchStart() is the app coming to the foreground.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLifecycle implements LifecycleSource {
    public static final AppLifecycle instance = new AppLifecycle();
    public final Registry registry = new Registry();

    public final class Registry {
        public final List<AppStartObserver> observers = new CopyOnWriteArrayList<>();

        /**
         * Unlike androidx lifecycles, late observers never get an already-passed start.
         */
        public void addObserver(AppStartObserver observer) {
            observers.add(observer);
        }

        public void dispatchStart() {
            for (AppStartObserver observer : observers) {
                observer.showInterstitial(AppLifecycle.this);
            }
        }
    }
}
