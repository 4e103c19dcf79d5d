// Stand-in for a Play services internal: a callback notifying its owner.
package unnamed;

public class NotifyingCallback {
    public final Object owner;
    public final int kind;

    public NotifyingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
