// Stand-in for a Google Mobile Ads internal: stores a resolved value into a reference.
package unnamed;

public class ReferenceSetter {
    public final Object reference;
    public final int kind;

    public ReferenceSetter(Object reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }
}
