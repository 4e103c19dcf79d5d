// Stand-in for an ML Kit internal: the vision-common event context.
package unnamed;

public class EventContext {
    public Object options;
    public Object model;
}
