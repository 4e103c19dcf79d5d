// Stand-in for a library internal: a host that takes listeners.
package unnamed;

public class ListenerHost {
    public final java.util.List listeners = new java.util.ArrayList();

    public void register(Object listener) {
        listeners.add(listener);
    }
}
