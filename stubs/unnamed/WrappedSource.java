// Stand-in for a library internal: a provider wrapping another.
package unnamed;

public class WrappedSource extends Source {
    public final BaseSource base;
    public final int kind;

    public WrappedSource(BaseSource base, int kind) {
        this.base = base;
        this.kind = kind;
    }
}
