// Stands in for the Play services Tasks Continuation as Remote Config uses it (renamed internal).
package unnamed;

public interface TaskContinuation extends PendingTask.Continuation {
}
