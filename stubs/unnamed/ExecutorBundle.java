// Stand-in for a WorkManager internal: the task executor and its dispatcher.
package unnamed;

public class ExecutorBundle {
    public Object dispatcher;
}
