// Stand-in for a library internal: a task calling a listener.
package unnamed;

public class ListenerCallTask implements Runnable {
    public final Object listener;
    public final int kind;
    public final Object value;

    public ListenerCallTask(Object listener, int kind, Object value, boolean unused) {
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
