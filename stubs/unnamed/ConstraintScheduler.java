// Stand-in for a WorkManager internal: the greedy scheduler with its constraint tracking.
package unnamed;

public class ConstraintScheduler {
    public Owner owner;
    public final Object lock = new Object();
    public final java.util.Map trackedSpecs = new java.util.HashMap();
    public final java.util.Map constraintJobs = new java.util.HashMap();
    public Object constraintTracker;
    public Object executors;

    public static class Owner {
        public WorkRegistry workRegistry;
    }
}
