// Stand-in for a Google Mobile Ads internal: a callback group.
package unnamed;

public class CallbackStub {
    public final int kind;

    public CallbackStub(int kind) {
        this.kind = kind;
    }
}
