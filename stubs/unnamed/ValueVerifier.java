// Stands in for a shaded protobuf-lite enum verifier (renamed internal).
package unnamed;

public class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();
}
