// Stands in for Play services ads' signal task environment (renamed internal).
package unnamed;

public class TaskEnvironment {
    public final android.content.Context context;

    public TaskEnvironment(android.content.Context context) {
        this.context = context;
    }
}
