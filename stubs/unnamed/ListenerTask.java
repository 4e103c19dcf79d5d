// Stand-in for a library internal: a task calling a listener.
package unnamed;

public class ListenerTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object value;

    public ListenerTask(int kind, Object listener, Object value) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
