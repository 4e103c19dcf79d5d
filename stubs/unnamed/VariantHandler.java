// Stands in for a library internal used both as a shaded protobuf enum verifier and as an indexed handler (renamed internal).
package unnamed;

public class VariantHandler {
    public static final VariantHandler VERIFIER = new VariantHandler(0);
    public final int kind;

    public VariantHandler(int kind) {
        this.kind = kind;
    }
}
