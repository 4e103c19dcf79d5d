// Stand-in for a Google Mobile Ads internal: a slot for a message handler.
package unnamed;

public class HandlerSlot {
    public final int kind;
    public Object handler;

    public HandlerSlot(int kind, boolean unused) {
        this.kind = kind;
    }
}
