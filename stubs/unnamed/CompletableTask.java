// Stands in for a Play services Task that its owner completes (renamed internal).
package unnamed;

public class CompletableTask extends PendingTask {
}
