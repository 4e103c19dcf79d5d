// Stands in for androidx.transition's TransitionManager static state (renamed internal).
package unnamed;

public final class TransitionRegistry {
    public static final java.util.ArrayList pendingTransitions = new java.util.ArrayList();
    public static final CompactArrayMap runningTransitions = new CompactArrayMap();

    public static CompactArrayMap getRunningTransitions() {
        return runningTransitions;
    }
}
