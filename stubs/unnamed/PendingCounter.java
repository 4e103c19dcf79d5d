// Stands in for a Play services internal: counts the pending callbacks and holds the task that runs when none is left.
package unnamed;

public class PendingCounter {
    public int pendingCount;
    public Object task;
}
