// Stands in for androidx.transition's listener that drops an ended transition from the running map (renamed internal).
package unnamed;

public class RunningTransitionRemover {
    public final Object owner;
    public final CompactArrayMap runningTransitions;

    public RunningTransitionRemover(Object owner, CompactArrayMap runningTransitions) {
        this.owner = owner;
        this.runningTransitions = runningTransitions;
    }
}
