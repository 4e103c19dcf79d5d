// Stands in for the Play services TaskCompletionSource: owns one task.
package unnamed;

public class TaskHolder {
    public final PendingTask task = new PendingTask();
}
