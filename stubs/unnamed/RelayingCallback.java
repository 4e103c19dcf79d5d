// Stand-in for a Play services internal: a callback relaying to its owner.
package unnamed;

public class RelayingCallback {
    public final Object owner;
    public final int kind;

    public RelayingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
