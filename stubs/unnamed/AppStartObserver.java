// Stands in for the androidx lifecycle observer of the process's ON_START.
package unnamed;

public interface AppStartObserver {
    void showInterstitial(LifecycleSource source);
}
