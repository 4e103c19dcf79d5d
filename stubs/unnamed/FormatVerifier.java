// Stands in for a shaded protobuf-lite enum verifier (renamed internal).
package unnamed;

public class FormatVerifier {
    public static final FormatVerifier verifier = new FormatVerifier();
}
