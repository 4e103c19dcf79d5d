// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public class InsetsState {
    public InsetsImpl impl;
    public int top;

    public InsetsState() {
    }

    public InsetsState(InsetsImpl impl, int top) {
        this.impl = impl;
        this.top = top;
    }

    public int topInset() {
        return top;
    }
}
