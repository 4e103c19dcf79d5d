// Stand-in for a library internal: attaches a listener to a host.
package unnamed;

public interface ListenerBinder {
    void attachListener(Object host);
}
