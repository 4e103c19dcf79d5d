// Stand-in for a library internal: a provider built from five others.
package unnamed;

public class CombinedSource extends Source {
    public final Source[] sources;
    public final int kind;

    public CombinedSource(Source a, Source b, Source c, Source d, Source e, int kind) {
        this.sources = new Source[] {a, b, c, d, e};
        this.kind = kind;
    }
}
