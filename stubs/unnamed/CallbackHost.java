// Stand-in for a Play services internal: a host that takes callbacks.
package unnamed;

public class CallbackHost {
    public final java.util.List callbacks = new java.util.ArrayList();

    public void register(Object callback) {
        callbacks.add(callback);
    }
}
