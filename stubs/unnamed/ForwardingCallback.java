// Stand-in for a Play services internal: a callback forwarding to its owner.
package unnamed;

public class ForwardingCallback {
    public final Object owner;
    public final int kind;

    public ForwardingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
